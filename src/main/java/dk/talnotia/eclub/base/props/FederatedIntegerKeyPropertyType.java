/*
 * Converts a single key to and from its login name of the type given at construction, with both
 * directions going through FederatedIntegerKey. Blank text parses to null and a null key formats
 * as empty text, so an unset property round-trips. Parse failures from FederatedIntegerKey.parse
 * arrive as the other package's PropertyParseException and are rethrown as this package's, keeping
 * the message. toDisplayString shows the same login name that format stores.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A key, stored as its login name of a type (e.g. "100p5").
 */
public class FederatedIntegerKeyPropertyType implements PropertyType<FederatedIntegerKey>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final FederatedIntegerKey defaultValue;
    private final LoginNameType loginNameType;

    public FederatedIntegerKeyPropertyType( LoginNameType loginNameType )
    {
        this( null, loginNameType );
    }

    public FederatedIntegerKeyPropertyType( FederatedIntegerKey defaultValue, LoginNameType loginNameType )
    {
        this.defaultValue = defaultValue;
        this.loginNameType = loginNameType;
    }

    public LoginNameType getLoginNameType()
    {
        return this.loginNameType;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( FederatedIntegerKey value )
    {
        return new PropertyValue( value == null ? "" : value.toLoginName( this.loginNameType ) );
    }

    /**
     * @throws PropertyParseException when the text is not a login name of the type
     */
    @Override
    public FederatedIntegerKey parse( PropertyValue value ) throws PropertyParseException
    {
        String text = value == null ? null : value.getTextValue();
        if ( text == null || text.trim().isEmpty() )
        {
            return null;
        }
        try
        {
            // The trimmed text is handed over, so " 100p5 " parses just like "100p5".
            return FederatedIntegerKey.parse( text.trim(), this.loginNameType );
        }
        catch ( dk.talnotia.eclub.properties.PropertyParseException e )
        {
            // Both exception classes share a simple name, so the caught one is fully named; its
            // message is kept and it becomes the cause.
            throw new PropertyParseException( e.getMessage(), e );
        }
    }

    @Override
    public FederatedIntegerKey getDefaultValue()
    {
        return this.defaultValue;
    }

    @Override
    public String toDisplayString( FederatedIntegerKey value, BundleHandle bundle )
    {
        return value == null ? "" : value.toLoginName( this.loginNameType );
    }
}
