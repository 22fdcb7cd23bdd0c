package dk.talnotia.eclub.gl.payment;

/**
 * Exception thrown to indicate that no PaymentRequests were found to act upon.
 */
public class PaymentRequestsMissingException extends Exception {

    /**
     * This is a checked exception, so callers must handle the case where no requests are found.
     */
    public PaymentRequestsMissingException(String message) {
        super(message);
    }

}
