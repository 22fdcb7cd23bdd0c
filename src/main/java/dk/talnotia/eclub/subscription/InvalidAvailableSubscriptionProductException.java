/*
 * Checked exception, so callers must catch or declare it; its five constructors simply pass
 * through to Exception's, including the form controlling suppression and writable stack traces.
 */
package dk.talnotia.eclub.subscription;

public class InvalidAvailableSubscriptionProductException extends Exception {

    public InvalidAvailableSubscriptionProductException() {
    }

    public InvalidAvailableSubscriptionProductException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public InvalidAvailableSubscriptionProductException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidAvailableSubscriptionProductException(String message) {
        super(message);
    }

    public InvalidAvailableSubscriptionProductException(Throwable cause) {
        super(cause);
    }

}
