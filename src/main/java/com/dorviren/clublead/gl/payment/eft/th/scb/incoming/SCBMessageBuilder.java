/*
 * Turns one parsed incoming SCB detail row, with its resolved payment reference and creditor
 * account, into a message object for the generic payment layer. Each builder method picks one
 * outcome: a confirmation, a clearing-house rejection, or a rejection that also records the
 * payment agreement as ended by the debtor. The amount comes from the row in every case, and
 * rejections also take the row's error text and code. Every message is dated with today's date
 * rather than any date carried in the row.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;
import java.util.TimeZone;

public class SCBMessageBuilder {
    private final PaymentMessageFactory paymentMessageFactory;
    private final SCBIncomingFileDetailRow row;
    private final FullPaymentReference paymentReference;
    private final ClearingHouseAccountDO creditor;

    /**
     * All three inputs are required, and a null one fails here with a NullPointerException, so the
     * builder methods use them without further checks.
     */
    SCBMessageBuilder(SCBIncomingFileDetailRow row, FullPaymentReference paymentReference, ClearingHouseAccountDO creditor) {
        this.paymentMessageFactory = PaymentMessageFactory.getInstance();
        this.row = Objects.requireNonNull(row);
        this.paymentReference = Objects.requireNonNull(paymentReference);
        this.creditor = Objects.requireNonNull(creditor);
    }

    PaymentMessageDO paymentConfirmed(int recordNo) {
        return paymentMessageFactory.getPaymentConfirmation(
                recordNo,
                paymentDate(),
                row.getDebitAmount(),
                paymentReference,
                creditor,
                "OK",
                null
        );
    }

    /**
     * When rejectionFee is false the Optional is absent and no fee is attached; when true the fee
     * is built from the configured product.
     */
    PaymentMessageDO paymentRejected(int recordNo, boolean rejectionFee) {
        Optional<RejectionFee> reject = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);

        return paymentMessageFactory.getRejected(
                recordNo,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                paymentDate(),
                row.getDebitAmount(),
                paymentReference,
                creditor,
                row.getErrorInfo(),
                reject,
                row.getErrorCode()
        );
    }

    AgreementPaymentMessageDO paymentRejectedAgreementCancelled(int recordNo, boolean rejectionFee) {
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                recordNo,
                null,
                paymentReference,
                creditor,
                new PaymentAgreementChangeInfo(row.getErrorInfo(), row.getErrorCode(), paymentDate()),
                AgreementMessageType.ENDED_BY_DEBTOR,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                paymentDate(),
                row.getDebitAmount(),
                rejectionFee
        );
    }

    /**
     * Computed afresh on each call from the JVM default time zone; no date from the row is used.
     */
    private SimpleDate paymentDate() {
        return SimpleDate.getToday(TimeZone.getDefault());
    }
}
