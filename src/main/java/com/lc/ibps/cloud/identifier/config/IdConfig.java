/*
 * Spring configuration bean that supplies the ID generation settings (type, worker id, datacenter
 * id), reading each from the Spring Environment when the "id.type" property is present and
 * otherwise from field defaults.
 */
package com.lc.ibps.cloud.identifier.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
public class IdConfig {
    /**
     * uuid
     */
    public static final String TYPE_UUID = "uuid";
    
    /**
     * 雪花算法ID
     */
    public static final String TYPE_SNOWFLAKE = "SnowFlake";

    /**
     * Injected by Spring, so the getters work only on a container-managed instance.
     */
    @Autowired
    private Environment env;

    public static final String typeKey = "id.type";
    /**
     * Id的产生类型，
     */
    private String type = TYPE_UUID;

    public static final String workerIdKey = "id.workerId";
    /**
     * 工作机器id
     */
    private Long workerId = 0L;
    
    public static final String datacenterIdKey="id.datacenterId";
    /**
     * 数据中心ID
     */
    private Long datacenterId = 0L;

    public String getType() {
        if (env.containsProperty(typeKey)) {
            return env.getProperty(typeKey, TYPE_UUID);
        }
        return type;
    }

    public Long getWorkerId() {
        // The presence of "id.type" decides the source here. When it is set, an absent
        // "id.workerId" yields 0L, as does the field default.
        if (env.containsProperty(typeKey)) {
            return env.getProperty(workerIdKey, Long.class, 0L);
        }
        return workerId;
    }

    public Long getDatacenterId() {
        // Same rule as getWorkerId: "id.type" selects the Environment, and an absent
        // "id.datacenterId" gives 0L.
        if (env.containsProperty(typeKey)) {
            return env.getProperty(datacenterIdKey, Long.class, 0L);
        }
        return datacenterId;
    }

}
