/*
 * Turns amounts into zero-padded counts of hundredths for fixed-width fields and reads them back.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;

import java.math.BigDecimal;

public class FormatAmountPropertyParser extends FormatPropertyParser<BigDecimal> {

    public FormatAmountPropertyParser(Justification justification, Size size) {
        super(justification, size);
    }

    @Override
    String fromValue(BigDecimal value) {
        // The sign is dropped, the value is rounded away from zero to two places, then shifted:
        // -12.341 gives 12.35, written as "1235".
        return value.abs().setScale(2, BigDecimal.ROUND_UP).movePointRight(2).toString();
    }

    @Override
    public BigDecimal parse(String value) throws PropertyParseException {
        // Digits are read as hundredths, so "1235" comes back as 12.350.
        return BigDecimal.valueOf(Double.parseDouble(value)).movePointLeft(2);
    }
}
