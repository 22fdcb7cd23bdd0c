/*
 * Stores a SimpleDate as the text of a millisecond count. Format takes the date's year, month and
 * day, finds that day's midnight in UTC and writes the epoch milliseconds. Parse reads the count
 * back as a date in the UTC zone. Blank or missing text stands for no date both ways: a null value
 * formats to an empty text, and an empty text parses to null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * A date stored as a long: the milliseconds of its midnight in UTC. Schedules that feed a value of
 * this type give the end of the day as milliseconds in the scope's time zone; parsing turns any
 * such instant back into its UTC date.
 */
public class LongDatePropertyType implements PropertyType<SimpleDate>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Parse reads instants in this zone, the same zone format uses for midnight, so a formatted
     * value comes back as the same year, month and day.
     */
    private static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone( "UTC" );

    private final SimpleDate defaultValue;

    public LongDatePropertyType()
    {
        this( null );
    }

    public LongDatePropertyType( SimpleDate defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( SimpleDate value )
    {
        if ( value == null )
        {
            return new PropertyValue( "" );
        }
        // Month and day go to LocalDate as they stand, so the SimpleDate's month is taken as
        // 1-based; the day after the epoch day formats as 86400000.
        LocalDate date = LocalDate.of( value.getYear(), value.getMonth(), value.getDay() );
        return new PropertyValue( Long.toString( date.atStartOfDay( ZoneOffset.UTC ).toInstant().toEpochMilli() ) );
    }

    /**
     * @throws PropertyParseException when the text is not a whole number of milliseconds
     */
    @Override
    public SimpleDate parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // The text is trimmed first, so " 86400000 " is accepted, while a count with a
            // fraction or letters fails here.
            return new SimpleDate( Long.parseLong( text.trim() ), UTC );
        }
        catch ( NumberFormatException e )
        {
            throw new PropertyParseException( "Not a date in milliseconds: '" + text + "'", e );
        }
    }

    @Override
    public SimpleDate getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( SimpleDate value, BundleHandle bundle )
    {
        return value == null ? "" : value.toString();
    }
}
