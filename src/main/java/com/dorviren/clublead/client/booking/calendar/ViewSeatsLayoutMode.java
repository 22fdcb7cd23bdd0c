/*
 * Enumerates the four contexts in which a seats layout is shown.
 */
package com.dorviren.clublead.client.booking.calendar;

public enum ViewSeatsLayoutMode {

    RESOURCE,
    BOOKING,
    CHANGE_PARTICIPATION,
    CREATE_PARTICIPATION,
    ;

}
