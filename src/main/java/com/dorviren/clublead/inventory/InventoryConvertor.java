/*
 * Converts a four-column inventory row into an InventoryItemDO, reading the timestamp from column
 * 1, the barcode from column 2 and the count from column 3; the type code in column 0 is ignored.
 * A wrong column count throws an unchecked IllegalArgumentException.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.CSVRow;

import java.text.ParseException;

/**
 * Default implementation for {@link ItemConvertor}.
 * 
 * 
 */
public class InventoryConvertor extends BaseItemConvertor<InventoryItemDO> {

    @Override
    public InventoryItemDO convert(CSVRow row, int centerId) throws NumberFormatException, ParseException {

        // Rows with any column count other than four are rejected before any field is read.
        if (row.getValues() == null || row.getValues().length != 4) {
            throw new IllegalArgumentException("Invalid number of columns found");
        }

        Object[] values = row.getValues();

        return new InventoryItemDO(getTimeStamp((String) values[1], centerId), (String) values[2],
                Integer.parseInt((String) values[3]));

    }
}
