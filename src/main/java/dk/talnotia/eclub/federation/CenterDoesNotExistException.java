/*
 * Unchecked exception that carries, besides its message, the center id that named no center.
 */
package dk.talnotia.eclub.federation;

/**
 * Thrown when a center id names no center.
 */
public class CenterDoesNotExistException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Can be null, and the message then is the only record of what was asked for.
     */
    private final Integer centerId;

    public CenterDoesNotExistException( String message, Integer centerId )
    {
        super( message );
        this.centerId = centerId;
    }

    /**
     * @return the id that names no center, or null when it was not a number
     */
    public Integer getCenterId()
    {
        return this.centerId;
    }
}
