package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Transfer object to represent anonymous product sales for a specific vending
 * machine
 *
 */
public final class VendingMachineAnonymousBulkSaleDTO
        implements
            Serializable
{

    /**
     * Product keys map to the quantity sold, all tied to one vending machine and one sale
     * correlation id.
     */
    private final SalesCorrelationID saleCorrelationId;
    private final int vendingMachineKey;
    private final Map<FederatedIntegerKey, Integer> productSales;


    public VendingMachineAnonymousBulkSaleDTO (final SalesCorrelationID saleCorrelationId,
                                               final int vendingMachineKey,
                                               final Map<FederatedIntegerKey, Integer> productSales)
    {
        this.saleCorrelationId = Preconditions.checkNotNull(saleCorrelationId);
        this.vendingMachineKey = Preconditions.checkNotNull(vendingMachineKey);
        // The map is stored as given and not copied, so changes the caller makes afterwards show
        // through getProductSales.
        this.productSales = Preconditions.checkNotNull(productSales);
    }


    /**
     * The key of the vending machine
     *
     * @return The unique identifier of the vending machine
     */
    public int getVendingMachineKey ()
    {
        return vendingMachineKey;
    }


    /**
     * The products sold
     *
     * @return An immutable {@link Map} of all the products that has been sold
     */
    public Map<FederatedIntegerKey, Integer> getProductSales ()
    {
        // Callers get a read-only view; the stored map itself is not copied.
        return Collections.unmodifiableMap(productSales);
    }


    public SalesCorrelationID getSaleCorrelationId ()
    {
        return saleCorrelationId;
    }


    @Override
    public String toString ()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("saleCorrelationId", saleCorrelationId);
        helper.add("VendingMachineKey", vendingMachineKey);
        // Each product adds a ProductKey/Quantity pair, with the labels repeated per entry.
        for (final Map.Entry<FederatedIntegerKey, Integer> sales : productSales.entrySet())
        {
            helper.add("ProductKey", sales.getKey());
            helper.add("Quantity", sales.getValue());
        }
        return helper.toString();
    }

}
