/*
 * Converts a date with a time of day to and from property text by way of SimpleDateTime. format
 * and toDisplayString both write the value with to24HourString, and parse hands the trimmed text
 * to the SimpleDateTime constructor. Blank text and null values stand for each other; text the
 * constructor rejects becomes a PropertyParseException.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.time.format.DateTimeParseException;

/**
 * A date with a time of day, stored as "yyyy-MM-dd HH:mm".
 */
public class DateTimePropertyType implements PropertyType<SimpleDateTime>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final SimpleDateTime defaultValue;

    public DateTimePropertyType()
    {
        this( null );
    }

    public DateTimePropertyType( SimpleDateTime defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( SimpleDateTime value )
    {
        return new PropertyValue( value == null ? "" : value.to24HourString() );
    }

    /**
     * @throws PropertyParseException when the text is not a date and time
     */
    @Override
    public SimpleDateTime parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // A constructor failure of either listed runtime kind is wrapped, keeping the original
            // text in the message; the two kinds are unrelated classes, so one multi-catch may
            // name both.
            return new SimpleDateTime( text.trim() );
        }
        catch ( DateTimeParseException | IllegalArgumentException e )
        {
            throw new PropertyParseException( "Not a date and time: '" + text + "'", e );
        }
    }

    @Override
    public SimpleDateTime getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( SimpleDateTime value, BundleHandle bundle )
    {
        return value == null ? "" : value.to24HourString();
    }
}
