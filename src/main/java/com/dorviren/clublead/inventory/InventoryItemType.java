/*
 * Pairs a row type code with the convertor for its item class: "D" goes to DeliveryConvertor and
 * "I" to InventoryConvertor. The validator matches the first CSV field against the code through
 * isType, and the plugin then uses getConvertor.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.base.NamedType;

/**
 * Provided supported list for inventory.
 * 
 * @param <I>
 *            the entity for this inventory type.
 */
public class InventoryItemType<I extends BaseItemDO> extends NamedType<InventoryItemType<I>> {

    public static final InventoryItemType<DeliveryItemDO> DELIVERY = new InventoryItemType<DeliveryItemDO>("D",
            new DeliveryConvertor());

    public static final InventoryItemType<InventoryItemDO> INVENTORY = new InventoryItemType<InventoryItemDO>("I",
            new InventoryConvertor());

    private final ItemConvertor<I> convertor;

    /**
     * A package-private constructor limits the creation of new types to this package.
     */
    InventoryItemType(String id, ItemConvertor<I> convertor) {
        super(id);
        this.convertor = convertor;
    }

    public boolean isType(String id) {
        // A null or unmatched id returns false; the comparison is exact and case-sensitive, so "d"
        // does not match "D".
        return getId().equals(id);
    }

    public ItemConvertor<I> getConvertor() {
        return convertor;
    }

}
