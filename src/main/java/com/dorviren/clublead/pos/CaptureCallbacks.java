package com.dorviren.clublead.pos;

public interface CaptureCallbacks {

    /**
     * save transaction result using fields set at transactionInfo
     */
    void saveTransactionResult(final CreditCardTransactionInfo transactionInfo);

    /**
     * Returns the transaction info for an order id. It is the read side of saveTransactionResult.
     */
    CreditCardTransactionInfo getCreditCardTransactionInfo(final String orderId); 
}
