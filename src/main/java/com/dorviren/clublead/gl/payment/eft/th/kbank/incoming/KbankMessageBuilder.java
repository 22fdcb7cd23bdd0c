/*
 * Builds the result messages for one parsed row, using a payment reference and creditor account
 * that were already resolved. Each public method matches one outcome in the file handler:
 * confirmed, rejected, or rejected with the agreement ended by the debtor. Every message takes its
 * amount from the row in baht and its date from the row's debit date, falling back to today. The
 * two rejection messages also carry the row's error description and code, plus a rejection-fee
 * flag from the caller.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.incoming;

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

class KbankMessageBuilder {
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final KbankIncomingFileRow row;
    private final FullPaymentReference paymentRef;
    private final ClearingHouseAccountDO creditor;

    /**
     * All three inputs are required up front so that no message method has to deal with null
     * parts.
     */
    KbankMessageBuilder(KbankIncomingFileRow row, FullPaymentReference paymentRef, ClearingHouseAccountDO creditor) {
        this.row = Objects.requireNonNull(row);
        this.paymentRef = Objects.requireNonNull(paymentRef);
        this.creditor = Objects.requireNonNull(creditor);
    }

    PaymentMessageDO paymentConfirmed(int recordNo) {
        return paymentMessages.getPaymentConfirmation(recordNo, paymentDate(), row.getAmountInBaht(), paymentRef, creditor, "OK", null);
    }

    PaymentMessageDO paymentRejected(int recordNo, boolean rejectionFee) {
        // An absent Optional means no fee. When the flag is set, the fee uses the configured
        // product.
        Optional<RejectionFee> fee = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);
        return paymentMessages.getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate(), row.getAmountInBaht(), paymentRef, creditor, row.getErrorDescription(), fee, row.getErrorCode());
    }

    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(int recordNo, boolean rejectionFee) {
        // The payment date is used twice here, in the agreement change info and in the message
        // itself, so both carry the same date.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(recordNo, null, paymentRef, creditor, new PaymentAgreementChangeInfo(row.getErrorDescription(), row.getErrorCode(), paymentDate()), AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate(), row.getAmountInBaht(), rejectionFee);
    }

    /**
     * If the debit date cannot be parsed, the date falls back to today in the JVM default time
     * zone. getDebitDate parses again on each call.
     */
    private SimpleDate paymentDate() {
        return row.getDebitDate() != null ? row.getDebitDate() : SimpleDate.getToday(TimeZone.getDefault());
    }
}
