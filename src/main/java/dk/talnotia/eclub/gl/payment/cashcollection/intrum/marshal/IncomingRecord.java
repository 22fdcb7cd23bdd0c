/*
 * Holds one incoming record of four fields (date, person id, amount and balance) and exposes each
 * as a typed value by casting what the base record stores. The FIELDS array gives getFields its
 * order, and toCSV walks that same order to write the record back out as one quoted CSV line.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.marshal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.records.AbstractRecord;
import dk.talnotia.eclub.util.records.RecordField;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncomingRecord extends AbstractRecord {
    private static final Logger log = LoggerFactory.getLogger(IncomingRecord.class);

    public static final RecordField DATE = new RecordField("date", RecordFieldTypes.DATE_DD_MM_YYYY);
    public static final RecordField PERSONID = new RecordField("personid", RecordFieldTypes.PERSONID);
    public static final RecordField AMOUNT = new RecordField("amount", RecordFieldTypes.AMOUNT);
    public static final RecordField BALANCE = new RecordField("balance", RecordFieldTypes.AMOUNT);

    private static final RecordField[] FIELDS = new RecordField[] { DATE, PERSONID, AMOUNT, BALANCE };

    public FederatedIntegerKey getPersonId() {
        return (FederatedIntegerKey) getValue(IncomingRecord.PERSONID);
    }

    public SimpleDate getDate() {
        // The DATE field is read by DATE_DD_MM_YYYY as a java.util.Date, so it is wrapped into a
        // SimpleDate through its display form, the same form OutgoingRecord stores.
        return SimpleDate.fromDisplay((java.util.Date) getValue(DATE));
    }

    public BigDecimal getAmount() {
        return (BigDecimal) getValue(AMOUNT);
    }
    
    public BigDecimal getBalance() {
        return (BigDecimal) getValue(BALANCE);
    }
    
    public String toCSV() {
        RecordField[] fields = getFields();
        String[] values = new String[fields.length];
        for (int i=0; i < fields.length; i++) {
            // Each value is written by its own field type and wrapped in double quotes, so an
            // amount written as "12,50" keeps its decimal comma inside one CSV column instead of
            // splitting it at the join below.
            values[i] = '"'+fields[i].write(getValue(fields[i]))+'"'; 
        }
        return StringUtils.join(values, ',');
    }

    @Override
    public RecordField[] getFields() {
        return FIELDS;
    }

    
}
