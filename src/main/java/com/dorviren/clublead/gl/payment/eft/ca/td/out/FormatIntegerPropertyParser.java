/*
 * Zero-padded field for Integer values, written and read as plain decimal text.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;

public class FormatIntegerPropertyParser extends FormatPropertyParser<Integer> {

    public FormatIntegerPropertyParser(Justification justification, Size size) {
        super(justification, size);
    }

    @Override
    String fromValue(Integer value) {
        // A null value becomes the text "null", since String.valueOf takes an Object here.
        return String.valueOf(value);
    }

    @Override
    public Integer parse(String value) throws PropertyParseException {
        // Non-numeric or out-of-range text throws NumberFormatException.
        return Integer.valueOf(value);
    }
}
