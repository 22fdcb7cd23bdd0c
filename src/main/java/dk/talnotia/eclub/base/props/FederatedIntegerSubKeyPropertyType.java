/*
 * Converts a sub key to and from its login name, with the SubLoginNameType given at construction
 * doing both directions: toLoginName writes and parse reads. The constructor refuses a null type,
 * because every conversion calls through it. Blank text gives null and null gives empty text. A
 * name the type cannot read comes back as this package's PropertyParseException with the same
 * message.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A sub key, stored as its login name of a type (e.g. "100ar5pa2").
 */
public class FederatedIntegerSubKeyPropertyType implements PropertyType<FederatedIntegerSubKey>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final FederatedIntegerSubKey defaultValue;
    private final SubLoginNameType loginNameType;

    public FederatedIntegerSubKeyPropertyType( SubLoginNameType loginNameType )
    {
        this( null, loginNameType );
    }

    public FederatedIntegerSubKeyPropertyType( FederatedIntegerSubKey defaultValue, SubLoginNameType loginNameType )
    {
        // The check comes before any field is set, so an instance without a login name type is
        // never built.
        if ( loginNameType == null )
        {
            throw new IllegalArgumentException( "A login name type is needed" );
        }
        this.defaultValue = defaultValue;
        this.loginNameType = loginNameType;
    }

    public SubLoginNameType getLoginNameType()
    {
        return this.loginNameType;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( FederatedIntegerSubKey value )
    {
        return new PropertyValue( value == null ? "" : this.loginNameType.toLoginName( value ) );
    }

    /**
     * @throws PropertyParseException when the text is not a login name of the type
     */
    @Override
    public FederatedIntegerSubKey parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // Unlike the single key type, the sub key type parses through the login name type
            // itself rather than through a static method of the key class.
            return this.loginNameType.parse( text.trim() );
        }
        catch ( dk.talnotia.eclub.properties.PropertyParseException e )
        {
            throw new PropertyParseException( e.getMessage(), e );
        }
    }

    @Override
    public FederatedIntegerSubKey getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( FederatedIntegerSubKey value, BundleHandle bundle )
    {
        return value == null ? "" : this.loginNameType.toLoginName( value );
    }
}
