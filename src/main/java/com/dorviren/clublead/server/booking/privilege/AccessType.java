/*
 * Access kinds: BOOKING and PARTICIPATION get time-config checks; PARTICIPATION alone gets
 * capacity checks.
 */
package com.dorviren.clublead.server.booking.privilege;

public enum AccessType {
    ATTEND, BOOKING, PARTICIPATION,
}
