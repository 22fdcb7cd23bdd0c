/*
 * Formats a Sex with getDefaultId and parses text with Sex.getById. It serves column 13 of the
 * Inform rows.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * {@link PropertyParser} for {@link Sex} values.
 *
 */
public class SexPropertyParser implements PropertyParser<Sex> {

    @Override
    public String format(Sex value) {
        return value.getDefaultId();
    }

    @Override
    public Sex parse(String value) throws PropertyParseException {
        return Sex.getById(value);
    }
}
