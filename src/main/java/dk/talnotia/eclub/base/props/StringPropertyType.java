/*
 * Plain text value with an editor size and optional length bounds. format writes text, with null
 * written as the empty text, and parse returns the text after checking its length against the
 * bounds. Since empty text reads back as null, null and "" are stored alike.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A text value; an empty text reads back as null.
 */
public class StringPropertyType implements PropertyType<String>, SizedPropertyType, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String defaultValue;
    private final int width;
    private final int height;
    private final Integer minimum;
    private final Integer maximum;

    public StringPropertyType()
    {
        this( null );
    }

    public StringPropertyType( String defaultValue )
    {
        this( defaultValue, 40, 1, null, null );
    }

    /**
     * @param width the editor's width in characters
     * @param height the editor's number of lines
     * @param minimum the least number of characters, or null
     * @param maximum the greatest number of characters, or null
     */
    public StringPropertyType( String defaultValue, int width, int height, Integer minimum, Integer maximum )
    {
        this.defaultValue = defaultValue;
        this.width = width;
        this.height = height;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( String value )
    {
        return new PropertyValue( value == null ? "" : value );
    }

    /**
     * @throws PropertyParseException when the text is shorter or longer than allowed
     */
    @Override
    public String parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        // Empty text returns null before the bounds are checked, so a minimum never rejects an
        // empty value.
        if ( text == null || text.isEmpty() )
        {
            return null;
        }
        // Lengths are String.length(), counted in UTF-16 units; e.g. with minimum 3, "ab" fails
        // and "abc" passes.
        if ( this.minimum != null && text.length() < this.minimum )
        {
            throw new PropertyParseException( "Text is shorter than " + this.minimum + " characters" );
        }
        // Both bounds are inclusive: with maximum 5, "abcdef" (6 characters) fails while "abcde"
        // is accepted.
        if ( this.maximum != null && text.length() > this.maximum )
        {
            throw new PropertyParseException( "Text is longer than " + this.maximum + " characters" );
        }
        return text;
    }

    @Override
    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( String value, BundleHandle bundle )
    {
        return value == null ? "" : value;
    }

    @Override
    public int getWidth()
    {
        return this.width;
    }

    @Override
    public int getHeight()
    {
        return this.height;
    }

    @Override
    public Integer getMinimum()
    {
        return this.minimum;
    }

    @Override
    public Integer getMaximum()
    {
        return this.maximum;
    }
}
