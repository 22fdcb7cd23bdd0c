package dk.talnotia.eclub.gl.payment;

/**
 * Exception thrown if a payment request already exists for an account receivable in the
 * same cycle on which another payment request is tried added
 *
 */
public class NewPaymentRequestAlreadyExistsException extends Exception {
}
