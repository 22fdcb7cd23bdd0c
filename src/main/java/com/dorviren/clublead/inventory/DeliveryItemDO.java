package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Delivery item.<br>
 * This happens the recipe for delivery message e.g. adding a number of nitems N to the inventory.
 * 
 * 
 */
public final class DeliveryItemDO extends BaseItemDO {

    /**
     * Built by DeliveryConvertor from rows whose first field is D.
     */
    public DeliveryItemDO(SimpleDateTime timestamp, String barcode, int itemCount) {
        super(timestamp, barcode, itemCount);
    }

}
