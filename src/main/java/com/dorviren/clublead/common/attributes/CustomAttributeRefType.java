/*
 * Lists the kinds of owner that custom attribute values can have.
 */
package com.dorviren.clublead.common.attributes;

/**
 * What custom attribute values belong to: a booking or a staff member.
 */
public enum CustomAttributeRefType {
    BOOKING,
    STAFF
}
