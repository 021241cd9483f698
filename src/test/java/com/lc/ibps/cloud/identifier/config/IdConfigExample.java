/*
 * Starts a Spring context holding only IdConfig and prints its type, worker id and datacenter id,
 * separated by spaces.
 */
package com.lc.ibps.cloud.identifier.config;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class IdConfigExample {
    public static void main(String[] args) {
        // Try-with-resources closes the context once the values are printed.
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(IdConfig.class)) {
            IdConfig config = ctx.getBean(IdConfig.class);
            System.out.println(config.getType() + " " + config.getWorkerId() + " " + config.getDatacenterId());
        }
    }
}
