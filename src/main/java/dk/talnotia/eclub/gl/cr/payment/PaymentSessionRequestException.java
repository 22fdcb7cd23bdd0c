/*
 * A checked exception for payment session requests that carries a message and, optionally, the
 * underlying cause.
 */
package dk.talnotia.eclub.gl.cr.payment;

public class PaymentSessionRequestException extends Exception {

    private static final long serialVersionUID = -6728989535690609282L;

    public PaymentSessionRequestException(String message) {
        super(message);
    }

    public PaymentSessionRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
