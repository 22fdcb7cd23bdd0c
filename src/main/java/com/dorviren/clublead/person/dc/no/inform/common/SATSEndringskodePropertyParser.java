/*
 * Formats a code as its one-character string and a null code as null. Parsing returns null for
 * blank text and reads only the first character, so "AN" gives ADRESSE. An unknown character gives
 * null.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import org.apache.commons.lang.StringUtils;

/**
 * {@link PropertyParser} for {@link SATSEndringskode} values.
 *
 */
public class SATSEndringskodePropertyParser implements PropertyParser<SATSEndringskode> {

    @Override
    public String format(SATSEndringskode value) {
       if (value == null) {
           return null;
       }
       return Character.toString(value.getId());
    }

    @Override
    public SATSEndringskode parse(String value) throws PropertyParseException {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return SATSEndringskode.getById(value.charAt(0));
    }

}
