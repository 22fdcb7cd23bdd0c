/*
 * Builds the payment messages for one parsed incoming row. The constructor resolves, once per row,
 * the creditor account from the merchant ID, the full payment reference from the row's reference
 * field, and the center from the agreement part of that reference. Each message method then
 * combines these with the row's amount in rupiah and its result code. Payment dates are today's
 * date at that center, looked up again on every call.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming;

import com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcConfiguration;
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

/**
 * A parsed row of BCA LC file to payment messages
 */
class BcaLcMessageBuilder {

    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    private final BcaLcIncomingFileRow row;
    private final FullPaymentReference paymentRef;
    private final ClearingHouseAccountDO creditor;
    private final int center;

    BcaLcMessageBuilder(BcaLcIncomingFileRow row) {
        this.row = row;
        creditor = new BcaLcCreditorAccountBuilder().getAccount(row);
        // Must run before the center lookup, which reads its agreement reference; a reference of
        // the wrong length throws here, so no message is built for that row.
        paymentRef = new BcaLcPaymentReferenceBuilder().getReference(row);
        center = new BcaLcConfiguration().getCenterFromPaymentAgreementReference(paymentRef.getAgreementRef());
    }

    PaymentMessageDO paymentConfirmed(int rowNo) {
        return paymentMessages.getPaymentConfirmation(rowNo, paymentDate(), row.getAmountInRupiah(), paymentRef, creditor, "OK", null);
    }

    PaymentMessageDO paymentRejected(int rowNo, boolean rejectionFee) {
        // The fee is present only when the caller's checker reported that a rejection fee applies
        // for this result code; otherwise it is absent.
        Optional<RejectionFee> fee = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);
        return paymentMessages.getRejected(rowNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate(), row.getAmountInRupiah(), paymentRef, creditor, row.getResultCode(), fee, row.getResultCode());
    }

    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(int rowNo, boolean rejectionFee) {
        // The result code is passed as both values of the change info, and the agreement is marked
        // as ended by the debtor.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(rowNo, null, paymentRef, creditor,
                new PaymentAgreementChangeInfo(row.getResultCode(), row.getResultCode(), paymentDate()),
                AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, paymentDate(), row.getAmountInRupiah(), rejectionFee);
    }

    private SimpleDate paymentDate() {
        return SimpleDate.getToday(center);
    }
}
