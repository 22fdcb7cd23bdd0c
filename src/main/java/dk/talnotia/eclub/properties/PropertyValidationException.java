/*
 * Unchecked exception thrown when a property value cannot be read or is not one of the values
 * allowed.
 */
package dk.talnotia.eclub.properties;

/**
 * Thrown when a property value is not allowed.
 */
public class PropertyValidationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PropertyValidationException( String message )
    {
        super( message );
    }

    public PropertyValidationException( Throwable cause )
    {
        super( cause );
    }

    public PropertyValidationException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
