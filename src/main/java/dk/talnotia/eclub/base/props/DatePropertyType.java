/*
 * Converts dates to and from property text and checks them against an optional earliest and latest
 * date. parse trims the text, reads it with the fixed PATTERN, then applies the limits, so a
 * malformed date fails before any limit is tried. Blank text gives null, and format turns null
 * into empty text. All fields are final and set once, so a type with other limits has to be a new
 * instance.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.text.ParseException;

/**
 * A date value, stored as "yyyy-MM-dd", within optional limits.
 */
public class DatePropertyType implements PropertyType<SimpleDate>, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String PATTERN = "yyyy-MM-dd";

    private final SimpleDate defaultValue;
    /**
     * Either limit may be null, which leaves that side open.
     */
    private final SimpleDate earliestDate;
    private final SimpleDate latestDate;

    public DatePropertyType()
    {
        this( null );
    }

    public DatePropertyType( SimpleDate defaultValue )
    {
        this( defaultValue, null, null );
    }

    public DatePropertyType( SimpleDate defaultValue, SimpleDate earliestDate, SimpleDate latestDate )
    {
        this.defaultValue = defaultValue;
        this.earliestDate = earliestDate;
        this.latestDate = latestDate;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( SimpleDate value )
    {
        // Null is written as empty text, which parse reads back as null.
        return new PropertyValue( value == null ? "" : value.toString() );
    }

    /**
     * @throws PropertyParseException when the text is not a date or lies outside the limits
     */
    @Override
    public SimpleDate parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        SimpleDate date;
        try
        {
            // The trimmed text must follow PATTERN; a ParseException is wrapped so callers only
            // ever see PropertyParseException.
            date = SimpleDate.parse( text.trim(), PATTERN );
        }
        catch ( ParseException e )
        {
            throw new PropertyParseException( "Not a date: '" + text + "'", e );
        }
        // The limits are checked only once the text has been read as a date, and a null limit
        // skips its check.
        if ( this.earliestDate != null && date.before( this.earliestDate ) )
        {
            throw new PropertyParseException( date + " is before " + this.earliestDate );
        }
        if ( this.latestDate != null && date.after( this.latestDate ) )
        {
            throw new PropertyParseException( date + " is after " + this.latestDate );
        }
        return date;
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

    public SimpleDate getEarliestDate()
    {
        return this.earliestDate;
    }

    public SimpleDate getLatestDate()
    {
        return this.latestDate;
    }
}
