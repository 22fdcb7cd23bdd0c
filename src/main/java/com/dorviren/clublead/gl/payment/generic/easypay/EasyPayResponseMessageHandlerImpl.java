/*
 * Turns a failed EasyPay call for one payment request into a rejection message. The two
 * handleFaultyResponse overloads pick the path. A plain REST failure, or an EasyPay failure
 * without a parsed body, goes to handlePaymentFault, which checks the fault text for both
 * agreement cancellation and a rejection fee. A parsed EasyPay body whose status is not OK goes to
 * handleErrorResponse, which checks only the rejection fee. The clock, centers, amount, reference
 * and checkers are set once in the constructor and held by the superclass, so one instance serves
 * exactly one request.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.generic.easypay.client.EasyPayRestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPaySanityCheckResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public class EasyPayResponseMessageHandlerImpl
        extends DefaultClearingHouseResponseMessageHandler
        implements EasyPayResponseServiceMessageHandler {

    /**
     * The centers, amount and reference given here are used in every message this instance builds,
     * so a handler must not be reused across payment requests.
     */
    protected EasyPayResponseMessageHandlerImpl(
            Clock clock,
            int paymentRequestCenterId,
            int paymentAgreementCenterId,
            BigDecimal requestedAmount,
            FullPaymentReference fullPaymentReference,
            RejectionFeeChecker rejectionFeeChecker,
            AgreementCancellationChecker agreementCancellationChecker) {
        // The fields reference, clock, requestedAmount and paymentRequestCenterId used below are
        // inherited, and take their values from these arguments.
        super(clock,
              paymentRequestCenterId,
              paymentAgreementCenterId,
              requestedAmount,
              fullPaymentReference,
              rejectionFeeChecker,
              agreementCancellationChecker,
              ReasonCodeMapper.empty());
    }

    @Override
    public BaseMessageDO handleFaultyResponse(EasyPayRestAPIException exception) {
        // Without a parsed body, the exception message becomes the fault info and the HTTP status
        // becomes the status text (400 becomes "400"), as for any other REST failure.
        if (exception.getResponse() == null) {
            // no parsed response body available
            return handlePaymentFault(exception.getMessage(), String.valueOf(exception.getStatusCode()));
        } else {
            EasyPaySanityCheckResponse response = exception.getResponse();
            // A parsed body reporting OK produces no message: null is returned here, which
            // sendPaymentRequest passes on exactly as it does for a successful capture.
            if (response.isStatusOK()) {
                return null;
            }
            // The body's full message is passed as both the reason code and the info, so the
            // rejection-fee check and the status field of the rejection both read that same text.
            return handleErrorResponse(response.getFullMessage(), response.getFullMessage());
        }
    }

    @Override
    public BaseMessageDO handleFaultyResponse(RestAPIException e) {
        // Uses the raw response body, not the exception message, as the fault info that the
        // checkers inspect.
        return handlePaymentFault(e.getResponseBody(), String.valueOf(e.getStatusCode()));
    }

    /**
     * Cancellation wins: if the info marks the agreement as cancelled, an agreement-level
     * rejection ended by the debtor is returned and the clearing-house branch is never reached.
     */
    @Override
    public BaseMessageDO handlePaymentFault(String info, String status) {

        // Both checkers run on the same info before branching, so the fee result is available to
        // either branch.
        boolean isRejectionFeeApplied = this.getRejectionFeeChecker().isFeeApplied(info);
        boolean isAgreementCancelled = this.getAgreementCancellationChecker().isAgreementCancelled(info);

        if (isAgreementCancelled) {
            // In this branch the fee is passed as the plain boolean rather than as a RejectionFee.
            return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(1,
                                                                                     null,
                                                                                     reference,
                                                                                     DEFAULT_CLEARING_HOUSE_CREDITOR,
                                                                                     new PaymentAgreementChangeInfo(info),
                                                                                     AgreementMessageType.ENDED_BY_DEBTOR,
                                                                                     PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
                                                                                     this.clock.today(this.paymentRequestCenterId),
                                                                                     requestedAmount,
                                                                                     isRejectionFeeApplied);
        }

        // Absent unless the checker reports a fee, in which case a fee with the configured product
        // is attached.
        Optional<RejectionFee> rejectionFee = Optional.absent();

        if (isRejectionFeeApplied) {
            rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
        }

        // Every fault that does not end the agreement becomes a clearing-house rejection, with the
        // info as text and the status string as the final argument.
        return PaymentMessageFactory.getInstance()
                                    .getRejected(
                                            1,
                                            PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                                            this.clock.today(paymentRequestCenterId),
                                            requestedAmount,
                                            reference,
                                            DEFAULT_CLEARING_HOUSE_CREDITOR,
                                            info,
                                            rejectionFee,
                                            status);
    }

    @Override
    protected PaymentMessageDO handleErrorResponse(String reasonCode, String info) {
        boolean isRejectionFeeApplied = this.getRejectionFeeChecker()
                                            .isFeeApplied(reasonCode);
        Optional<RejectionFee> rejectionFee = Optional.absent();

        if (isRejectionFeeApplied) {
            rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
        }

        return PaymentMessageFactory.getInstance()
                                    .getRejected(
                                            1,
                                            PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                                            this.clock.today(paymentRequestCenterId),
                                            requestedAmount,
                                            reference,
                                            DEFAULT_CLEARING_HOUSE_CREDITOR,
                                            info,
                                            rejectionFee,
                                            reasonCode);
    }
}
