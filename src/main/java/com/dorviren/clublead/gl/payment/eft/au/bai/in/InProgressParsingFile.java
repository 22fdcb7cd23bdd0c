/*
 * Holds the state that all record parsers share while one BAI file is read: the parsed result, the
 * clearing house configuration, and values that earlier rows set for later rows. The header row
 * sets the clearing house account, the group header sets the work date, and the account status row
 * sets the bank account. A transaction row sets the pending details, which a continuation row
 * consumes and clears. These fields stay null until their row is seen, except the pending details,
 * which start absent.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import com.dorviren.clublead.gl.payment.eft.au.aba.HSBCClearingHouseConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public final class InProgressParsingFile {

    /**
     * The file handler returns this result; parsers add records, errors and totals to it directly.
     */
    private final ParsedIncomingFileDO parsedFile;
    private final HSBCClearingHouseConfiguration hsbcClearingHouseConfiguration;

    private ClearingHouseAccountDO clearingHouseAccount;
    private SimpleDate workDate;
    private BankAccount bankAccount;
    /**
     * Present only between a 16 row and the 88 row that reports its rejection. It is not null in
     * the shown code, since it starts absent and the parsers set only absent or a value.
     */
    private Optional<TransactionPartialDetails> transactionPartialDetails;

    public InProgressParsingFile() {
        parsedFile = new ParsedIncomingFileDO();
        hsbcClearingHouseConfiguration = new HSBCClearingHouseConfiguration();
        transactionPartialDetails = Optional.absent();
    }

    public ParsedIncomingFileDO getParsedFile() {
        return parsedFile;
    }

    public HSBCClearingHouseConfiguration getHsbcClearingHouseConfiguration() {
        return hsbcClearingHouseConfiguration;
    }

    public ClearingHouseAccountDO getClearingHouseAccount() {
        return clearingHouseAccount;
    }

    public void setClearingHouseAccount(ClearingHouseAccountDO clearingHouseAccount) {
        this.clearingHouseAccount = clearingHouseAccount;
    }

    public SimpleDate getWorkDate() {
        return workDate;
    }

    public void setWorkDate(SimpleDate workDate) {
        this.workDate = workDate;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Optional<TransactionPartialDetails> getTransactionPartialDetails() {
        return transactionPartialDetails;
    }

    public void setTransactionPartialDetails(Optional<TransactionPartialDetails> transactionPartialDetails) {
        this.transactionPartialDetails = transactionPartialDetails;
    }

    /**
     * Immutable values from one transaction row that a continuation row needs to build a rejection
     * message.
     */
    public static final class TransactionPartialDetails {

        private final FullPaymentReference fullPaymentReference;
        private final BigDecimal amount;
        private final boolean isRefund;

        public TransactionPartialDetails(FullPaymentReference fullPaymentReference, BigDecimal amount, boolean isRefund) {
            this.fullPaymentReference = fullPaymentReference;
            this.amount = amount;
            this.isRefund = isRefund;
        }

        public FullPaymentReference getFullPaymentReference() {
            return fullPaymentReference;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public boolean isRefund() {
            return isRefund;
        }
    }
}
