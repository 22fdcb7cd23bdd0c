/*
 * Converts FederatedIntegerKey values to and from their login-name text for one LoginNameType.
 * Both directions use the same type, so text written by format is what parse expects.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Keys written as login names of a type, e.g. "100p5"; a blank text is null.
 */
public class FederatedIntegerKeyPropertyParser implements PropertyParser<FederatedIntegerKey>
{
    private final LoginNameType type;

    public FederatedIntegerKeyPropertyParser( LoginNameType type )
    {
        this.type = type;
    }

    @Override
    public FederatedIntegerKey parse( String value ) throws PropertyParseException
    {
        if ( value == null || value.trim().isEmpty() )
        {
            return null;
        }
        // Reading is left entirely to FederatedIntegerKey.parse, so which texts are accepted and
        // what happens on a bad one is decided there.
        return FederatedIntegerKey.parse( value.trim(), this.type );
    }

    @Override
    public String format( FederatedIntegerKey value )
    {
        return value == null ? "" : value.toLoginName( this.type );
    }
}
