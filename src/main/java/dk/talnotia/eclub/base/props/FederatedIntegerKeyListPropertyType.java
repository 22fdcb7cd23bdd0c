/*
 * Delegates the text form of a key list to FederatedIntegerKeyListPropertyValueConverter, built
 * afresh for each call with the login name type given at construction. A null type is refused up
 * front, since every format and parse needs it. The default value is always an empty list, and the
 * display string is simply the formatted text.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A list of keys of one login name type, stored as described in
 * {@link FederatedIntegerKeyListPropertyValueConverter}.
 */
public class FederatedIntegerKeyListPropertyType implements PropertyType<List<FederatedIntegerKey>>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final LoginNameType type;

    public FederatedIntegerKeyListPropertyType( LoginNameType type )
    {
        if ( type == null )
        {
            throw new IllegalArgumentException( "A login name type is needed" );
        }
        this.type = type;
    }

    /**
     * @return the login name type the keys are written with
     */
    public LoginNameType getType()
    {
        return this.type;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public PropertyValue format( List<FederatedIntegerKey> value )
    {
        // A new converter per call keeps no state between calls; all it carries is the login name
        // type.
        return new FederatedIntegerKeyListPropertyValueConverter( this.type ).format( value );
    }

    @Override
    public List<FederatedIntegerKey> parse( PropertyValue value ) throws PropertyParseException
    {
        return new FederatedIntegerKeyListPropertyValueConverter( this.type ).parse( value );
    }

    @Override
    public List<FederatedIntegerKey> getDefaultValue()
    {
        // Collections.emptyList is immutable, so callers must copy it before adding keys.
        return Collections.emptyList();
    }

    @Override
    public String toDisplayString( List<FederatedIntegerKey> value, BundleHandle bundle )
    {
        return format( value ).getTextValue();
    }
}
