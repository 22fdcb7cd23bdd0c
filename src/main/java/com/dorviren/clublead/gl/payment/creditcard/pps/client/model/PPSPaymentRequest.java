/*
 * Describes one PPS payment that only its nested builder can create: callers set tokens, merchant
 * ID, amount and client reference, then pick the card, ACH or refund build method, which checks
 * the fields that variant needs and fixes the rest, such as payment type, tender type, entry class
 * and the auth and settle flags. The built object exposes getters only, so it keeps the values the
 * builder gave it.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;

/**
 * Request parameters for a single PPS Payment.
 */
public class PPSPaymentRequest {
    /**
     * A built request carries exactly one of these: the card and refund builds copy only
     * cardAccount, the ACH build only bankAccount, and the other stays null.
     */
    private CardAccount cardAccount;
    private BankAccount bankAccount;

    private String merchantID;
    private BigDecimal amount;
    private String clientReference;
    private String paymentType;
    private String tenderType;

    /**
     * These fields have no builder setters; each build method fixes them for its variant.
     */
    private String entryClass;
    private boolean authOnly;
    private boolean isAuth;
    private boolean isSettleFunds;
    private String source;
    private boolean taxExempt;

    private PPSPaymentRequest() {

    }

    public static PPSPaymentRequestBuilder builder() {
        return new PPSPaymentRequestBuilder();
    }

    public String getPaymentType() {
        return paymentType;
    }

    public CardAccount getCardAccount() {
        return cardAccount;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public String getEntryClass() {
        return entryClass;
    }

    public boolean isAuthOnly() {
        return authOnly;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isSettleFunds() {
        return isSettleFunds;
    }

    public String getSource() {
        return source;
    }

    public boolean isTaxExempt() {
        return taxExempt;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTenderType() {
        return tenderType;
    }

    public String getClientReference() {
        return clientReference;
    }

    /**
     * Wraps a card token; the private constructor means only the builder creates one, and the
     * token is checked only in the build methods.
     */
    public static class CardAccount {

        private final String token;

        private CardAccount(final String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Same shape as CardAccount, for the bank token that ACH requests need.
     */
    public static class BankAccount {

        private final String token;

        private BankAccount(final String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Collects caller-supplied values; any left unset stay null until a build method rejects them.
     * Each build call returns a new request that shares the builder's account wrapper objects.
     */
    public static final class PPSPaymentRequestBuilder {
        private CardAccount cardAccount;
        private BankAccount bankAccount;

        private String merchantID;
        private BigDecimal amount;
        private String clientReference;

        /**
         * Calling this again replaces the wrapper; the token is null-checked only at build time.
         */
        public PPSPaymentRequestBuilder cardAccountToken(final String cardAccountToken) {
            this.cardAccount = new CardAccount(cardAccountToken);
            return this;
        }

        public PPSPaymentRequestBuilder bankAccountToken(final String token) {
            this.bankAccount = new BankAccount(token);
            return this;
        }


        /**
         * PPS Merchant ID with which the payment should be sent
         */
        public PPSPaymentRequestBuilder merchantID(final String merchantID) {
            this.merchantID = merchantID;
            return this;
        }

        public PPSPaymentRequestBuilder amount(final BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Can be used to assign a reference number to this payment.
         */
        public PPSPaymentRequestBuilder clientReference(final String clientReference) {
            this.clientReference = clientReference;
            return this;
        }

        /**
         * A card sale: card token, merchant ID, amount and client reference must all be non-null
         * or Guava throws NullPointerException; the amount's sign is not checked, and any bank
         * token on the builder is ignored.
         */
        public PPSPaymentRequest buildCardTypeRequest() {
            Preconditions.checkNotNull(cardAccount);
            Preconditions.checkNotNull(cardAccount.getToken());
            Preconditions.checkNotNull(merchantID);
            Preconditions.checkNotNull(amount);
            Preconditions.checkNotNull(clientReference);

            final PPSPaymentRequest pps = new PPSPaymentRequest();

            pps.cardAccount = cardAccount;
            pps.merchantID = merchantID;
            pps.amount = amount;
            pps.clientReference = clientReference;
            pps.paymentType = "Sale";

            setCommonProperties(pps);

            pps.tenderType = "Card";
            pps.entryClass = "WEB";
            pps.isAuth = false;
            pps.isSettleFunds = false;

            return pps;
        }

        /**
         * Differs from the card sale in tender type "ACH", entry class "CCD", and isAuth and
         * isSettleFunds both true.
         */
        public PPSPaymentRequest buildACHTypeRequest() {
            Preconditions.checkNotNull(bankAccount);
            Preconditions.checkNotNull(bankAccount.getToken());
            Preconditions.checkNotNull(merchantID);
            Preconditions.checkNotNull(amount);
            Preconditions.checkNotNull(clientReference);

            final PPSPaymentRequest pps = new PPSPaymentRequest();

            pps.bankAccount = bankAccount;
            pps.merchantID = merchantID;
            pps.amount = amount;
            pps.clientReference = clientReference;
            pps.paymentType = "Sale";

            setCommonProperties(pps);

            pps.tenderType = "ACH";
            pps.entryClass = "CCD";
            pps.isAuth = true;
            pps.isSettleFunds = true;

            return pps;
        }

        /**
         * A card refund needs the same fields as a card sale plus a strictly negative amount.
         */
        public PPSPaymentRequest buildRefundRequest() {
            Preconditions.checkNotNull(merchantID);
            Preconditions.checkNotNull(amount);
            // Throws IllegalArgumentException unless amount is below zero: -25.00 passes, while 0
            // or 25.00 fails; amount is null-checked just above, so compareTo never sees null.
            Preconditions.checkArgument(amount.compareTo(BigDecimal.ZERO)<0);
            Preconditions.checkNotNull(cardAccount);
            Preconditions.checkNotNull(cardAccount.getToken());
            Preconditions.checkNotNull(clientReference);

            final PPSPaymentRequest pps = new PPSPaymentRequest();

            pps.merchantID = merchantID;
            pps.tenderType = "Card";
            pps.amount = amount;
            pps.paymentType = "Refund";
            pps.cardAccount = cardAccount;
            pps.clientReference = clientReference;

            setCommonProperties(pps);

            pps.entryClass = "WEB";
            pps.isAuth = false;
            pps.isSettleFunds = false;

            return pps;
        }

        /**
         * Touches only authOnly, source and taxExempt, so calling it before or after the variant
         * fields, as the build methods do in differing order, gives the same result.
         */
        private void setCommonProperties(final PPSPaymentRequest pps) {
            pps.authOnly = false;
            pps.source = "API";
            pps.taxExempt = false;
        }

    }
}
