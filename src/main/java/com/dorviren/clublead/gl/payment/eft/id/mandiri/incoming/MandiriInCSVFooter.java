/*
 * Footer record of the incoming CSV file, holding only the file's total amount.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVReadableRow;

import java.math.BigDecimal;

class MandiriInCSVFooter extends MandiriInRecord {
    private final BigDecimal totalAmount;

    private MandiriInCSVFooter(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Reads column 4 through the shared AMOUNT field. A malformed value raises
     * PropertyParseException, which the file handler records as an error on this row.
     */
    static MandiriInCSVFooter parse(CSVReadableRow row) throws PropertyParseException {
        BigDecimal totalAmount = row.read(AMOUNT);
        return new MandiriInCSVFooter(totalAmount);
    }
}
