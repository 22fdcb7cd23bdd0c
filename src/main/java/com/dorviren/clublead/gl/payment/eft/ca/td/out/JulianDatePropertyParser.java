/*
 * Reads and writes SimpleDate values in Julian date form through SimpleDate's own helpers.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

public class JulianDatePropertyParser extends DatePropertyParser {

    @Override
    public String format(SimpleDate value) {
        return SimpleDate.formatJulianDate(value);
    }

    @Override
    public SimpleDate parse(String value) throws PropertyParseException {
        // Unparseable text comes out as PropertyParseException built from the ParseException, so
        // callers handle only the parser's own exception type.
        try {
            return SimpleDate.parseJulianDate(value);
        } catch (ParseException e) {
            throw new PropertyParseException(e);
        }
    }
}
