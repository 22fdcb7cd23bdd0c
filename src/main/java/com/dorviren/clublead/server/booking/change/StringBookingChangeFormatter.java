/*
 * Passes text through unchanged on parse and display, but caps the stored form at 150 characters.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class StringBookingChangeFormatter implements BookingChangeFormatter<String>
{
    private static final BookingChangeFormatter<String> INSTANCE = new StringBookingChangeFormatter();
    
    private StringBookingChangeFormatter()
    {
    
    }
    
    @Override
    public String format(String s)
    {
        if(s == null) return null;
        
        // Longer text keeps its first 147 characters plus "...", so the result is exactly 150
        // long; e.g. 200 characters become 147 plus the ellipsis. Parsing returns that shortened
        // text.
        return s.length() > 150 ? (s.substring(0, 147) + "...") : s;
    }

    @Override
    public String parse(String s, CenterInfo center)
    {
        return s;
    }

    @Override
    public String toDisplayString(String s, LocalizableArgumentsFormatter formatter)
    {
        return s;
    }
    
    public static BookingChangeFormatter<String> getInstance()
    {
        return INSTANCE;
    }
}
