/*
 * Kinds of inventory stock adjustment, each localized under a resource key made of the enum's
 * simple name and the constant, such as "InventoryAdjustmentType.RECOUNT".
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.Localizable;

/**
 * Adjustment type on an inventory.
 */
public enum InventoryAdjustmentType implements Localizable {

    RECOUNT,
    POSITIVE,
    NEGATIVE;

    @Override
    public String getResourceKeyName() {
        return this.getClass().getSimpleName() + "." + name();
    }

}
