/*
 * Formats a status as its file text, such as "Død". Parsing returns null for any text that matches
 * no status.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * {@link PropertyParser} for {@link InformStatus} values.
 *
 */
public class InformStatusPropertyParser implements PropertyParser<InformStatus> {

    @Override
    public String format(InformStatus value) {
        return value.getId();
    }

    @Override
    public InformStatus parse(String value) throws PropertyParseException {
        return InformStatus.getById(value);
    }
}
