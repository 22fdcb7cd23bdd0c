/*
 * Builds the internal result messages for a single GlobalPay payment or refund outcome. A handler
 * creates one builder per request with the center, the full payment reference and the amount, and
 * then calls one of its outcome methods. Each outcome method passes those fixed values and today's
 * date for the center to a shared message factory. Confirmations carry the status text "OK".
 * Rejections carry the error code and info reported for the failure.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.handler;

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

class GlobalPayMessageBuilder {

    /**
     * Both factories are obtained through getInstance when the builder is created, and every
     * message built here comes from them.
     */
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();

    /**
     * The center is used only to resolve today's date in date(). It is not validated, unlike the
     * reference and the amount.
     */
    private final int center;
    private final FullPaymentReference paymentRef;
    private final BigDecimal amount;

    /**
     * paymentRef and amount must be non-null. A null for either throws NullPointerException here,
     * before any message is built.
     */
    GlobalPayMessageBuilder(int center, FullPaymentReference paymentRef, BigDecimal amount) {
        this.center = center;
        this.paymentRef = Objects.requireNonNull(paymentRef);
        this.amount = Objects.requireNonNull(amount);
    }

    /**
     * The same clearing house reference is set as the external payment id and on the message's
     * full payment reference, so both places carry it.
     */
    PaymentMessageDO paymentConfirmed(String clearingHousePaymentReference) {
        PaymentMessageDO msg = paymentMessages.getPaymentConfirmation(1, date(), amount, paymentRef, null, "OK", null);
        msg.setExternalPaymentId(clearingHousePaymentReference);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }

    PaymentMessageDO paymentRejected(String errorCode, String errorInfo, boolean applyRejectionFee) {
        // When applyRejectionFee is false this yields an absent Optional, so the factory gets no
        // fee. When it is true, the fee uses the configured product.
        Optional<RejectionFee> fee = Optional.fromNullable(applyRejectionFee ? RejectionFee.withConfiguredProduct() : null);
        return paymentMessages.getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(), amount, paymentRef, null, errorInfo, fee, errorCode);
    }

    /**
     * Builds a rejection that also reports the agreement as ended by the debtor. The change info
     * records the info, the code and today's date, and the fee is passed as a plain flag rather
     * than an Optional.
     */
    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(String code, String info, boolean rejectionFee) {
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(1, null, paymentRef, null, new PaymentAgreementChangeInfo(info, code, date()), AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(), amount, rejectionFee);
    }

    RefundMessageDO refundConfirmed(String refundTransactionId) {
        return refundMessages.getRefundConfirmation(1, date(), amount, paymentRef, null, "OK");
    }

    RefundMessageDO refundRejected(String errorCode, String errorInfo) {
        return refundMessages.getRefundRejected(1, date(), amount, paymentRef, null, errorInfo, errorCode);
    }

    /**
     * The date is evaluated on every call rather than stored in the builder.
     */
    private SimpleDate date() {
        return SimpleDate.getToday(center);
    }
}
