/*
 * Converts yes/no values to and from "true" or "false". A null value or a blank text stands for
 * the type's default. parse matches the text case-insensitively after trimming and refuses
 * anything else. The display form is taken from the bundle when one is given.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A yes/no value, stored as "true" or "false".
 */
public class BooleanPropertyType implements PropertyType<Boolean>, Serializable
{
    private static final long serialVersionUID = 1L;

    /** Defaults to no. */
    public static final BooleanPropertyType NO = new BooleanPropertyType( false );
    /** Defaults to yes. */
    public static final BooleanPropertyType YES = new BooleanPropertyType( true );

    private final boolean defaultValue;

    public BooleanPropertyType( boolean defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( Boolean value )
    {
        // A null value is stored as the default's text, so it reads back as the default.
        return new PropertyValue( String.valueOf( value != null ? value : this.defaultValue ) );
    }

    /**
     * @throws PropertyParseException when the text is neither "true" nor "false"
     */
    @Override
    public Boolean parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return this.defaultValue;
        }
        // For example " TRUE " reads as true, while "yes" is refused.
        if ( "true".equalsIgnoreCase( text.trim() ) )
        {
            return Boolean.TRUE;
        }
        if ( "false".equalsIgnoreCase( text.trim() ) )
        {
            return Boolean.FALSE;
        }
        throw new PropertyParseException( "Not a boolean: '" + text + "'" );
    }

    @Override
    public Boolean getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( Boolean value, BundleHandle bundle )
    {
        boolean b = value != null ? value : this.defaultValue;
        // The bundle is asked for the key "yes" or "no". Without a bundle the text is "true" or
        // "false".
        return bundle != null ? bundle.getText( b ? "yes" : "no" ) : String.valueOf( b );
    }
}
