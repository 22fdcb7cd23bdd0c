/*
 * Converts a time of day between SimpleTime and the text of a property value, and shows it as
 * 24-hour text; the document part is never used.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A time of day, stored as "HH:mm".
 */
public class TimePropertyType implements PropertyType<SimpleTime>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final SimpleTime defaultValue;

    public TimePropertyType()
    {
        this( null );
    }

    public TimePropertyType( SimpleTime defaultValue )
    {
        // The default may be null, which is what the no-argument constructor passes.
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( SimpleTime value )
    {
        // A null time becomes empty text rather than a null value.
        return new PropertyValue( value == null ? "" : value.to24HourString() );
    }

    /**
     * @throws PropertyParseException when the text is not a time of day
     */
    @Override
    public SimpleTime parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        // Missing or blank text, including a null value, parses to null rather than failing.
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // Surrounding spaces are trimmed, so " 07:30 " parses the same as "07:30".
            return new SimpleTime( text.trim() );
        }
        catch ( IllegalArgumentException e )
        {
            // The message quotes the untrimmed text, and the original exception is kept as the
            // cause.
            throw new PropertyParseException( "Not a time: '" + text + "'", e );
        }
    }

    @Override
    public SimpleTime getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( SimpleTime value, BundleHandle bundle )
    {
        return value == null ? "" : value.to24HourString();
    }
}
