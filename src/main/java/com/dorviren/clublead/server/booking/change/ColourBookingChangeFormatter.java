/*
 * Stores a colour group as the decimal string of its root key, and turns that string back into a
 * group through ColourGroupCache for the given center. For display it shows the group's name. Null
 * passes through each method as null.
 */
package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ColourBookingChangeFormatter implements BookingChangeFormatter<ColourGroupDTO>
{
    /**
     * The formatter holds no state, so one shared instance is handed out by getInstance.
     */
    private static final BookingChangeFormatter<ColourGroupDTO> INSTANCE = new ColourBookingChangeFormatter();
    
    private ColourBookingChangeFormatter()
    {
    
    }
    
    @Override
    public String format(ColourGroupDTO colour)
    {
        if(colour == null) return null;
        
        return Integer.toString(colour.getRootKey());
    }

    @Override
    public ColourGroupDTO parse(String s, CenterInfo center)
    {
        if(s == null) return null;
        
        // A non-numeric string makes parseInt throw NumberFormatException; e.g. "42" looks up root
        // key 42 in the cache for the center.
        final int rootKey = Integer.parseInt(s);
        final ColourGroupDTO colour = ColourGroupCache.getInstance().get(rootKey, center);
        
        return colour;
    }

    @Override
    public String toDisplayString(ColourGroupDTO colour, LocalizableArgumentsFormatter formatter)
    {
        if(colour == null) return null;
        
        return colour.getName();
    }
    
    public static BookingChangeFormatter<ColourGroupDTO> getInstance()
    {
        return INSTANCE;
    }
}
