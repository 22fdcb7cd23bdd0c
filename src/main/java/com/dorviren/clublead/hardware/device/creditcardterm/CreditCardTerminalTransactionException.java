package com.dorviren.clublead.hardware.device.creditcardterm;

public class CreditCardTerminalTransactionException extends CreditCardTerminalException {

    private final boolean transactionValid;
    private final boolean signatureRequired;
    private final Object data;

    /**
     * Leaves data null.
     */
    public CreditCardTerminalTransactionException(String message, boolean transactionValid, boolean signatureRequired) {
        this(message, transactionValid, signatureRequired, null);
    }

    /**
     * data has no fixed type. Readers must check its runtime type before casting, and expect null
     * when the three-argument constructor was used.
     */
    public CreditCardTerminalTransactionException(String message, boolean transactionValid, boolean signatureRequired, Object data) {
        super(message);
        this.transactionValid = transactionValid;
        this.signatureRequired = signatureRequired;
        this.data = data;
    }

    /**
     * Was the credit card data read valid, that is, could a
     * connection to the card issuer be made?
     *
     * @return Whether the transaction was valid.
     */
    public boolean isTransactionValid() {
        return transactionValid;
    }

    /**
     * @return Whether a signature was required on the receipt.
     */
    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    /**
     * @return Specific data
     */
    public Object getData() {
        return data;
    }

}
