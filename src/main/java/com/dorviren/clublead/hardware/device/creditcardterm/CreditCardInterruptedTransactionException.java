package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Indicated a transaction from the credit card terminal was interrupted before its completion.
 * <p>
 * Note that when this exception is thrown the amount has not been debet or credited to the
 * cardholder.
 */
public final class CreditCardInterruptedTransactionException extends CreditCardTerminalException {

    /**
     * The header becomes the exception message.
     */
    public CreditCardInterruptedTransactionException(String header) {
        super(header);
    }

}
