/*
 * Reads the batch trailer's declared record count from index 1 and total amount from index 2 and
 * stores both on the incoming file DO. The total is divided by SGSCConfiguration.AMOUNT_DIVISOR
 * with HALF_DOWN rounding, the same way detail amounts are scaled, so the declared total and the
 * row amounts use the same units.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.math.RoundingMode;

class SGSCBatchTrailerRecord implements SGSCRecordIn {

    private static final Field<Integer> TOTAL_RECORDS =
            new Field<>(new CSVIndexedFieldResolver(1, SGSCConfiguration.CSV_ATTRIBUTES),
                        new IntegerPropertyParser());

    private static final Field<BigDecimal> TOTAL_AMOUNT =
            new Field<>(new CSVIndexedFieldResolver(2, SGSCConfiguration.CSV_ATTRIBUTES),
                        new AmountPropertyParser(SGSCConfiguration.LOCALE_SG, false));

    @Override
    public boolean handleRecordType(SGSCIncomingFileDO incomingFile,
                                    CSVReadableRow row) throws PropertyParseException {
        // Unboxing to int means a null count throws NullPointerException rather than being stored.
        final int totalRecords = row.read(TOTAL_RECORDS);
        final BigDecimal totalAmount = Prices.ZERO.add(row.read(TOTAL_AMOUNT)).divide(SGSCConfiguration.AMOUNT_DIVISOR, RoundingMode.HALF_DOWN);

        incomingFile.setTotalRecords(totalRecords);
        incomingFile.setTotalAmount(totalAmount);
        
        return true;
    }


}
