/*
 * Inventory-count item that adds no state beyond the timestamp, barcode and count held by its base
 * class.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Import inventory item.
 * 
 * 
 */
public final class InventoryItemDO extends BaseItemDO {

    public InventoryItemDO(SimpleDateTime timestamp, String barcode, int itemCount) {
        super(timestamp, barcode, itemCount);
    }
}
