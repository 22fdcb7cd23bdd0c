/*
 * Converts between a CZTransactionItemRecordType and its three-character id by delegating to
 * getById for parsing and to getId for formatting.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class CZTransactionItemRecordPropertyParser implements PropertyParser<CZTransactionItemRecordType> {
    @Override
    public CZTransactionItemRecordType parse(String value) throws PropertyParseException {
        // An unknown id fails with the IllegalArgumentException from getById, not with a
        // PropertyParseException.
        return CZTransactionItemRecordType.getById(value);
    }

    @Override
    public String format(CZTransactionItemRecordType value) {
        return value.getId();
    }
}
