/*
 * Serializable, display-ready view of an inventory transaction. Keys sit next to resolved names:
 * product name, employee name, supplier name and an inventory label. Unlike
 * InventoryTransactionDTO, reference here is already a String. Instances sort chronologically by
 * book time, with the id breaking ties.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public final class InventoryTransactionFullDTO implements Serializable, Comparable<InventoryTransactionFullDTO>
{
    private final int id;
    private final String inventory;
    private final InventoryTransactionType type;
    private final String comment;
    private final FederatedIntegerKey productKey;
    private final String productName;
    private final long entryTime;
    private final long bookTime;
    private final int quantity;
    private final BigDecimal unitValue;
    private final InventoryTransactionReferenceType referenceType;
    private final String reference;
    private final FederatedIntegerKey employeeKey;
    private final PersonName employeeName;
    private final int balanceQuantity;
    private final BigDecimal balanceValue;
    private final FederatedIntegerKey supplierKey;
    private final String supplierName;

    /**
     * The parameter order differs from the field order: inventory comes last here but is declared
     * second among the fields, so positional callers must follow this signature.
     */
    public InventoryTransactionFullDTO(int id, InventoryTransactionType type, String comment,
                                       FederatedIntegerKey productKey, String productName,
                                       long entryTime, long bookTime, int quantity, BigDecimal unitValue,
                                       InventoryTransactionReferenceType referenceType, String reference,
                                       FederatedIntegerKey employeeKey, PersonName employeeName,
                                       int balanceQuantity, BigDecimal balanceValue, FederatedIntegerKey supplierKey,
                                       String supplierName, String inventory)
    {
        this.id = id;
        this.type = type;
        this.comment = comment;
        this.productKey = productKey;
        this.productName = productName;
        this.entryTime = entryTime;
        this.bookTime = bookTime;
        this.quantity = quantity;
        this.unitValue = unitValue;
        this.referenceType = referenceType;
        this.reference = reference;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
        this.balanceQuantity = balanceQuantity;
        this.balanceValue = balanceValue;
        this.supplierKey = supplierKey;
        this.supplierName = supplierName;
        this.inventory = inventory;
    }

    /**
     * Orders by bookTime first; only on equal book times does it fall back to id - o.id. With
     * equal bookTime, ids 7 and 3 give 4, so id 7 sorts after id 3. Two objects with the same
     * bookTime and id compare as 0, and a sorted set would keep only one of them.
     */
    @Override
    public int compareTo(InventoryTransactionFullDTO o)
    {
        final int diff = Long.compare(bookTime, o.bookTime);
        if (diff != 0) { return diff; }
        return id - o.id;
    }

    public int getId()
    {
        return id;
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

    public String getProductName()
    {
        return productName;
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

    public InventoryTransactionReferenceType getReferenceType()
    {
        return referenceType;
    }

    public String getReference()
    {
        return reference;
    }

    public FederatedIntegerKey getEmployeeKey()
    {
        return employeeKey;
    }

    public PersonName getEmployeeName()
    {
        return employeeName;
    }

    public int getBalanceQuantity()
    {
        return balanceQuantity;
    }

    public BigDecimal getBalanceValue()
    {
        return balanceValue;
    }

    public FederatedIntegerKey getSupplierKey()
    {
        return supplierKey;
    }

    public String getSupplierName()
    {
        return supplierName;
    }
}
