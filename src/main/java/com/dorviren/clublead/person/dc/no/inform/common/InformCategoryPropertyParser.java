package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * {@link PropertyParser} for {@link InformKategori} values.
 *
 */
public class InformCategoryPropertyParser implements PropertyParser<InformKategori> {

    @Override
    public String format(InformKategori value) {
        // Convention is to use the name of the enum.
        return value.name();
    }

    /**
     * Enum valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    @Override
    public InformKategori parse(String value) throws PropertyParseException {
        return InformKategori.valueOf(value);
    }
}
