/*
 * Parse failure of this package's property types. It subclasses the same-named exception of the
 * properties package, hence the qualified name, so handlers of that exception catch this one too.
 */
package dk.talnotia.eclub.base.props;

/**
 * Thrown when a text cannot be parsed into a property value.
 */
public class PropertyParseException extends dk.talnotia.eclub.properties.PropertyParseException
{
    private static final long serialVersionUID = 1L;

    public PropertyParseException( String message )
    {
        super( message );
    }

    public PropertyParseException( Throwable cause )
    {
        super( cause );
    }

    public PropertyParseException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
