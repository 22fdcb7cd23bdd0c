/*
 * Kinds of record an inventory transaction can point at, with NONE for no reference.
 */
package com.dorviren.clublead.server.inventory;

public enum InventoryTransactionReferenceType
{
    NONE,
    INVOICE_LINE,
    CREDIT_LINE,
    DELIVERY_LINE
}
