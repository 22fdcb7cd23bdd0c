/*
 * Names two kinds of booking search, PERSON and STANDARD, with no data or behaviour of their own.
 */
package com.dorviren.clublead.server.booking.search;

public enum BookingSearchType {
    @SuppressWarnings("UnusedDeclaration") PERSON,
    @SuppressWarnings("UnusedDeclaration") STANDARD;
}
