/*
 * Reads the customer reference from column index 4 of the batch header row and stores it as the
 * file's data supplier, which detail rows later use to find the clearing-house account. A null or
 * empty value is recorded as an error against the current row, and the method returns false
 * instead of true.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

class SGSCBatchHeaderRecord implements SGSCRecordIn {

    private static final Field<String> CUSTOMER_REF =
            new Field<>(new CSVIndexedFieldResolver(4, SGSCConfiguration.CSV_ATTRIBUTES),
                        new StringPropertyParser());

    @Override
    public boolean handleRecordType(SGSCIncomingFileDO incomingFile, CSVReadableRow row) throws PropertyParseException {
        final String customerRef = row.read(CUSTOMER_REF);
        if (customerRef == null || customerRef.isEmpty()) {
            incomingFile.error("Creditor not specified");
            return false;
        } else {
            incomingFile.setDataSupplier(customerRef);
            return true;
        }
    }


}
