/*
 * Parses one tilde-delimited line of a BBL result file into the fields the incoming handler needs.
 * The constructor checks the column count and the reference length, and parses the date eagerly,
 * so a bad line fails there. The amount is kept as text and only converted when getAmount is
 * called.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.incoming;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Arrays;

class BblDdRecord {

    private static final char DELIMITER = '~';

    private final String paymentReference;
    private final String companyCode;
    private final String companyAccountNumber;
    private final SimpleDate processingDate;
    private final String amount;
    private final String transactionStatus;
    private final String rejectionReason;

    BblDdRecord(String row) throws ParseException {
        // The -1 limit keeps trailing empty columns, so an empty rejection reason in the last
        // column still yields 20 tokens.
        String[] tokens = row.split(String.valueOf(DELIMITER), -1);
        Preconditions.checkArgument(tokens.length >= 20,
                String.format("Incoming record must have minimum 20 values per line. Was %s: '%s'", tokens.length, Arrays.asList(tokens)));

        paymentReference = tokens[3];
        // 18 is the 14-character agreement reference plus the 4-character request reference
        // produced by BblDdConfiguration.
        Preconditions.checkArgument(paymentReference.length() <= 18, String.format("Incoming payment reference was more than 18 characters: '%s'", paymentReference));

        companyCode = tokens[5];
        companyAccountNumber = tokens[6];
        // Expects a two-digit day, an abbreviated month name and a two-digit year separated by
        // hyphens; a mismatch throws ParseException.
        processingDate = new SimpleDate(tokens[14], "dd-MMM-yy");
        // Column 16 is preferred, and column 15 is used only when column 16 is empty.
        amount = tokens[16].isEmpty() ? tokens[15] : tokens[16];
        transactionStatus = tokens[18];
        rejectionReason = tokens[19];
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyAccountNumber() {
        return companyAccountNumber;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public SimpleDate getProcessingDate() {
        return processingDate;
    }

    /**
     * An empty rejection reason alone marks success; the transaction status is not consulted.
     */
    public boolean isSuccess() {
        return rejectionReason.isEmpty();
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Parsed on every call and rounded to two decimals with banker's rounding, so "1500" gives
     * 1500.00 and "12.345" gives 12.34. Non-numeric text throws NumberFormatException.
     */
    public BigDecimal getAmount() {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN);
    }

    @Override
    public String toString() {
        return "BblDdRecord{" +
                "paymentReference='" + paymentReference + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyAccountNumber='" + companyAccountNumber + '\'' +
                ", processingDate=" + processingDate +
                ", amount='" + amount + '\'' +
                ", rejectionReason='" + rejectionReason + '\'' +
                '}';
    }
}
