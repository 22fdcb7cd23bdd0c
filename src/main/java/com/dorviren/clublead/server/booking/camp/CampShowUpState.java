/*
 * Lists the four outcomes of a camp show-up check; two helper tests drive ShowUpPersonDTO's
 * selection.
 */
package com.dorviren.clublead.server.booking.camp;

public enum CampShowUpState {

    OK,
    ALREADY_SHOWN_UP,
    TOO_LATE,
    TOO_EARLY;
    
    public boolean isOk() {
        return this == OK;
    }
    
    
    public boolean isTooEarly() {
        return this == TOO_EARLY;
    }
    
}
