/*
 * Enumerates the kinds of booking change that can be recorded, and pairs each with the formatter
 * that stores, parses and displays its before and after values. Free-text kinds share the string
 * formatter and both capacities use the integer one. Time, colour, switch and staff kinds each use
 * their own formatter. Each constant also supplies the resource key for its localized label.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.Localizable;

public enum BookingChangeType implements Localizable
{
    /**
     * Text values go through the string formatter, which cuts stored text longer than 150
     * characters.
     */
    NAME
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    DESCRIPTION
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    STREAMING_ID
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    COMMENT
    { 
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    /**
     * Both capacity kinds store the number as its decimal string.
     */
    CLASS_CAPACITY
    { 
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return IntegerBookingChangeFormatter.getInstance();
        }
    },
    WAITING_LIST_CAPACITY
    { 
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return IntegerBookingChangeFormatter.getInstance();
        }
    },
    TIME
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return TimeIntervalBookingChangeFormatter.getInstance();
        }
    },
    COLOUR
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return ColourBookingChangeFormatter.getInstance();
        }
    },
    /**
     * Values for this kind are people, stored as their person login name.
     */
    SWITCH
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return PersonBookingChangeFormatter.getInstance();
        }
    },
    EXTERNAL_ID
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    /**
     * Substitution and replacement both store the staff usage key, not the person's key.
     */
    STAFF_SUBSTITUTION
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StaffUsageBookingChangeFormatter.getInstance();
        }    
    },
    STAFF_REPLACEMENT
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StaffUsageBookingChangeFormatter.getInstance();
        }
    },
    AGE_RESTRICTION
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    ACTIVIY_CHANGED
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    },
    ADDITIONAL_INFO
    {
        @Override
        public BookingChangeFormatter getFormatter()
        {
            return StringBookingChangeFormatter.getInstance();
        }
    };

    /**
     * Returns a raw formatter, so the compiler does not check that a value's class matches the
     * kind; each constant overrides this.
     */
    public abstract BookingChangeFormatter getFormatter();
    
    /**
     * Built from name(), e.g. COLOUR yields "BookingChangeType.COLOUR", so renaming a constant
     * changes its lookup key.
     */
    @Override
    public String getResourceKeyName() 
    {
        return "BookingChangeType."+name();
    }
}
