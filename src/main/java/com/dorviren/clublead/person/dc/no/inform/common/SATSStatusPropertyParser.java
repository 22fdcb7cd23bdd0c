/*
 * Formats SATSStatus.REMOVE as "Remove". Parsing returns REMOVE only for exactly "Remove" and null
 * otherwise.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * {@link PropertyParser} for {@link SATSStatus} values.
 *
 */
public class SATSStatusPropertyParser implements PropertyParser<SATSStatus> {

    @Override
    public String format(SATSStatus value) {
        return value.getId();
    }

    @Override
    public SATSStatus parse(String value) throws PropertyParseException {
        return SATSStatus.getById(value);
    }
}
