package com.dorviren.clublead.hardware.device.creditcardterm;

import java.math.BigDecimal;
import java.util.List;

/**
 * Passed to the terminal's doPurchase and doReversal so the terminal can reach the payment server.
 * Terminals may ignore it. References from getNextTransactionReference are meant to be unique per
 * payment.
 */
public interface ServerPurchaseCallback {

    /**
     * Sends a purchase request to the payment server and returns its response.
     *
     * @param orderId The order id of the purchase.
     * @param amount The amount of the purchase.
     * @param sales The sales description (products, prices, amounts).
     * @return The response of the payment server.
     */
    public ServerPaymentTransactionResponse doPurchase(String orderId, BigDecimal amount, List<SalesLine> sales);

    /**
     * Get a long transaction reference number to use as a CLORDID value.
     *
     * @return A long that can be used as a unique payment reference number
     */
    public long getNextTransactionReference();

    /**
     * Sends a reversal request to the clearinghouse.
     *
     * @param correlationID The identifier for the transaction we are trying to reverse
     * @param amount The amount to reverse
     * @return Whether the reversal succeeded.
     */
    public boolean doReversal(String correlationID, BigDecimal amount);

}
