/*
 * Wraps ServiceLookup.byType for callers that take null, not an exception, as the sign that a
 * lookup failed.
 */
package com.dorviren.clublead.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lookup of the local entity services that the older *Util classes hand out through their
 * getLocalHome() methods. A failed lookup is logged and gives null, so that the caller may try
 * again on its next call.
 */
public final class LegacyEjbLookupUtil {

    private static final Logger log = LoggerFactory.getLogger(LegacyEjbLookupUtil.class);

    private LegacyEjbLookupUtil() {
    }

    /**
     * @param homeType the local interface of the service
     * @return the service, or null if it could not be looked up
     */
    public static <T> T lookupHome(final Class<T> homeType) {
        try {
            return ServiceLookup.byType(homeType);
        } catch (RuntimeException e) {
            log.error("Could not look up " + homeType.getName(), e);
            return null;
        }
    }
}
