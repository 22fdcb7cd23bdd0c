/*
 * Produces the platform's payment and refund messages for one request, fixed at construction to a
 * center, a full payment reference and an amount. StripeAPIPaymentService creates one per call and
 * picks a single method from the Stripe outcome. Each method stamps its message with today's date
 * for the center via date(). Confirmed and pending payment messages also record the Stripe payment
 * intent id as both the external payment id and the clearing-house reference.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.service;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Objects;

public class StripeMessageBuilder {

    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();
    private final int center;
    private final FullPaymentReference paymentRef;
    private final BigDecimal amount;

    /**
     * The payment reference and amount must be non-null; the center is not checked.
     */
    StripeMessageBuilder(int center, FullPaymentReference paymentRef, BigDecimal amount) {
        this.center = center;
        this.paymentRef = Objects.requireNonNull(paymentRef);
        this.amount = Objects.requireNonNull(amount);
    }

    PaymentMessageDO paymentConfirmed(String clearingHousePaymentReference) {
        var msg = paymentMessages
                .getPaymentConfirmation(1, date(), amount, paymentRef, null, "OK", null);
        msg.setExternalPaymentId(clearingHousePaymentReference);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }

    PaymentMessageDO paymentPending(String clearingHousePaymentReference) {
        var msg = paymentMessages
                .getPaymentPending(1, date(), amount, paymentRef, null, "OK");
        msg.setExternalPaymentId(clearingHousePaymentReference);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }

    PaymentMessageDO paymentRejected(String errorCode, String errorInfo, boolean applyRejectionFee) {
        // The fee Optional is present only when a fee applies, using
        // RejectionFee.withConfiguredProduct(); otherwise it is absent.
        var fee = Optional.fromNullable(applyRejectionFee ? RejectionFee.withConfiguredProduct() : null);
        return paymentMessages
                .getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(),
                        amount, paymentRef, null, errorInfo, fee, errorCode);
    }

    /**
     * The reason text and code go into a PaymentAgreementChangeInfo dated today; the agreement is
     * marked ENDED_BY_DEBTOR and the payment PAYMENT_REJECTED_CLEARINGHOUSE, with the fee passed
     * as a plain flag.
     */
    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(String code, String info, boolean rejectionFee) {
        return AgreementPaymentMessageFactory
                .getRejectedAgreementPaymentMessage(1, null, paymentRef, null, new PaymentAgreementChangeInfo(info, code, date()),
                        AgreementMessageType.ENDED_BY_DEBTOR,
                        PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(), amount, rejectionFee);
    }

    RefundMessageDO refundConfirmed(String refundTransactionId) {
        return refundMessages.getRefundConfirmation(1, date(), amount, paymentRef, null, "OK");
    }

    RefundMessageDO refundPending() {
        return refundMessages.getRefundPending(1, date(), amount, paymentRef, null, "SENT");
    }

    RefundMessageDO refundRejected(String errorCode, String errorInfo) {
        return refundMessages.getRefundRejected(1, date(), amount, paymentRef, null, errorInfo, errorCode);
    }

    /**
     * Resolved again on each call, per center, so every message gets that center's current day.
     */
    private SimpleDate date() {
        return SimpleDate.getToday(center);
    }
}
