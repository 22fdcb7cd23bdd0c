/*
 * Builds the detail record of an outgoing ABA file, either for one payment request or for the
 * balancing entry on the clearing house's own account. Instances come only from the two static
 * factories, which decide the transaction type and which account is charged or paid before calling
 * the private constructor. buildRow takes the row the superclass starts for record type ONE and
 * fills each ABA field from the stored values, ending with a zero-filled field.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;

public final class ABARecord1 extends ABAOutgoingRecord {

    /**
     * Maps the direction of the entry to the numeric code written into the TRANSACTION_CODE field:
     * CREDIT writes 50 and DEBIT writes 13.
     */
    enum TransactionType {
        CREDIT(50),
        DEBIT(13),
        ;

        private int code;

        TransactionType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final String institutionNumber;
    private final String accountNumber;
    private final TransactionType transactionType;
    private final BigDecimal amount;
    private final String accountHolder;
    private final String paymentRequestReference;
    private final String clearingHouseBsb;
    private final String clearingHouseAccountNumber;
    private final String clearingHouseCompanyName;

    /**
     * Makes the record for one payment request. The agreement's bank account is the target, and
     * the clearing house details are the trace account and remitter. A RefundDO is paid out to
     * that account as a CREDIT, and any other request is collected as a DEBIT. The requested
     * amount is stored as given, with no sign change.
     */
    public static ABARecord1 getPaymentRequestRecord(PaymentExportPaymentAgreementData agreementDO, PaymentRequestDO paymentRequestDO,
                    String clearingHouseBsb, String clearingHouseAccountNumber, String clearingHouseCompanyName) {

        TransactionType determinedTType;
        if (paymentRequestDO instanceof RefundDO) {
            determinedTType = TransactionType.CREDIT;
        } else {
            determinedTType = TransactionType.DEBIT;
        }

        //if positive amount should be credited from debitor to creditor.
        return new ABARecord1(agreementDO.getBankAccount().getRegistrationNumber(), agreementDO.getBankAccount().getAccountNumber(), determinedTType, paymentRequestDO.getRequestedAmount(),
            agreementDO.getBankAccount().getAccountHolder(), paymentRequestDO.getPaymentRequestFullReference(), clearingHouseBsb, clearingHouseAccountNumber, clearingHouseCompanyName);
    }

    /**
     * Makes the entry that offsets the file's total on the clearing house's own account, which is
     * both the target and the trace account. The sign picks the type and the absolute value is
     * stored, so -125.50 gives a DEBIT of 125.50 and 125.50 gives a CREDIT of 125.50. Zero counts
     * as CREDIT, and a null amount throws NullPointerException at signum.
     */
    public static ABARecord1 getBalancingRecord(BigDecimal amount,
                    String clearingHouseBsb, String clearingHouseAccountNumber, String clearingHouseCompanyName, String reference) {

        TransactionType determinedTType;
        if (amount.signum() < 0) {
            determinedTType = TransactionType.DEBIT;
        } else {
            determinedTType = TransactionType.CREDIT;
        }

        //Balancing amount is posted back to clearinghouseaccount from the clearinghouseaccount
        return new ABARecord1(clearingHouseBsb, clearingHouseAccountNumber, determinedTType, amount.abs(),
            clearingHouseCompanyName, reference, clearingHouseBsb, clearingHouseAccountNumber, clearingHouseCompanyName);
    }

    private ABARecord1(String institutionNumber, String accountNumber, TransactionType transactionType, BigDecimal amount, String accountHolder,
                    String paymentRequestReference, String clearingHouseBsb, String clearingHouseAccountNumber, String clearingHouseCompanyName) {
        super(RecordType.ONE);
        this.institutionNumber = institutionNumber;
        this.accountNumber = accountNumber;
        this.transactionType = transactionType;
        this.amount = amount;
        this.accountHolder = accountHolder;
        this.paymentRequestReference = paymentRequestReference;
        this.clearingHouseBsb = clearingHouseBsb;
        this.clearingHouseAccountNumber = clearingHouseAccountNumber;
        this.clearingHouseCompanyName = clearingHouseCompanyName;
    }

    @Override
    public Row buildRow() {
        Row row = super.buildRow();
        set(row, ABAField.INSTITUTION_NUMBER, institutionNumber);
        set(row, ABAField.ACCOUNT_NUMBER, accountNumber);
        set(row, ABAField.INDICATOR, " ");
        set(row, ABAField.TRANSACTION_CODE, transactionType.getCode());
        set(row, ABAField.AMOUNT, amount);
        set(row, ABAField.ACCOUNT_TITLE, accountHolder);
        set(row, ABAField.LODGMENT_REFERENCE, paymentRequestReference);
        set(row, ABAField.TRACE_BSB, clearingHouseBsb);
        set(row, ABAField.TRACE_ACCOUNT_NUMBER, clearingHouseAccountNumber);
        set(row, ABAField.REMITTER_NAME, clearingHouseCompanyName);
        createZeroField(row, 113, 8);
        return row;
    }
}
