package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Defines a plugin for inventory support.
 * 
 * 
 */
public interface DataExchangeInventoryPlugin extends ClubLeadPlugin {

    /**
     * Parse a raw input that is defined differently per plugin implementation.
     * 
     * @param centerId
     *            the center id associated with the items
     * @param type
     *            the item type this method can cast the input required by the implemented parser or to throw an exception
     *            if doesn't supports this type
     * @param input
     *            the input under same previously defined, available encoding
     * @return the items successfully parsed from input encapsulated in {@link CreatedListNewItemsDO}
     */
    public <I extends BaseItemDO> CreatedListNewItemsDO<I> parse(int centerId, InventoryItemType<I> type,
            final byte[] input);
}
