package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Each call to getNextTransactionReference must return a reference not handed out before.
 */
public interface ClientRefundCallback {

    /**
     * Indicate if manual refund dialog should be shown, i.e. credit card number must be entered
     * manually--
     * for this clauses should be met before we yell yes back:
     * <ul>
     * <li>cause by communication error or no transaction history on the clearing house</li>
     * <li>cannot be matched automatically with original payment with the registered transaction
     * reference or is more than 365 days ago</li>
     * <li>credit card payment was initiated from manual entry made in the booking registration
     * screen</li>
     * </ul>
     */
    boolean showManualRefundDialog();

    /** Get a new unused transaction reference. */
    long getNextTransactionReference();
}
