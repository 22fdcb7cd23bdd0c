/*
 * Marks a transaction that the user cancelled, so callers can catch it apart from other
 * transaction failures while keeping the validity, signature and data values of its parent.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public class CreditCardTransactionCancelledByUserException extends CreditCardTerminalTransactionException {

    private static final long serialVersionUID = -6587433393640303453L;

    public CreditCardTransactionCancelledByUserException(String message, boolean transactionValid,
            boolean signatureRequired, Object data) {
        super(message, transactionValid, signatureRequired, data);
    }

    /**
     * Leaves the data payload null.
     */
    public CreditCardTransactionCancelledByUserException(String message, boolean transactionValid,
            boolean signatureRequired) {
        super(message, transactionValid, signatureRequired);
    }

}
