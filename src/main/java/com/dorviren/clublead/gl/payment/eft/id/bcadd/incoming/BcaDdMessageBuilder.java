/*
 * Builds the payment or agreement messages for one result row. The constructor derives the payment
 * reference and creditor account up front, so a row with unusable remarks throws before any
 * message method runs, and the handler then records it as an error. Each message method reuses
 * that reference and creditor with the row's effective date and amount.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming;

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

/**
 * Builds messages for BCA Debit Directe. <br>
 *
 */
class BcaDdMessageBuilder
{
    private final PaymentMessageFactory paymentMessages = PaymentMessageFactory.getInstance();
    
    private final BcaDdIncomingFileRow row;
    private final FullPaymentReference paymentRef;
    private final ClearingHouseAccountDO creditor;
    
    /**
     * Constructor: Builds payment reference and creditor from the given file row
     */
    BcaDdMessageBuilder(final BcaDdIncomingFileRow row)
    {
        this.row = row;
        this.paymentRef = new BcaDdPaymentReferenceBuilder().getReference(row);
        this.creditor = new BcaDdCreditorAccountBuilder().getAccount(row);
    }
    
    PaymentMessageDO paymentConfirmed(final int recordNo)
    {
        // Confirmations carry the fixed text OK and a null last argument.
        return paymentMessages.getPaymentConfirmation(recordNo, row.getEffectiveDate(), row.getAmountInRupiah(),
                paymentRef, creditor, "OK", null);
    }
    
    PaymentMessageDO paymentRejected(final int recordNo, final boolean rejectionFee)
    {
        // The fee is absent unless rejectionFee is true, in which case the configured fee product
        // is attached.
        final Optional<RejectionFee> fee = Optional.fromNullable(rejectionFee ? RejectionFee.withConfiguredProduct() : null);
        return paymentMessages.getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                row.getEffectiveDate(), row.getAmountInRupiah(), paymentRef, creditor, row.getReason(), fee, row.getStatus());
    }
    
    AgreementPaymentMessageDO paymentRejectedAgreementCanceled(final int recordNo, final boolean rejectionFee)
    {
        // The row's reason, status and effective date become the agreement change info, and the
        // agreement end is marked as by the debtor. The boolean fee flag is passed as is rather
        // than as an Optional.
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(recordNo, null, paymentRef, creditor,
                new PaymentAgreementChangeInfo(row.getReason(), row.getStatus(), row.getEffectiveDate()),
                AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                row.getEffectiveDate(), row.getAmountInRupiah(), rejectionFee);
    }
}
