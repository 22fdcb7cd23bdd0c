/*
 * Immutable record of one inventory transaction, filled in a single sixteen-argument constructor
 * and read back through plain getters. The only derived value is getTotalValue. toString dumps
 * every field by reflection.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class InventoryTransactionDTO
{
    private final int id;
    private final int inventoryId;
    private final InventoryTransactionType type;
    private final String comment;
    private final FederatedIntegerKey productKey;
    private final long entryTime;
    private final long bookTime;
    private final int quantity;
    private final BigDecimal unitValue;
    private final int remaining;
    private final InventoryTransactionReferenceType referenceType;
    /**
     * Typed as Object, so readers must cast it themselves; referenceType is stored beside it.
     */
    private final Object reference;
    private final FederatedIntegerKey employeeKey;
    private final int balanceQuantity;
    private final BigDecimal balanceValue;
    private final FederatedIntegerSubKey accountTransactionKey;

    public InventoryTransactionDTO(int id, int inventoryId, InventoryTransactionType type, String comment, FederatedIntegerKey productKey,
            long entryTime, long bookTime, int quantity, BigDecimal unitValue, int remaining,
            InventoryTransactionReferenceType referenceType, Object reference, FederatedIntegerKey employeeKey,
            int balanceQuantity, BigDecimal balanceValue, FederatedIntegerSubKey accountTransactionKey)
    {
        this.id = id;
        this.inventoryId = inventoryId;
        this.type = type;
        this.comment = comment;
        this.productKey = productKey;
        this.entryTime = entryTime;
        this.bookTime = bookTime;
        this.quantity = quantity;
        this.unitValue = unitValue;
        this.remaining = remaining;
        this.referenceType = referenceType;
        this.reference = reference;
        this.employeeKey = employeeKey;
        this.balanceQuantity = balanceQuantity;
        this.balanceValue = balanceValue;
        this.accountTransactionKey = accountTransactionKey;
    }

    @Override
    public String toString() {
        // Reflection picks up every field, so fields added later appear in the output without
        // touching this method.
        return ToStringBuilder.reflectionToString(this);
    }

    public int getId()
    {
        return id;
    }

    public int getInventoryId()
    {
        return inventoryId;
    }

    public InventoryTransactionType getType()
    {
        return type;
    }

    public String getComment()
    {
        return comment;
    }

    public FederatedIntegerKey getProductKey()
    {
        return productKey;
    }

    public long getEntryTime()
    {
        return entryTime;
    }

    public long getBookTime()
    {
        return bookTime;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public BigDecimal getUnitValue()
    {
        return unitValue;
    }

    /**
     * Computed on every call rather than stored. BigDecimal.valueOf(int) has scale 0, so the
     * result keeps unitValue's scale: 2.50 × 4 gives 10.00, and 2.50 × -3 gives -7.50. A null
     * unitValue makes this throw NullPointerException.
     */
    public BigDecimal getTotalValue()
    {
        return unitValue.multiply(BigDecimal.valueOf(quantity));
    }

    public int getRemaining()
    {
        return remaining;
    }

    public InventoryTransactionReferenceType getReferenceType()
    {
        return referenceType;
    }

    public Object getReference()
    {
        return reference;
    }

    public FederatedIntegerKey getEmployeeKey()
    {
        return employeeKey;
    }

    public int getBalanceQuantity()
    {
        return balanceQuantity;
    }

    public BigDecimal getBalanceValue()
    {
        return balanceValue;
    }

    public FederatedIntegerSubKey getAccountTransactionKey()
    {
        return accountTransactionKey;
    }
}
