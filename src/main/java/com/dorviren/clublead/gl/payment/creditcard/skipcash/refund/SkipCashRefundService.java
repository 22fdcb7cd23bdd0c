/*
 * Sends refunds to the gateway and turns each outcome into a refund message. sendRefundRequest
 * builds a request from the refund's original clearinghouse reference and amount, then posts it
 * through the inherited buildPostRequest and client. A reply with a result becomes a pending
 * message, and any other reply, or a SkipCashRequestException, becomes a rejected message. Payment
 * requests are not supported by this service.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.refund;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashRequestException;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashService;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Objects;

import org.apache.http.client.methods.HttpUriRequest;

public class SkipCashRefundService extends SkipCashService {

    public SkipCashRefundService(ClearingHouseDO clearinghouse) {
        super(clearinghouse);
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest, PersonDO person) {
        // Payment requests are not handled here; any call fails at once with
        // IllegalStateException.
        throw new IllegalStateException("Payments should be send in refund service");
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refund, PersonDO personDO) {
        // The date comes from the refund's center and is put on every message returned below,
        // whether pending or rejected.
        SimpleDate today = SimpleDate.getToday(refund.getCenter());

        try {
            // getRefundRequestData throws NullPointerException when the original reference is
            // missing; this is not a SkipCashRequestException, so it is not caught below and
            // leaves this method.
            HttpUriRequest request = buildPostRequest(getRefundRequestData(refund));
            SkipCashRefundResponse response = client.send(request, refund.getRefundAmount(), SkipCashRefundResponse.class);

            // A present resultObj marks the refund as accepted, and the gateway's refundId is
            // combined with the original payment's full reference.
            if (response.getResultObj() != null) {
                FullPaymentReference reference = getFullPaymentReference(refund.getPaymentRequestFullReference(), response.getResultObj().getRefundId());
                return RefundMessageFactory.getInstance().getRefundPending(1, today, refund.getRefundAmount(), reference, getClearingHouseAccount(), "Refund sent");
            } else {
                FullPaymentReference reference = getFullPaymentReference(refund.getPaymentRequestFullReference(), null);
                // With no resultObj, the reply's error message and error code become the rejection
                // reason, the code as a decimal string.
                return RefundMessageFactory.getInstance().getRefundRejected(1, today, refund.getRefundAmount(), reference, getClearingHouseAccount(), response.getErrorMessage(), Integer.toString(response.getErrorCode()));
            }
        } catch (SkipCashRequestException e) {
            FullPaymentReference reference = getFullPaymentReference(refund.getPaymentRequestFullReference(), null);
            // A failed request is also returned as a rejection rather than thrown, with the
            // exception message as its text and no error code.
            return RefundMessageFactory.getInstance().getRefundRejected(1, today, refund.getRefundAmount(), reference, getClearingHouseAccount(), e.getMessage(), null);
        }
    }

    /**
     * Maps a refund to the request body. The payment id is the clearinghouse reference of the
     * original payment request, so refunding needs that earlier payment to have one.
     */
    protected SkipCashRefundRequest getRefundRequestData(RefundDO refund) {
        String skipCashPaymentId = refund.getOriginalPaymentRequestClearinghouseReference();
        Objects.requireNonNull(skipCashPaymentId, String.format("SkipCash PaymentId (originalPaymentRequestClearinghouseReference) for refund is missing. Refund is not possible for: %s", refund.getKeyString()));
        BigDecimal refundAmount = refund.getRefundAmount();

        // toPlainString avoids exponent notation, so an amount held as 1E+2 is sent as "100";
        // keyId comes from SkipCashService.
        return new SkipCashRefundRequest(skipCashPaymentId, keyId, refundAmount.toPlainString());
    }
}
