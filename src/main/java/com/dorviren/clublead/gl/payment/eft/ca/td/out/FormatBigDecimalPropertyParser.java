/*
 * Zero-padded field for BigDecimal values, read back only as whole numbers.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;

import java.math.BigDecimal;

public class FormatBigDecimalPropertyParser extends FormatPropertyParser<BigDecimal> {
    public FormatBigDecimalPropertyParser(Justification justification, Size size) {
        super(justification, size);
    }

    @Override
    String fromValue(BigDecimal value) {
        // Written with toString, so any fraction digits are kept as they are.
        return value.toString();
    }

    @Override
    public BigDecimal parse(String value) throws PropertyParseException {
        // Goes through Integer.valueOf, so text with a decimal point or beyond int range throws
        // NumberFormatException.
        return BigDecimal.valueOf(Integer.valueOf(value));
    }
}
