/*
 * Builds the messages that report Odin outcomes for one payment reference at one center: a payment
 * confirmed or rejected, a rejection that also ends the agreement, and a refund confirmed or
 * rejected. Each method asks a singleton factory for the message, passing the same paymentRef and
 * today's date for the center. Where the caller has a clearing-house reference, the method then
 * stamps it onto the message's full payment reference. OdinPaymentHandler makes one builder per
 * request and picks the method from Odin's result.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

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

public class OdinMessageBuilder {

    /**
     * Used only by date(), so every message is dated with today's SimpleDate for this center.
     */
    private final int center;
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();
    /**
     * Must be non-null at construction, and every message built here is created from it.
     */
    private final FullPaymentReference paymentRef;

    protected OdinMessageBuilder(int center, FullPaymentReference paymentRef) {
        this.center = center;
        this.paymentRef = Objects.requireNonNull(paymentRef);
    }

    /**
     * The external payment id and the clearing-house ref on the message's full reference both get
     * the Odin transaction reference. The clearing-house identifier carries the string the handler
     * formats from the payment method id and the network transaction id.
     */
    PaymentMessageDO paymentConfirmed(String clearingHousePaymentReference, BigDecimal amount, String clearinghouseIdentifier) {
        PaymentMessageDO msg = paymentMessages.getPaymentConfirmation(1, date(), amount, paymentRef, null, "OK", null);
        msg.setExternalPaymentId(clearingHousePaymentReference);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        msg.setClearingHouseIdentifier(clearinghouseIdentifier);
        return msg;
    }

    PaymentMessageDO paymentRejected(String code, String info, boolean rejectionFee, String clearingHousePaymentRef, BigDecimal amount, boolean reverseDynamicTransactionFee) {
        // The Optional holds RejectionFee.withConfiguredProduct() only when rejectionFee is true
        // and is absent otherwise.
        Optional<RejectionFee> fee = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);
        PaymentMessageDO msg = paymentMessages.getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(), amount, paymentRef, null, info, fee, code, reverseDynamicTransactionFee);
        msg.setExternalPaymentId(clearingHousePaymentRef);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentRef);
        return msg;
    }

    /**
     * Unlike paymentRejected, the fee flag goes to the factory as a plain boolean. The change info
     * records the code, info and today's date, and the agreement message type is ENDED_BY_DEBTOR.
     */
    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(String code, String info, boolean rejectionFee, String clearingHousePaymentReference, BigDecimal amount, boolean reverseDynamicTransactionFee) {
        AgreementPaymentMessageDO msg = AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(1,
                null,
                paymentRef,
                null,
                new PaymentAgreementChangeInfo(info, code, date()),
                AgreementMessageType.ENDED_BY_DEBTOR,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date(), amount,
                rejectionFee,reverseDynamicTransactionFee);
        // The clearing-house ref goes on the nested payment message, and no external payment id is
        // set here.
        msg.getPaymentMessage().getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }

    RefundMessageDO refundConfirmed(String clearingHousePaymentReference, BigDecimal amount) {
        RefundMessageDO msg = refundMessages.getRefundConfirmation(1, date(), amount, paymentRef, null, "OK");
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }
    /**
     * Same as the overload above, but it also hands a transaction fee to the factory; the handler
     * uses it for referenced refunds, passing the computed buyer fee.
     */
    RefundMessageDO refundConfirmed(String clearingHousePaymentReference, BigDecimal amount, BigDecimal transactionFee) {
        RefundMessageDO msg = refundMessages.getRefundConfirmation(1, date(), amount, paymentRef, null, "OK", transactionFee);
        msg.getFullPaymentReference().setClearingHousePaymentRef(clearingHousePaymentReference);
        return msg;
    }

    /**
     * Returns the factory message unchanged, so no clearing-house ref is stamped on rejected
     * refunds.
     */
    RefundMessageDO refundRejected(String code, String info, BigDecimal amount) {
        return refundMessages.getRefundRejected(1, date(), amount, paymentRef, null, info, code);
    }

    /**
     * Every builder method calls this again, so each message takes the date at the moment it is
     * built.
     */
    private SimpleDate date() {
        return SimpleDate.getToday(center);
    }

}
