/*
 * Reports a failure to create a PostFinance transaction as a clearing-house rejection, built from
 * the request data given at construction rather than from a provider notification.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public class PostFinanceResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler {

    protected PostFinanceResponseMessageHandler(Clock clock,
                                                int paymentRequestCenterId,
                                                int paymentAgreementCenterId,
                                                BigDecimal requestedAmount,
                                                FullPaymentReference reference) {
        // Passes empty fee, cancellation and reason-code components; handleCreateTxError does not
        // consult them, attaching no fee and taking its text straight from the exception.
        super(clock,
                paymentRequestCenterId,
                paymentAgreementCenterId,
                requestedAmount,
                reference,
                RejectionFeeChecker.empty(),
                AgreementCancellationChecker.empty(),
                ReasonCodeMapper.empty());
    }

    public BaseMessageDO handleCreateTxError(PostFinanceClientException exception) {

        // Dated today by the clock for the payment-request center, for the requested amount, with
        // no rejection fee. The exception's HTTP status, as a decimal string such as "404",
        // becomes the error code.
        return PaymentMessageFactory.getInstance().getRejected(
                1,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                clock.today(paymentRequestCenterId),
                requestedAmount,
                reference,
                DEFAULT_CLEARING_HOUSE_CREDITOR,
                exception.getMessage(),
                Optional.absent(),
                String.valueOf(exception.getHttpStatus()));
    }
}
