/*
 * Immutable, Serializable result of a vending machine sale: the outcome enum, the amount, a
 * reference text and an invoice key, all stored as given with no null checks.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Transfer object.
 *
 */
public class VendingMachineSaleInfoDTO
        implements
            Serializable
{
    /**
     * Holds SUCCESS, or one of the two failure values for a shopping basket or payment session
     * that could not be created.
     */
    private final VendingMachineSaleResult vendingMachineSaleResult;
    private final BigDecimal amount;
    private final String reference;
    private final InvoiceKey invoiceKey;


    /**
     * Returned as stored; it may be null, since the constructor checks nothing.
     */
    public InvoiceKey getInvoiceKey ()
    {
        return invoiceKey;
    }


    public VendingMachineSaleInfoDTO (final VendingMachineSaleResult vendingMachineSaleResult,
                                      final BigDecimal amount,
                                      final String reference,
                                      final InvoiceKey invoiceKey)
    {
        this.vendingMachineSaleResult = vendingMachineSaleResult;
        this.amount = amount;
        this.reference = reference;
        this.invoiceKey = invoiceKey;
    }


    public VendingMachineSaleResult getVendingMachineSaleResult ()
    {
        return vendingMachineSaleResult;
    }


    public BigDecimal getAmount ()
    {
        return amount;
    }


    public String getReference ()
    {
        return reference;
    }

}
