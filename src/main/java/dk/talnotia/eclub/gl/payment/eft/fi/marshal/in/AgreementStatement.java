/*
 * Holds one agreement section parsed from an incoming file: a header record, the authorization
 * records in between, and an end record, exposed through the ISection interface. The constructor
 * rejects a null header, end record or bulk array, so the later methods read the three fields
 * without null checks. Validation and HTML output both walk the records in file order: header,
 * bulk records, end. Creation date and time come from the header and the authorization count from
 * the end record. The payment sums have no field in these records and are reported as zero.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.InvalidRecordException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.HtmlSectionFormatter;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InvalidStatementException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

public class AgreementStatement implements ISection {

    AuthorizationHeaderRecord beginningRecord = null;
    AuthorizationRecord[] agreementRecords = null;
    AuthorizationEndRecord endRecord = null;

    public AgreementStatement(AuthorizationHeaderRecord beginningRecord, AuthorizationRecord[] agreementRecords, AuthorizationEndRecord endRecord) throws IllegalFormatException {
        if (beginningRecord == null || endRecord == null) {
            throw new IllegalFormatException("Statement has to have a beginning and an end record");
        }
        if (agreementRecords == null) {
            throw new IllegalFormatException("Statement has to have a beginning and an end record");
        }
        this.beginningRecord = beginningRecord;
        this.agreementRecords = agreementRecords;
        this.endRecord = endRecord;
    }

    public int getTotalNumberOfRecords() {
        // Adds the header and the end record to the bulk count, so a section with three
        // authorizations gives 5.
        return getNumberOfBulkRecords() + 2;
    }

    public int getNumberOfBulkRecords() {
        return (agreementRecords != null) ? agreementRecords.length : 0;
    }

    public void isValid() throws InvalidStatementException {
        // Checks the header, then each authorization, then the end record, and stops at the first
        // failure. That record error is rethrown as a statement error that carries the record's
        // message.
        try {
            beginningRecord.isValid();
            for (AuthorizationRecord agreementRecord : agreementRecords) {
                agreementRecord.isValid();
            }
            endRecord.isValid();
        } catch (InvalidRecordException e) {
            throw new InvalidStatementException("Invalid record in statement. " + e.getMessage());
        }
    }

    public String toHtml(boolean includeHeaders, boolean formatted) {
        return HtmlSectionFormatter.toHtml(beginningRecord, agreementRecords, endRecord, includeHeaders, formatted);
    }

    public InRecord getBeginningRecord() {
        return beginningRecord;
    }

    public InRecord getEndRecord() {
        return endRecord;
    }

    /**
     * Returns the same array that was passed to the constructor, so changes a caller makes to it
     * are seen by this statement.
     */
    public InRecord[] getBulkRecords() {
        return agreementRecords;
    }

    public SimpleDate getCreationDate() {
        return beginningRecord.getWriteDate();
    }

    public SimpleTime getCreationTime() {
        return beginningRecord.getWriteTime();
    }

    /**
     * Reads the count written in the end record rather than counting the bulk array.
     */
    public Long getNumberOfNormalPayments() {
        return endRecord.getNumberOfAuthorizations();
    }

    private final static BigDecimal ZERO = BigDecimal.valueOf(0L);

    /**
     * Agreement records hold no amounts, so each sum getter returns the shared zero constant.
     */
    public BigDecimal getSumOfNormalPayments() {
        return ZERO;
    }

    public BigDecimal getSumTotalOfNormalPayments() {
        return ZERO;
    }

    public BigDecimal getSumTotal() {
        return ZERO;
    }
    
    public static final int AGREEMENT_NEW = 1;
    public static final int AGREEMENT_CHANGED = 2;
    public static final int AGREEMENT_TERMINATED = 3;
    public static final int AGREEMENT_MAINTENANCE = 4;
}
