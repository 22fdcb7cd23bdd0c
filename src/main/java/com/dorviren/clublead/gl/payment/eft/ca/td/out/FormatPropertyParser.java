/*
 * Base for numeric fields: the subclass's fromValue gives the digits, and format left-pads them
 * with '0' to the field's size; LEFT justification is refused.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import org.apache.commons.lang.StringUtils;

public abstract class FormatPropertyParser<T> implements PropertyParser<T> {

    private static final char FORMAT_CHAR = '0';

    private final Justification justification;
    private final Size size;

    public FormatPropertyParser(Justification justification, Size size) {
        this.justification = justification;
        this.size = size;
    }

    abstract String fromValue(T value);

    public String format(T value) {
        // Checked on each call, not in the constructor, so a LEFT instance can be built but cannot
        // format.
        if (justification == Justification.LEFT) {
            throw new IllegalArgumentException("Not left justification allowed");
        }
        // At size 10, "1235" becomes "0000001235"; longer text is returned as it is.
        return StringUtils.leftPad(fromValue(value), size.getSize(), FORMAT_CHAR);
    }

    @Override
    public abstract T parse(String value) throws PropertyParseException;
}
