package dk.talnotia.eclub.subscription;

/**
 * Thrown when a clipcard is not active
 */
public class ClipcardNotActiveException extends Exception {
    /**
     * Checked exception, so callers must catch or declare it.
     */
    public ClipcardNotActiveException(String message) {
        super(message);
    }
}
