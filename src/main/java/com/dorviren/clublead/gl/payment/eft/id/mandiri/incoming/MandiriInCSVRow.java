/*
 * One detail (payment) row of the incoming CSV file, parsed into immutable fields that the record
 * handler and the message builder read. Its status column decides whether the payment is treated
 * as confirmed or rejected.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;

public class MandiriInCSVRow extends MandiriInRecord {

    /**
     * Reads column 0 as an integer. The base class reads the same column as a string to classify
     * the row, and the file handler sends only detail rows to this parser.
     */
    private static final Field<Integer> RECORD_NO_INT = new Field<Integer>(new CSVIndexedFieldResolver(0, MandiriConfiguration.CSV_ATTRIBUTES), new IntegerPropertyParser());

    private final int recordNo;
    private final String accountNo;
    private final String creditorId;
    private final BigDecimal amount;
    private final String accountHolderName;
    private final String reference;
    private final String personExternalId;
    private final String centerId;
    /**
     * Raw text of the status column. "OK" marks success, and any other value goes to the
     * reason-code mapper and the checkers as a rejection code.
     */
    private final String reasonCode;

    private MandiriInCSVRow(int recordNo, String accountNo, String creditorId, BigDecimal amount, String accountHolderName, String reference, String personExternalId, String centerId, String reasonText) {
        this.recordNo = recordNo;
        this.accountNo = accountNo;
        this.creditorId = creditorId;
        this.amount = amount;
        this.accountHolderName = accountHolderName;
        this.reference = reference;
        this.personExternalId = personExternalId;
        this.centerId = centerId;
        this.reasonCode = reasonText;
    }

    public int getRecordNo() {
        return recordNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getReference() {
        return reference;
    }

    public String getPersonExternalId() {
        return personExternalId;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Exact, case-sensitive match on "OK". A null or empty status counts as a failure, and so does
     * a value such as "ok".
     */
    public boolean isSuccess() {
        return "OK".equals(reasonCode);
    }

    /**
     * Reads each column by the index defined in MandiriInRecord. The member id is column 7 and
     * comes before the reference in column 8. Any value that cannot be parsed aborts the whole row
     * with PropertyParseException.
     */
    static MandiriInCSVRow parse(CSVReadableRow row) throws PropertyParseException {
        Integer recordNo = row.read(RECORD_NO_INT);
        String accountNo = row.read(ACCOUNT_NO);
        String creditorId = row.read(CREDITOR_ID);
        BigDecimal amount = row.read(AMOUNT);
        String accountHolder = row.read(ACCOUNT_HOLDER_NAME);
        String ref = row.read(REFERENCE);
        String personExternalId = row.read(MEMBER_ID);
        String centerId = row.read(CLUB);
        String reasonText = row.read(STATUS);

        return new MandiriInCSVRow(recordNo, accountNo, creditorId, amount, accountHolder, ref, personExternalId,
                centerId, reasonText);
    }
}
