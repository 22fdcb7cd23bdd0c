package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.CSVRow;

/**
 * Converts the input into a business concept e.g. {@link DeliveryItemDO} or {@link InventoryItemDO}.
 * 
 * @param <I>
 *            the entity type for the convertor.
 */
public interface ItemConvertor<I extends BaseItemDO> {

    /**
     * Converts the input into in internal entity
     * 
     * @param row
     *            the item semantic value registered from the stream
     * @return item holding the information.
     */
    I convert(CSVRow row, int centerId) throws Exception;

}
