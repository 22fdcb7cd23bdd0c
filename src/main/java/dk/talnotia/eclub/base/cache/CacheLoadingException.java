/*
 * Unchecked exception for a CacheContentFactory that cannot load a value; the constructors only
 * pass the message and cause on to RuntimeException.
 */
package dk.talnotia.eclub.base.cache;

/**
 * Thrown by a {@link CacheContentFactory} that cannot load a value.
 */
public class CacheLoadingException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public CacheLoadingException( String message )
    {
        super( message );
    }

    public CacheLoadingException( Throwable cause )
    {
        super( cause );
    }

    public CacheLoadingException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
