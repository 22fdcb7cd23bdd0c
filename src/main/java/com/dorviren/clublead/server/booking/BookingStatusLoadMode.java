/*
 * Three ways of loading booking status. fromBoolean returns only TRANSACTIONAL or INSECURE, so
 * NO_LOAD must be picked directly.
 */
package com.dorviren.clublead.server.booking;

public enum BookingStatusLoadMode {
    NO_LOAD,
    TRANSACTIONAL,
    INSECURE;

    public static BookingStatusLoadMode fromBoolean(boolean transactional) {
        if (transactional) {
            return TRANSACTIONAL;
        } else {
            return INSECURE;
        }
    }
}
