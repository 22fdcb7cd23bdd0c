package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Exception class to indicate that a receipt has not been printed, since
 * it was left in the credit card terminal!
 */
public class CreditCardTerminalOldReceiptException extends CreditCardTerminalException {

    private final String oldReceipt;

    /**
     * @param oldReceipt The old receipt.
     */
    public CreditCardTerminalOldReceiptException(String oldReceipt) {
        // The message is fixed. The receipt text is kept separately so the caller can print it
        // before going on.
        super("An old receipt was available in the terminal, which must be printed first");
        this.oldReceipt = oldReceipt;
    }

    /**
     * @return The old receipt.
     */
    public String getOldReceipt() {
        return oldReceipt;
    }

}
