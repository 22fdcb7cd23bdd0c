/*
 * Pads text with spaces to a fixed size, on the left or the right depending on justification;
 * parsing returns the text unchanged.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import org.apache.commons.lang.StringUtils;

public class SpaceFillerStringPropertyParser implements PropertyParser<String> {
    private final Justification justification;
    private final Size size;

    /**
     * Defaults to RIGHT justification, so text is padded on the left.
     */
    public SpaceFillerStringPropertyParser(Size size) {
        this(Justification.RIGHT, size);
    }

    public SpaceFillerStringPropertyParser(Justification justification, Size size) {
        this.size = size;
        this.justification = justification;
    }

    /**
     * Nothing is trimmed, so padding spaces stay in the parsed value.
     */
    @Override
    public String parse(String value) throws PropertyParseException {
        return value;
    }

    @Override
    public String format(String value) {
        // LEFT gives "AB   " for "AB" at size 5; any other justification gives "   AB".
        if (Justification.LEFT == justification) {
            return StringUtils.rightPad(value, size.getSize(), ' ');
        }
        return StringUtils.leftPad(value, size.getSize(), ' ');
    }

}
