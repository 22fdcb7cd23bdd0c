/*
 * Converts between a CZChangeOfItemType and its one-character id string by delegating to the
 * enum's getById and getId.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class CZChangeOfItemPropertyParser implements PropertyParser<CZChangeOfItemType> {
    @Override
    public CZChangeOfItemType parse(String value) throws PropertyParseException {
        // An unknown id fails with the IllegalArgumentException from getById, not with a
        // PropertyParseException.
        return CZChangeOfItemType.getById(value);
    }

    @Override
    public String format(CZChangeOfItemType value) {
        return value.getId();
    }
}
