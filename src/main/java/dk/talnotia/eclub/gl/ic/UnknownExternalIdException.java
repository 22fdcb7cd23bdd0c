package dk.talnotia.eclub.gl.ic;

/**
 * This exception is thrown when attempting to access an
 * external id that is currently not registered in the system.
 */
public class UnknownExternalIdException extends Exception {
    /**
     * A fixed serial version keeps serialized instances compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -4677411392393609089L;

    public UnknownExternalIdException() {
        super();
    }

    public UnknownExternalIdException(final String message) {
        super(message);
    }
}
