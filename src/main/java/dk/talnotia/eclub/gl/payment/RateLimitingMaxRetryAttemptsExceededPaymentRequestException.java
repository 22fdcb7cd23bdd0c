/*
 * Payment request exception with a fixed message about exceeding the maximum retry attempts under
 * rate limiting; it takes no arguments and carries no cause.
 */
package dk.talnotia.eclub.gl.payment;

public class RateLimitingMaxRetryAttemptsExceededPaymentRequestException extends PaymentRequestException {
    private static final long serialVersionUID = 1871712024012894886L;
    
    public RateLimitingMaxRetryAttemptsExceededPaymentRequestException() {
        super("Rate limiting max retry attempts exceeded");
    }
}
