/*
 * Checked exception that carries a message and, through the second constructor, an underlying
 * cause.
 */
package dk.talnotia.eclub.gl.payment;

public class PaymentRequestException extends Exception {
    public PaymentRequestException(final String message) {
        super(message);
    }

    public PaymentRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
