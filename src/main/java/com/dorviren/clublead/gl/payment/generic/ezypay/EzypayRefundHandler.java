/*
 * Sends refunds for Ezypay payments by refunding the original invoice in full or in part, and
 * reports the outcome as a refund message. A refund whose original payment has no clearinghouse
 * reference is rejected without contacting Ezypay. Otherwise the full-or-partial choice is made
 * first, then the matching client call runs, and its credit note id is recorded on the reference
 * of a pending message. Any EzypayClientException along the way becomes a rejection carrying
 * Ezypay's error code, and card-on-file refunds always throw.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.generic.ezypay.callback.EzypayFeeResolver;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SystemClock;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayRefundHandler  implements IRefundOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(EzypayRefundHandler.class);

    private final EzypayClient client;
    private final RefundMessageFactory refundMessages = RefundMessageFactory.getInstance();
    private final EzypayFeeResolver ezypayFeeResolver = new EzypayFeeResolver();

    public EzypayRefundHandler(EzypayClient client) {
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws PaymentRequestNotSentException {

        CenterKey centerKey = CenterKey.of(refund.getCenter());
        BigDecimal amount = refund.getRefundAmount();
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), refund.getPaymentRequestReference());
        String ezypayInvoiceRef = refund.getOriginalPaymentRequestClearinghouseReference();

        // Without the original invoice reference there is nothing to refund at Ezypay, so a
        // rejection with code "ERROR" is returned at once.
        if(ezypayInvoiceRef == null) {
            return refundRejected(centerKey, amount, ref, "ERROR", "Original payment not found");
        }

        try {
            BigDecimal originalRequestedAmount = refund.getOriginalRequestedAmount();

            // This check may call Ezypay itself. It sits inside the try so that its client
            // failures also become a rejection.
            boolean isFullInvoiceRefund = isFullRefund(originalRequestedAmount, amount, ezypayInvoiceRef);
            EzypayInvoice invoice;
            if (isFullInvoiceRefund){
                invoice = client.refundFullInvoice(ezypayInvoiceRef);
            } else {
                invoice = client.refundPartialInvoice(ezypayInvoiceRef, amount);
            }
            // The credit note id is set on ref before the pending message is built, so the message
            // carries it.
            ref.setClearingHousePaymentRef(invoice.getCreditNoteId());

            return refundPending(centerKey, amount, ref);
        } catch (EzypayClientException e) {
            return refundRejected(centerKey, amount, ref, e.getErrorCode(), e.getMessage());
        }

    }

    private boolean isFullRefund(BigDecimal originalRequestedAmount, BigDecimal amount, String ezypayInvoiceRef) throws EzypayClientException {
        // compareTo ignores scale, so 10.0 and 10.00 match. When the original amount is null, the
        // shortcut is skipped and the invoice is consulted instead.
        if(originalRequestedAmount != null && amount.compareTo(originalRequestedAmount) == 0) {
            log.debug("The amount to be refunded is equal to the amount of the original request");
            return true;
        }

        // The invoice is fetched fresh so that earlier partial refunds are accounted for. If the
        // resolver reports 30.00 as not yet refunded, a refund of 30 counts as full and a refund
        // of 25 counts as partial.
        EzypayInvoice invoice = client.getInvoice(ezypayInvoiceRef);
        BigDecimal notRefundedAmount = ezypayFeeResolver.getNotRefundedAmount(invoice);

        log.debug("Not refunded amount from invoice {}. Amount to refund {}", notRefundedAmount, amount);
        return amount.compareTo(notRefundedAmount) == 0;
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO request, PersonDO personDO) throws RefundNotAddedException {
        // Card-on-file refunds always fail with this exception and never return a response.
        throw new RefundNotAddedException("Cancel payment not supported for Ezypay");
    }

    private SimpleDate today(CenterKey centerKey) {
        return new SystemClock().today(centerKey);
    }

    private RefundMessageDO refundPending(CenterKey centerKey, BigDecimal amount, FullPaymentReference ref) {
        // The pending message uses the center's current date, the refund amount and the ref that
        // holds the credit note id.
        return refundMessages.getRefundPending(1, today(centerKey), amount, ref, null, "OK");
    }

    private RefundMessageDO refundRejected(CenterKey centerKey, BigDecimal amount, FullPaymentReference ref, String errorCode, String errorMessage) {
        // The error code and message from Ezypay, or from the missing-reference check, are passed
        // into the rejection.
        return refundMessages.getRefundRejected(1, today(centerKey), amount, ref, null, errorMessage, errorCode);
    }

}
