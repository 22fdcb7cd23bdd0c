/*
 * Wraps one credit or debit row of a 1464-character file and reads its fixed-position fields on
 * demand. The constructor only checks nullness and the row length. Each getter re-parses the
 * stored string through a static Field descriptor, so a malformed field surfaces as an exception
 * from the getter that reads it, not at construction. The header record passed in is kept
 * unchanged for callers that need file-level data next to each detail row. The bank account,
 * amount and reference getters combine several fields or hand the raw text to
 * TDClearingHouseConfiguration for splitting.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

public class EFT1464DetailRecord implements EFT1464Record {
    /**
     * Positions are 1-based and inclusive, so size equals end minus start plus one. For example,
     * 2..10 is 9 characters. The last field read ends at 264; the rest of the
     * 1464-character row is not read.
     */
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1,1), new Size(1), Format.AN);
    static final Field RECORD_COUNT = new Field(rowLength, new Number(2), new Position(2, 10), new Size(9), Format.N);
    static final Field ORIGINATOR_ID_FILE_CREATION_NUMBER = new Field(rowLength, new Number(3), new Position(11, 24), new Size(14), Format.AN);
    static final Field CPA_CODE = new Field(rowLength, new Number(4), new Position(25, 27), new Size(3), Format.N);
    static final Field PAYMENT_AMOUNT = new Field(rowLength, new Number(5), new Position(28, 37), new Size(10), Format.N);
    static final Field DUE_DATE = new Field(rowLength, new Number(6), new Position(38, 43), new Size(6), Format.N);
    static final Field FINANCIAL_INSTITUTION_TRANSIT_NUMBER = new Field(rowLength, new Number(7), new Position(44, 52), new Size(9), Format.N);
    static final Field PAYEE_ACCOUNT_NUMBER = new Field(rowLength, new Number(8), new Position(53, 64), new Size(12), Format.AN);
    static final Field FILLER_1 = new Field(rowLength, new Number(9), new Position(65, 86), new Size(22), Format.N);
    static final Field FILLER_2 = new Field(rowLength, new Number(10), new Position(87, 89), new Size(3), Format.N);
    static final Field ORIGINATOR_SHORT_NAME = new Field(rowLength, new Number(11), new Position(90, 104), new Size(15), Format.AN);
    static final Field PAYEE_NAME = new Field(rowLength, new Number(12), new Position(105, 134), new Size(30), Format.AN);
    static final Field ORIGINATOR_LONG_NAME = new Field(rowLength, new Number(13), new Position(135, 164), new Size(30), Format.AN);
    static final Field ORIGINATOR_ID = new Field(rowLength, new Number(14), new Position(165, 174), new Size(10), Format.AN);
    static final Field ORIGINATOR_REFERENCE_NUMBER = new Field(rowLength, new Number(15), new Position(175, 193), new Size(19), Format.AN);
    static final Field FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS = new Field(rowLength, new Number(16), new Position(194, 202), new Size(9), Format.N);
    static final Field ACCOUNT_NUMBER_RETURNED_TRANS = new Field(rowLength, new Number(17), new Position(203, 214), new Size(12), Format.AN);
    static final Field ORIGINATOR_SUNDRY_INFO = new Field(rowLength, new Number(18), new Position(215, 229), new Size(15), Format.AN);
    static final Field FILLER_3 = new Field(rowLength, new Number(19), new Position(230, 251), new Size(22), Format.AN);
    static final Field FILLER_4 = new Field(rowLength, new Number(20), new Position(252, 253), new Size(2), Format.AN);
    static final Field INVALID_FIELD_IDENTIFICATION = new Field(rowLength, new Number(21), new Position(254, 255), new Size(2), Format.N);
    static final Field FILLER_5 = new Field(rowLength, new Number(22), new Position(256, 264), new Size(9), Format.N);

    /**
     * The raw row is kept as given and read again by every getter; nothing is cached.
     */
    private final String row;
    private final EFT1464HeaderRecord headerRecord;


    /**
     * Both arguments must be non-null (NullPointerException otherwise), and the row must pass
     * rowLength's check before any field is read.
     */
    public EFT1464DetailRecord(String row, EFT1464HeaderRecord headerRecord) {
        this.row = Preconditions.checkNotNull(row);
        this.headerRecord = Preconditions.checkNotNull(headerRecord);

        rowLength.validateArgument(row);
    }

    public EFT1464HeaderRecord getHeaderRecord() { return headerRecord; }

    /**
     * Accepts only C or D in column 1. Another known code such as A or Z fails checkState with
     * IllegalStateException, and an unknown code fails earlier in getByCode with
     * IllegalArgumentException.
     */
    public RecordType getRecordType() {
        String sRecordType = RECORD_TYPE.parse(row);
        final RecordType returnedRecordType = RecordType.getByCode(sRecordType);
        Preconditions.checkState(returnedRecordType == RecordType.CREDIT || returnedRecordType == RecordType.DEBIT);
        return returnedRecordType;
    }

    public String getPayeeName() {
        return PAYEE_NAME.parse(row);
    }

    public SimpleDate getDueDate() {
        try {
            // This date is six digits in Julian form, read with its leading zero. A ParseException
            // is rethrown unchecked with its cause kept.
            return SimpleDate.parseJulianDate(DUE_DATE.parse(row, false));
        } catch (ParseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if the parsed text is not a decimal integer.
     */
    public int getCpaCode() {
        return Integer.parseInt(CPA_CODE.parse(row));
    }

    public String getOriginatorId() {
        return ORIGINATOR_ID.parse(row);
    }

    private String getOriginatorReferenceNumber() {
        return ORIGINATOR_REFERENCE_NUMBER.parse(row, false);
    }

    /**
     * Splitting the 19-character reference is delegated to TDClearingHouseConfiguration, which
     * defines the form of the agreement part.
     */
    public String getPaymentAgreementReference() { return TDClearingHouseConfiguration.parseFullPaymentReferenceToAgreementReference(getOriginatorReferenceNumber()); }

    /**
     * The nine-character returned-transaction field splits at index 4: for "000112345" this
     * returns "0001", and getReturnedTransactionTransitNumber returns "12345". substring throws
     * StringIndexOutOfBoundsException if fewer than four characters come back.
     */
    public String getReturnedTransactionInstitutionId(){
        final String fullInstitutionId = FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS.parse(row, false);
        return fullInstitutionId.substring(0, 4);
    }

    public String getReturnedTransactionTransitNumber() {
        final String fullInstitutionId = FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS.parse(row, false);
        return fullInstitutionId.substring(4);
    }

    public String getAccountNumberReturnedTrans() {
        return ACCOUNT_NUMBER_RETURNED_TRANS.parse(row);
    }
    
    private String getInstitutionId() {
    	return FINANCIAL_INSTITUTION_TRANSIT_NUMBER.parse(row, false);
    }

    public String getOriginatorName() { return ORIGINATOR_LONG_NAME.parse(row); }
    /**
     * Reg and branch numbers come from the payee's transit field, not the returned-transaction
     * one: characters 0-3 and 4-8 of the nine-character value.
     */
    private String getRegNumber() {
        return getInstitutionId().substring(0, 4);
    }

    private String getBranchNumber() {
        return getInstitutionId().substring(4, 9);
    }

    public String getOriginatorShortName() { return ORIGINATOR_SHORT_NAME.parse(row); }

    public String getPayeeAccountNumber() {
        return PAYEE_ACCOUNT_NUMBER.parse(row);
    }

    /**
     * Each call builds a new BankAccount from three fresh parses of the row.
     */
    public BankAccount getPayeeBankAccount() {
        return BankAccount.getNewInstanceWithRegAndBranchAndAccNumber(getRegNumber(), getBranchNumber(), getPayeeAccountNumber());
    }

    /**
     * Long.valueOf holds all ten digits, since 9999999999 is below Long.MAX_VALUE; for example
     * "0000012345" becomes 12345 and then 123.45 with scale 2.
     */
    public BigDecimal getAmount() {
        final long lAmount = Long.valueOf(PAYMENT_AMOUNT.parse(row));
        // Amount in cent => move decimal point 2 from right
        return BigDecimal.valueOf(lAmount).movePointLeft(2);
    }
}
