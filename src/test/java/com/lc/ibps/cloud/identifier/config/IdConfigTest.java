/*
 * Checks that IdConfig falls back to defaults when no settings exist, and that it picks up
 * settings added after the context is refreshed. Each test builds its context over a mutable map,
 * so a test can change settings while the bean already exists.
 */
package com.lc.ibps.cloud.identifier.config;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

public class IdConfigTest {
    private final Map<String, Object> settings = new HashMap<>();
    private final AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
    private IdConfig config;

    @Before
    public void start() {
        // Added first so these settings take precedence over the other property sources, and
        // registered before refresh so the bean sees them.
        ctx.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", settings));
        ctx.register(IdConfig.class);
        ctx.refresh();
        config = ctx.getBean(IdConfig.class);
    }

    @After
    public void stop() {
        ctx.close();
    }

    @Test
    public void defaultsWithoutSettings() {
        assertEquals("uuid", config.getType());
        assertEquals(0L, (long) config.getWorkerId());
        assertEquals(0L, (long) config.getDatacenterId());
    }

    @Test
    public void readsSettingsOnEveryCall() {
        // These puts happen after the bean is built, so the assertions pass only if the getters
        // read the environment at call time.
        settings.put("id.type", "SnowFlake");
        settings.put("id.workerId", "3");
        settings.put("id.datacenterId", "7");
        assertEquals("SnowFlake", config.getType());
        assertEquals(3L, (long) config.getWorkerId());
        assertEquals(7L, (long) config.getDatacenterId());
    }
}
