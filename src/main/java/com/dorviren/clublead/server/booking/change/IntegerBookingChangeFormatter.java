/*
 * Stores and displays an Integer as its plain decimal string and parses it back, with null passing
 * through as null in each direction.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class IntegerBookingChangeFormatter implements BookingChangeFormatter<Integer>
{
    private static final BookingChangeFormatter<Integer> INSTANCE = new IntegerBookingChangeFormatter();
    
    private IntegerBookingChangeFormatter()
    {
        
    }
    
    @Override
    public String format(Integer value)
    {
        if(value == null) return null;
        return value.toString();
    }

    @Override
    public Integer parse(String s, CenterInfo center)
    {
        if(s == null) return null;
        // Non-numeric text throws NumberFormatException; e.g. "12" parses to 12. The center is not
        // used.
        return Integer.parseInt(s);
    }

    /**
     * The display text has the same digits as the stored form, with no locale grouping.
     */
    @Override
    public String toDisplayString(Integer value, LocalizableArgumentsFormatter formatter)
    {
        if(value == null) return null;
        return value.toString();
    }
    
    public static BookingChangeFormatter<Integer> getInstance()
    {
        return INSTANCE;
    }
}
