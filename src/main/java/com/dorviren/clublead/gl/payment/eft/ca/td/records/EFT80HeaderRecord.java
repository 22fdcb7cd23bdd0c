/*
 * Reads the header row of the EFT80 format: originator identity, payment type, returned-payment
 * date, and the institution and account details for returned transactions. The constructor checks
 * only nullness and the shared row length; every getter re-parses its fixed-position field from
 * the stored row. Detail records hold a reference to one instance.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

public final class EFT80HeaderRecord implements EFT80Record {
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1,1), new Size(1), Format.AN);
    static final Field ORIGINATOR_ID = new Field(rowLength, new Number(2), new Position(2, 11), new Size(10), Format.AN);
    static final Field PAYMENT_TYPE = new Field(rowLength, new Number(3), new Position(12, 12), new Size(1), Format.AN);
    static final Field FILLER_1 = new Field(rowLength, new Number(4), new Position(13, 15), new Size(3), Format.N);
    static final Field RETURNED_PAYMENT_DATE = new Field(rowLength, new Number(5), new Position(16, 21), new Size(6), Format.N);
    static final Field ORIGINATOR_NAME = new Field(rowLength, new Number(6), new Position(22, 51), new Size(30), Format.AN);
    static final Field FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS = new Field(rowLength, new Number(7), new Position(52, 60), new Size(9), Format.AN);
    static final Field ACCOUNT_NUMBER_RETURNED_TRANS = new Field(rowLength, new Number(7), new Position(61, 72), new Size(12), Format.AN);
    static final Field FILLER_2 = new Field(rowLength, new Number(8), new Position(73, 80), new Size(8), Format.AN);

    private final String row;


    public EFT80HeaderRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
    }

    /**
     * Throws IllegalStateException unless column 1 decodes to HEADER.
     */
    public RecordType getRecordType() {
        String sRecordType = RECORD_TYPE.parse(row);
        final RecordType returnedRecordType = RecordType.getByCode(sRecordType);
        Preconditions.checkState(returnedRecordType == RecordType.HEADER);
        return returnedRecordType;
    }

    /**
     * Ten characters from columns 2-11, four fewer than the originator id in the 1464 header.
     */
    public String getOriginatorId() {
        return ORIGINATOR_ID.parse(row);
    }

    /**
     * PaymentType.getByCode maps the single character in column 12.
     */
    public PaymentType getPaymentType() {
        return PaymentType.getByCode(PAYMENT_TYPE.parse(row));
    }

    public String getOriginatorName() {
        return ORIGINATOR_NAME.parse(row);
    }

    /**
     * Splits the nine-character field at index 4: "000112345" yields "0001" here and "12345" from
     * getTransitNumber; a value under four characters makes substring throw.
     */
    public String getInstitutionId() {
        final String fullInstitutionId = FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS.parse(row);
        return fullInstitutionId.substring(0, 4);
    }

    public String getTransitNumber() {
        final String fullInstitutionId = FINANCIAL_INSTITUTION_TRANSIT_RETURNED_TRANS.parse(row);
        return fullInstitutionId.substring(4);
    }

    public String getAccountNumberReturnedTransactions() {
        return ACCOUNT_NUMBER_RETURNED_TRANS.parse(row);
    }

    /**
     * The six-character date field is parsed with DATE_FORMAT; a ParseException is rethrown as
     * IllegalStateException with the original as its cause.
     */
    public SimpleDate getReturnedPaymentDate() {
        try {
            return SimpleDate.parse(RETURNED_PAYMENT_DATE.parse(row, false), DATE_FORMAT);
        } catch (ParseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Calls seven of the parsing getters, so any malformed field, wrong record type or unknown
     * payment type makes toString throw rather than print.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("RecordType", getRecordType())
                .add("OriginatorId", getOriginatorId())
                .add("PaymentType", getPaymentType())
                .add("ReturnedPaymentDate", getReturnedPaymentDate())
                .add("OriginatorName", getOriginatorName())
                .add("InstitutionIdReturnedTrans", getTransitNumber())
                .add("AccountNumber", getAccountNumberReturnedTransactions())
                .toString();
    }
}
