/*
 * Kinds of inventory transaction, each localizable through a resource key made of the enum's
 * simple name and the constant, e.g. InventoryTransactionType.SALE.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.Localizable;

public enum InventoryTransactionType implements Localizable
{
    DELIVERY,
    SALE,
    RETURN,
    ADJUSTMENT,
    INTERNAL_USE,
    FAULTY,
    WRITE_OFF,
    TRANSFER,
    RECOUNT;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
