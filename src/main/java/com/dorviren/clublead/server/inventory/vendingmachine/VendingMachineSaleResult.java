package com.dorviren.clublead.server.inventory.vendingmachine;

/**
 * The result of a sale
 *
 */
public enum VendingMachineSaleResult
{
    /**
     * SUCCESS, or the step that failed: creating the shopping basket or creating the payment
     * session.
     */
    SUCCESS, COULD_NOT_CREATE_SHOPPING_BASKET, COULD_NOT_CREATE_PAYMENT_SESSION;
}
