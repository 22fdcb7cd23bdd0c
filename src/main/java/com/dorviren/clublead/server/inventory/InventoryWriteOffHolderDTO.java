/*
 * Holder for one delivered product line considered for write-off. Supplier, delivery, product, key
 * set, remaining units, prices and last write-off time are fixed at construction. Only the new
 * cost price and the comment can change afterwards, through their setters.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

public class InventoryWriteOffHolderDTO implements Serializable {

    private final Set<Integer> keys;
    private final String supplier;
    private final long delivery;
    private final FederatedIntegerKey productKey;
    private final String productName;
    /**
     * Boxed, so unlike the primitive delivery value it can be null.
     */
    private final Long lastWriteOff;
    private final int remainingUnits;
    private final BigDecimal productPrice;
    private final BigDecimal costPrice;

    /**
     * Null until setNewProductCostPrice is called, since the constructor does not set it; the
     * comment field below behaves the same way with setComment.
     */
    private BigDecimal newCostPrice;
    private String comment;

    public InventoryWriteOffHolderDTO(Set<Integer> keys, String supplier, long delivery, FederatedIntegerKey productKey, String productName,
                                      Long lastWriteOff, int remainingUnits, BigDecimal productPrice, BigDecimal costPrice) {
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

    public Set<Integer> getKeys() {
        return keys;
    }

    public String getSupplier() {
        return supplier;
    }

    public long getDelivery() {
        return delivery;
    }

    public Long getLastWriteOff() {
        return lastWriteOff;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public int getRemainingUnits() {
        return remainingUnits;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public BigDecimal getNewCostPrice() {
        return newCostPrice;
    }

    public void setNewProductCostPrice(BigDecimal newProductCostPrice) {
        this.newCostPrice = newProductCostPrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }



}
