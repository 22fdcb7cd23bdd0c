/*
 * Two kinds of camp activity: MAIN or ELECTIVE.
 */
package com.dorviren.clublead.server.booking.camp;

public enum CampActivityType {
    MAIN, ELECTIVE
}
