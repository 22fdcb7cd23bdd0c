package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Request body for the LTPS retail-auth and retail-refund endpoints.
 */
class LtpsAuthRequest {

    /**
     * Sent back exactly as the terminal lookup returned it. Both constructors reject null.
     */
    private final LtpsCreditTerminal creditTerminal;

    /**
     * These fixed values go out unchanged with every auth and refund request.
     */
    private final long ltfEmployeeId = 0;
    private final boolean isPinCapableDevice = false;
    private final boolean isAuthOnly = false;
    private final BigDecimal tranAmount;
    private final boolean recurringTransaction;

    /**
     * partyId is always null because neither constructor sets it.
     */
    private final Long partyId;
    private final Long accountId;

    /**
     * Either member and account are set, or tranId is set. The constructors never set both.
     */
    private final Long cardHolderMemberId;

    private final Long tranId;

    private final String cardHolderStreetAddress = null;
    private final String creditPrepaidSupportIndicator = "Y";
    private final Long invoiceNumber = null;
    private final BigDecimal surchargeAmount = BigDecimal.ZERO;

    /**
     * Creates a request identifying the card by member and account.
     * @param creditTerminal Credit terminal
     * @param tranAmount Amount
     * @param cardHolderMemberId Member ID
     * @param accountId Account ID in Payment Services
     * @param isRecurringTransaction Whether this is a recurring draft
     */
    LtpsAuthRequest(LtpsCreditTerminal creditTerminal, BigDecimal tranAmount, long cardHolderMemberId, long accountId,
            boolean isRecurringTransaction) {
        // Member and account form, where tranId stays null. The amount sign is not checked here;
        // LtpsClient checks it before building the request.
        this.recurringTransaction = isRecurringTransaction;
        partyId = null;
        this.creditTerminal = Objects.requireNonNull(creditTerminal);
        this.tranAmount = Objects.requireNonNull(tranAmount);
        this.cardHolderMemberId = cardHolderMemberId;
        this.accountId = accountId;
        tranId = null;
    }

    /**
     * Creates a request referring to an earlier credit transaction.
     * @param creditTerminal Credit terminal
     * @param tranAmount Amount
     * @param tranId Credit transaction ID
     * @param isRecurringTransaction Whether this is a recurring draft
     */
    LtpsAuthRequest(LtpsCreditTerminal creditTerminal, BigDecimal tranAmount, long tranId,
            boolean isRecurringTransaction) {
        // Earlier-transaction form, where member and account stay null.
        recurringTransaction = isRecurringTransaction;
        partyId = null;
        this.creditTerminal = Objects.requireNonNull(creditTerminal);
        this.tranAmount = Objects.requireNonNull(tranAmount);
        cardHolderMemberId = null;
        accountId = null;
        this.tranId = tranId;
    }

    @Override
    public String toString() {
        // The account ID is masked so logged requests never show it.
        return MoreObjects.toStringHelper(this)
                .add("creditTerminal", creditTerminal)
                .add("ltfEmployeeId", ltfEmployeeId)
                .add("isPinCapableDevice", isPinCapableDevice)
                .add("isAuthOnly", isAuthOnly)
                .add("tranAmount", tranAmount)
                .add("recurringTransaction", recurringTransaction)
                .add("partyId", partyId)
                .add("accountId", "***")
                .add("cardHolderMemberId", cardHolderMemberId)
                .add("tranId", tranId)
                .add("cardHolderStreetAddress", cardHolderStreetAddress)
                .add("creditPrepaidSupportIndicator", creditPrepaidSupportIndicator)
                .add("invoiceNumber", invoiceNumber)
                .add("surchargeAmount", surchargeAmount)
                .toString();
    }

}
