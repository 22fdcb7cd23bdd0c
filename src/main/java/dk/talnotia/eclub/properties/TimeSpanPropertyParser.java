/*
 * Reads a time span from property text holding exactly two whitespace-separated parts, a whole
 * number and a unit name, and writes it back in the same form. For example, "  3   month " splits
 * into "3" and "month".
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * Time spans written as the number and the unit's external name, e.g. "3 month"; a blank text is
 * null.
 */
public class TimeSpanPropertyParser implements PropertyParser<TimeSpan>
{
    @Override
    public TimeSpan parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        // Splitting on runs of whitespace after trimming allows several spaces between the parts;
        // "3month" yields one part and is rejected.
        String[] parts = value.trim().split( "\\s+" );
        if ( parts.length != 2 )
        {
            throw new PropertyParseException( "Not a time span: '" + value + "'" );
        }
        try
        {
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so the single catch below covers a bad number as well as
            // any IllegalArgumentException from TimeUnit.get.
            return new TimeSpan( Integer.parseInt( parts[0] ), TimeUnit.get( parts[1] ) );
        }
        catch ( IllegalArgumentException e )
        {
            throw new PropertyParseException( "Not a time span: '" + value + "'", e );
        }
    }

    @Override
    public String format( TimeSpan value )
    {
        // Writes the unit's external name, so the text parses again as long as TimeUnit.get
        // accepts that name.
        return value == null ? "" : value.getValue() + " " + value.getUnit().getExternalName();
    }
}
