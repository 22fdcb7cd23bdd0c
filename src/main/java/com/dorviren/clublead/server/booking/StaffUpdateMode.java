package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Localizable;

/**
 * Mode used when updating booking list.
 */
public enum StaffUpdateMode implements Localizable {
    /**
     * Update all bookings - overriding existing ones.
     */
    ALL("All"), 
    /**
     * Update bookings without staff.
     */
    WHEN_EMPTY("WithoutStaff"), 
    /**
     * Do not update any bookings.
     */
    NONE("None"); //$NON-NLS-1$

    private final String name;

    StaffUpdateMode(String name) {
        this.name = name;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Built from the constant name, not the display name. For example, WHEN_EMPTY gives
     * "StaffUpdateMode.WHEN_EMPTY", while toString gives "WithoutStaff".
     */
    @Override
    public String getResourceKeyName() {
        return StaffUpdateMode.class.getSimpleName() + '.' + name();
    }
}
