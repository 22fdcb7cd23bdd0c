package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Localizable;

/**
 * Defines the types to change in a booking change operation that involves multiple bookings.
 * If the operation only involves a single booking, for example to move a booking to another 
 * time of day, then the type of the change should be set to <code>SINGLE</code>.
 */
public enum BookingsToChange implements Localizable {
    SINGLE,
    FOLLOWING,
    ALL,
    BETWEEN;

    
    @Override
    public String getResourceKeyName() {
        // For example FOLLOWING gives the key "BookingsToChange.following".
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }


    public boolean isSingleChange() {
        return (this == SINGLE);
    }


    /**
     * BETWEEN is not counted as a multiple change here; only FOLLOWING and ALL are.
     */
    public boolean isMultipleChange() {
        return (this == FOLLOWING || this == ALL);
    }


    public boolean isFollowingChange() {
        return (this == FOLLOWING);
    }


    public boolean isBetweenChange() {
        return (this == BETWEEN);
    }


    public boolean isAllChange() {
        return (this == ALL);
    }


    public static BookingsToChange fromString(String value) {
        // Null or empty input means SINGLE. A blank value such as "  " is not empty, trims to ""
        // and throws below.
        if (value == null || value.isEmpty()) {
            return SINGLE;
        }
        
        // Matching ignores case on the trimmed value, so " all " gives ALL.
        String cleanedString = value.trim();
        
        for (BookingsToChange bookingsToChange : values()) {
            if (bookingsToChange.name().equalsIgnoreCase(cleanedString)) {
                return bookingsToChange;
            }
        }
        
        throw new IllegalArgumentException("The recurrence type was not recognized. Tried parsing value=" + value);
    }
}
