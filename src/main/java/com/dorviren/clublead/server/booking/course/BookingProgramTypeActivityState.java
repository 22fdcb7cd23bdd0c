/*
 * Two-value state of a program type's activity link, which can also produce a resource key for
 * localized display.
 */
package com.dorviren.clublead.server.booking.course;

import dk.talnotia.eclub.base.Localizable;

public enum BookingProgramTypeActivityState implements Localizable {
    
    ACTIVE,
    INACTIVE;
    
    @Override
    public String getResourceKeyName() {
        // For example, ACTIVE gives "BookingProgramTypeActivityState.active", built from the
        // simple class name and the lower-cased constant name.
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }
}
