/*
 * Converts a four-column delivery row into a DeliveryItemDO: column 0 holds the type code that was
 * already checked by the validator, column 1 the timestamp, column 2 the barcode and column 3 the
 * count.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.CSVRow;

/**
 * Default implementation for {@link ItemConvertor}.
 * 
 * 
 */
public class DeliveryConvertor extends BaseItemConvertor<DeliveryItemDO> {

    @Override
    public DeliveryItemDO convert(CSVRow row, int centerId) throws Exception {

        // Any other column count, for example 3 or 5, is rejected before any field is read.
        if (row.getValues() == null || row.getValues().length != 4) {
            throw new IllegalArgumentException("Invalid number of columns found");
        }

        Object[] values = row.getValues();

        // A count that is not an integer throws NumberFormatException, and a bad timestamp throws
        // ParseException.
        return new DeliveryItemDO(getTimeStamp((String) values[1], centerId), (String) values[2],
                Integer.parseInt((String) values[3]));

    }

}
