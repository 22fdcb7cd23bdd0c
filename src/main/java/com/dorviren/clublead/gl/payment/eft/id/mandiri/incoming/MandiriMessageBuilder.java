/*
 * Wraps one detail row together with its payment reference, creditor account and reason-code
 * mapper, and produces the message for the row's outcome. The outcome is a payment confirmation, a
 * clearing-house rejection, or a rejection that also marks the agreement as ended by the debtor.
 * Every message carries the row amount and today's date in the default time zone, not a date taken
 * from the file.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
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

import java.util.TimeZone;

public class MandiriMessageBuilder {
    private final PaymentMessageFactory paymentMessageFactory = PaymentMessageFactory.getInstance();
    private final MandiriInCSVRow row;
    private final FullPaymentReference paymentReference;
    private final ClearingHouseAccountDO creditor;
    private final ReasonCodeMapper reasonCodeMapper;

    public MandiriMessageBuilder(MandiriInCSVRow row, FullPaymentReference fullPaymentReference, ClearingHouseAccountDO creditor, ReasonCodeMapper reasonCodeMapper) {
        this.row = row;
        this.paymentReference = fullPaymentReference;
        this.creditor = creditor;
        this.reasonCodeMapper = reasonCodeMapper;
    }

    PaymentMessageDO paymentConfirmed(int rowNo) {
        // Passes the fixed status text "OK" and a null final argument. rowNo is the file handler's
        // 1-based physical row counter.
        return paymentMessageFactory.getPaymentConfirmation(rowNo, paymentDate(), row.getAmount(), paymentReference, creditor, "OK", null);
    }

    PaymentMessageDO paymentRejected(int rowNo, boolean rejectionFee) {
        // A fee is attached only when the checker applied one. When rejectionFee is false,
        // Optional.fromNullable(null) yields an empty Optional.
        Optional<RejectionFee> fee = Optional.fromNullable((rejectionFee ? RejectionFee.withConfiguredProduct() : null));
        // The row's reason code is given to the mapper as both arguments. The raw code is then
        // also sent alongside the mapped message.
        String errorMessage = reasonCodeMapper.getDefaultableMessage(row.getReasonCode(), row.getReasonCode());

        return paymentMessageFactory.getRejected(rowNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                paymentDate(), row.getAmount(), paymentReference, creditor, errorMessage, fee, row.getReasonCode());
    }

    /**
     * Unlike paymentRejected, the fee is passed as a plain boolean and the second argument is
     * null. The change info repeats the mapped message, the raw code and today's date.
     */
    AgreementPaymentMessageDO paymentRejectedAgreementCancelled(int rowNo, boolean rejectionFee) {
        String errorMessage = reasonCodeMapper.getDefaultableMessage(row.getReasonCode(), row.getReasonCode());
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                rowNo,
                null,
                paymentReference,
                creditor,
                new PaymentAgreementChangeInfo(errorMessage, row.getReasonCode(), paymentDate()),
                AgreementMessageType.ENDED_BY_DEBTOR,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                paymentDate(),
                row.getAmount(),
                rejectionFee);
    }

    /**
     * Evaluated again on each call, using the JVM's default time zone.
     */
    private SimpleDate paymentDate() {
        return SimpleDate.getToday(TimeZone.getDefault());
    }
}
