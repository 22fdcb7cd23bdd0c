/*
 * Reads one detail row of the EFT80 format, whose fields run from column 1 to 80, together with
 * the header record it was read under. Construction checks only nullness and the shared row
 * length. Each getter re-parses the stored row, so bad field content surfaces as an exception from
 * that getter. Reference getters pass the raw 19-character originator reference to
 * TDClearingHouseConfiguration to split it into agreement and payment-request parts, and
 * getBankAccount combines the institution field with the payee account.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

public final class EFT80DetailRecord implements EFT80Record {
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1,1), new Size(1), Format.AN);
    static final Field PAYEE_NAME = new Field(rowLength, new Number(2), new Position(2, 21), new Size(20), Format.AN);
    static final Field RETURN_REASON_CODE = new Field(rowLength, new Number(3), new Position(22, 23), new Size(2), Format.AN);
    static final Field VERIFICATION_INDICATOR = new Field(rowLength, new Number(4), new Position(24, 24), new Size(1), Format.AN);
    static final Field DUE_DATE = new Field(rowLength, new Number(5), new Position(25, 30), new Size(6), Format.N);
    static final Field ORIGINATOR_REFERENCE_NUMBER = new Field(rowLength, new Number(6), new Position(31, 49), new Size(19), Format.AN);
    static final Field INSTITUTION_ID = new Field(rowLength, new Number(7), new Position(50, 58), new Size(9), Format.N);
    static final Field PAYEE_ACCOUNT_NUMBER = new Field(rowLength, new Number(8), new Position(59, 70), new Size(12), Format.AN);
    static final Field AMOUNT = new Field(rowLength, new Number(9), new Position(71, 80), new Size(10), Format.N);

    private final String row;
    private final static String UNVERIFIED_FLAG = "U";
    
    private final EFT80HeaderRecord headerRecord;


    public EFT80DetailRecord(String row, EFT80HeaderRecord headerRecord) {
        this.row = Preconditions.checkNotNull(row);
        this.headerRecord = Preconditions.checkNotNull(headerRecord);

        rowLength.validateArgument(row);
    }

    public EFT80HeaderRecord getHeaderRecord() { return headerRecord; }

    /**
     * Only DETAIL passes checkState; other known codes raise IllegalStateException.
     */
    public RecordType getRecordType() {
        String sRecordType = RECORD_TYPE.parse(row);
        final RecordType returnedRecordType = RecordType.getByCode(sRecordType);
        Preconditions.checkState(returnedRecordType == RecordType.DETAIL);
        return returnedRecordType;
    }

    public String getPayeeName() {
        return PAYEE_NAME.parse(row);
    }

    public ReturnReasonCode getReturnReasonCode() { return ReturnReasonCode.getByCode(RETURN_REASON_CODE.parse(row)); }
    
    /**
     * Returns false only when the parsed flag equals "U"; a blank or any other value counts as
     * verified.
     */
    public boolean isVerified() {
    	final String sVerificationFlag = VERIFICATION_INDICATOR.parse(row);
    	
    	return StringUtils.isBlank(sVerificationFlag) || !UNVERIFIED_FLAG.equals(sVerificationFlag);
    }
    
    /**
     * Unlike the 1464 detail, the due date is parsed with DATE_FORMAT rather than as Julian; a
     * ParseException becomes IllegalStateException with its cause.
     */
    public SimpleDate getDueDate() {
        try {
            return SimpleDate.parse(DUE_DATE.parse(row), DATE_FORMAT);
        } catch (ParseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private String getOriginatorReferenceNumber() {
        return ORIGINATOR_REFERENCE_NUMBER.parse(row);
    }

    public String getPaymentRequestReference() { return TDClearingHouseConfiguration.parseFullPaymentReferenceToPaymentRequestReference(getOriginatorReferenceNumber()); }

    public String getPaymentAgreementReference() { return TDClearingHouseConfiguration.parseFullPaymentReferenceToAgreementReference(getOriginatorReferenceNumber()); }

    /**
     * Builds the reference from its two parsed parts, then stores the unsplit originator reference
     * on it as the full request reference; the row is parsed three times.
     */
    public FullPaymentReference getFullReference() {
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(getPaymentAgreementReference(), getPaymentRequestReference());
        ref.setFullPaymentRequestRef(getOriginatorReferenceNumber());
        return ref;
    }

    private String getInstitutionId() {
        return INSTITUTION_ID.parse(row, false);
    }

    /**
     * The nine-character institution field is split at index 4: "000112345" gives reg "0001" and
     * branch "12345". substring(4, 9) throws if fewer than nine characters are returned.
     */
    private String getRegNumber() {
        return getInstitutionId().substring(0, 4);
    }

    private String getBranchNumber() {
        return getInstitutionId().substring(4, 9);
    }

    public String getPayeeAccountNumber() {
        return PAYEE_ACCOUNT_NUMBER.parse(row);
    }

    public BankAccount getBankAccount() {
        return BankAccount.getNewInstanceWithRegAndBranchAndAccNumber(getRegNumber(), getBranchNumber(), getPayeeAccountNumber());
    }

    /**
     * Ten digits fit in a long; "0000002599" becomes 2599 cents, returned as 25.99.
     */
    public BigDecimal getAmount() {
        final long lAmount = Long.valueOf(AMOUNT.parse(row));
        // Amount in cent => move decimal point 2 from right
        return BigDecimal.valueOf(lAmount).movePointLeft(2);
    }

    /**
     * Includes the raw row and the header's toString, which re-parses the header and can throw on
     * a malformed header row.
     */
    @Override
    public String toString() {
        return "EFT80DetailRecord [row=" + row + ", headerRecord=" + headerRecord + "]";
    }
}
