/*
 * Builds the payment and agreement messages for one KTB payment row, joining the row's amount and
 * status with the creditor and payment date from the file header. The constructor splits the row's
 * reference with KtbPaymentReferenceBuilder, so a row with a wrongly sized reference fails before
 * any message is built. Each of the three methods covers one outcome chosen by the file handler.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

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

class KtbMessageBuilder {

    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final KtbIncomingFilePaymentRow row;
    private final ClearingHouseAccountDO creditor;
    private final SimpleDate paymentDate;
    private final FullPaymentReference paymentRef;

    KtbMessageBuilder(KtbIncomingFilePaymentRow row, ClearingHouseAccountDO creditor, SimpleDate paymentDate) {
        this.row = row;
        this.creditor = creditor;
        this.paymentDate = paymentDate;
        this.paymentRef = new KtbPaymentReferenceBuilder().getReference(row);
    }

    PaymentMessageDO paymentConfirmed(int recordNo) {
        // The confirmation text is fixed to "OK"; the row's status code is not passed.
        return paymentMessages.getPaymentConfirmation(recordNo, paymentDate, row.getAmountInBaht(), paymentRef, creditor,
                "OK", null);
    }

    PaymentMessageDO paymentRejected(int recordNo, boolean rejectionFee) {
        // The fee is absent unless the flag is set, in which case it uses the configured product.
        Optional<RejectionFee> fee = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);
        // The KTB status code is passed in two argument positions, and the fee is passed as an
        // Optional.
        return paymentMessages.getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate,
                row.getAmountInBaht(), paymentRef, creditor, row.getStatus(), fee, row.getStatus());
    }

    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(int recordNo, boolean rejectionFee) {
        // Marks the agreement as ended by the debtor and rejects the payment in one message; the
        // status code goes into the change info twice, and the fee is a plain flag rather than an
        // Optional.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(recordNo, null, paymentRef, creditor,
                new PaymentAgreementChangeInfo(row.getStatus(), row.getStatus(), paymentDate),
                AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate,
                row.getAmountInBaht(), rejectionFee);
    }
}
