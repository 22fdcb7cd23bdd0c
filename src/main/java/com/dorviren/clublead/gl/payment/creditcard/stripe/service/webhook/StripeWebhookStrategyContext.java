/*
 * Validates a Stripe webhook event and turns its transaction object into the values the strategy
 * classes need to build payment and refund records: the amount, the created date, the split
 * payment reference and the clearing-house account. Strategies call getTransactionObject first,
 * which throws IllegalFormatException when data.object or the transaction id is missing. The other
 * getters rely on that check having passed. The message and clearing-house factories are
 * singletons fetched once per instance. The length settings object, which decides how a full
 * payment reference is split, is also fetched once, at construction.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service.webhook;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookTransactionObject;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeAmountUtil;
import com.dorviren.clublead.gl.payment.generic.odin.OdinConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Helper context for constructing payment and refund information from Stripe webhook events
 */
public class StripeWebhookStrategyContext {
    /**
     * Every strategy built around one context shares these factory instances, so all records for
     * an event come from the same factories.
     */
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();
    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();
    /**
     * Supplies paymentAgreementLength and paymentRequestLength, which both split and validate the
     * full payment reference below.
     */
    private final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings lengthSettings =
        APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings();
    private final StripeClientConfig clientConfig;

    public StripeWebhookStrategyContext(StripeClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    public PaymentMessageFactory getPaymentMessages() {
        return paymentMessages;
    }

    public RefundMessageFactory getRefundMessages() {
        return refundMessages;
    }

    public StripeClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * Each strategy calls this first, so a malformed event fails before any record is added. A
     * null event, null data, null object, or a null or empty id each raise IllegalFormatException.
     */
    public StripeWebhookTransactionObject getTransactionObject(StripeWebhookEvent event) throws IllegalFormatException {
        if (event == null || event.getData() == null || event.getData().getObject() == null) {
            throw new IllegalFormatException("Stripe webhook event does not contain data.object");
        }
        StripeWebhookTransactionObject transactionObject = event.getData().getObject();
        if (transactionObject.getId() == null || transactionObject.getId().isEmpty()) {
            throw new IllegalFormatException("Stripe webhook payload missing transaction id");
        }
        return transactionObject;
    }

    /**
     * The merchant account reference is used twice: as the data supplier id that looks up the
     * clearing house, and as the MERCHANT_ID creditor field that picks the account within it.
     */
    public ClearingHouseAccountDO getClearingHouseAccount(StripeWebhookTransactionObject transactionObject) {
        String merchantId = transactionObject.getMerchantAccountReference();
        ClearingHouseDO clearingHouseDO = clearingHouseFactory.getClearingHouseWithDataSupplierId(merchantId);
        ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(
            Collections.singletonMap(OdinConfiguration.MERCHANT_ID, merchantId));
        return clearingHouseAccounts.getClearingHouseAccount(clearingHouseDO, null, fields, null, null, null);
    }

    /**
     * Re-runs the transaction object check, then converts Stripe's minor-unit amount using the
     * upper-cased currency. A missing amount yields zero rather than an error.
     */
    public BigDecimal getAmount(StripeWebhookEvent event) throws IllegalFormatException {
        StripeWebhookTransactionObject transactionObject = getTransactionObject(event);
        if (transactionObject.getAmount() == null) {
            return BigDecimal.ZERO;
        }
        return StripeAmountUtil.fromMinorUnits(transactionObject.getAmount(), transactionObject.getCurrency().toUpperCase());
    }

    /**
     * Splits the reference carried on the transaction, then sets its clearing-house payment
     * reference to the Stripe transaction id, so the record carries both.
     */
    public FullPaymentReference getFullPaymentReference(StripeWebhookTransactionObject transactionObject)
            throws IllegalFormatException {
        FullPaymentReference fullPaymentReference = refFromFullPaymentRef(transactionObject.getFullPaymentReference());
        fullPaymentReference.setClearingHousePaymentRef(transactionObject.getId());
        return fullPaymentReference;
    }

    /**
     * Stripe's created value is in seconds, so it is multiplied by 1000. For example, 86400
     * becomes 86,400,000 ms, one day after the epoch, read as a UTC date.
     */
    public SimpleDate getCreatedAt(StripeWebhookEvent event) {
        try {
            Long createdTimestamp = event.getCreated();
            Calendar utcCalendar = Calendar.getInstance(
                TimeZone.getTimeZone("UTC"));
            utcCalendar.setTimeInMillis(createdTimestamp * 1000L);
            return new SimpleDateTime(utcCalendar).getDate();
        } catch (Exception e) {
            return new SimpleDateTime(new GregorianCalendar(TimeZone.getTimeZone("UTC"))).getDate();
        }
    }

    /**
     * With an agreement length of 5 and a request length of 4, "ABCDE1234" splits into agreement
     * "ABCDE" and payment "1234". Any characters past the agreement length, however many, stay in
     * the payment part.
     */
    private FullPaymentReference refFromFullPaymentRef(String fullPaymentRef) throws IllegalFormatException {
        validateFullPaymentRef(fullPaymentRef);
        String agreementRef = fullPaymentRef.substring(0, lengthSettings.paymentAgreementLength);
        String paymentRef = fullPaymentRef.substring(lengthSettings.paymentAgreementLength);
        return FullPaymentReference.fromAgreementAndPaymentRef(agreementRef, paymentRef);
    }

    private void validateFullPaymentRef(String fullPaymentRef) throws IllegalFormatException {
        // The reference must be at least as long as both lengths added together. Null or shorter
        // input throws here, before substring could run out of range.
        int minRefLength = lengthSettings.paymentAgreementLength + lengthSettings.paymentRequestLength;
        if (fullPaymentRef == null || fullPaymentRef.length() < minRefLength) {
            throw new IllegalFormatException("Invalid full payment reference: " + fullPaymentRef);
        }
    }
}
