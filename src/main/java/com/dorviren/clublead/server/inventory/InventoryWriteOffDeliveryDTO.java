/*
 * Serializable row describing one delivery that can be written off. It groups integer keys with
 * supplier, delivery time, product identity, units remaining, and both product and cost price. All
 * values are fixed at construction and returned unchanged.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

public class InventoryWriteOffDeliveryDTO implements Serializable
{
    private final Set<Integer> keys;
    private final String supplier;
    private final long delivery;
    private final FederatedIntegerKey productKey;
    private final String productName;
    /**
     * Boxed Long, unlike the primitive delivery field, so it can be null; callers must check
     * before unboxing.
     */
    private final Long lastWriteOff;
    private final int remainingUnits;
    private final BigDecimal productPrice;
    /**
     * Kept separate from productPrice, so the two can differ for the same product.
     */
    private final BigDecimal costPrice;

    public InventoryWriteOffDeliveryDTO(Set<Integer> keys, String supplier, long delivery,
                                        FederatedIntegerKey productKey, String productName, Long lastWriteOff,
                                        int remainingUnits, BigDecimal productPrice, BigDecimal costPrice)
    {
        this.keys = keys;
        this.supplier = supplier;
        this.delivery = delivery;
        this.productKey = productKey;
        this.productName = productName;
        this.lastWriteOff = lastWriteOff;
        this.remainingUnits = remainingUnits;
        this.productPrice = productPrice;
        this.costPrice = costPrice;
    }

    public Set<Integer> getKeys()
    {
        return keys;
    }

    public String getSupplier()
    {
        return supplier;
    }

    public long getDelivery()
    {
        return delivery;
    }

    public FederatedIntegerKey getProductKey()
    {
        return productKey;
    }

    public String getProductName()
    {
        return productName;
    }

    public Long getLastWriteOff()
    {
        return lastWriteOff;
    }

    public int getRemainingUnits()
    {
        return remainingUnits;
    }

    public BigDecimal getProductPrice()
    {
        return productPrice;
    }

    public BigDecimal getCostPrice()
    {
        return costPrice;
    }
}
