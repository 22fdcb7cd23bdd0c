/*
 * Defines the source of the service base URL and locates an implementation at run time through
 * java.util.ServiceLoader.
 */
package com.dorviren.common.client.service;

import java.util.Iterator;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used for discovering and obtaining the service base URL.
 */
public interface ServiceBaseURLProvider {

    ServiceBaseURL getBaseURL();
    
    /**
     * Returns the first provider the ServiceLoader yields and throws IllegalStateException when
     * there is none. When several are found it logs a warning and keeps the first, so the choice
     * rests on the loader's iteration order.
     */
    static ServiceBaseURLProvider get() {
        Iterable<ServiceBaseURLProvider> providers =
                ServiceLoader.load(ServiceBaseURLProvider.class);

        Iterator<ServiceBaseURLProvider> i = providers.iterator();

        if (!i.hasNext()) {
            throw new IllegalStateException(
                    "No ServiceBaseURLProvider instance loaded.");
        }

        ServiceBaseURLProvider provider = i.next();

        if (i.hasNext()) {
            Logger log = LoggerFactory.getLogger(ServiceBaseURLProvider.class);
            log.warn("More than one ServiceBaseURLProvider instance"
                    + " available on the classpath");
        }
        return provider;
    }

}
