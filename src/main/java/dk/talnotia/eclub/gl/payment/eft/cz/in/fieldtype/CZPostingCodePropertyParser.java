/*
 * Converts between a CZPostingCodeType and its one-digit id string by delegating to the enum's
 * getById and getId.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class CZPostingCodePropertyParser implements PropertyParser<CZPostingCodeType> {
    @Override
    public CZPostingCodeType parse(String value) throws PropertyParseException {
        // An unknown id fails with the IllegalArgumentException from getById, not with a
        // PropertyParseException.
        return CZPostingCodeType.getById(value);
    }

    @Override
    public String format(CZPostingCodeType value) {
        return value.getId();
    }
}
