/*
 * Adapts the platform's outgoing refund interface to Stripe. Ordinary refunds are delegated
 * unchanged to a StripeAPIPaymentService built from the client configuration, while card-on-file
 * refunds are rejected with UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.handler;

import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.StripeAPIPaymentService;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StripeOutgoingRefundAPIHandler implements IRefundOutAPIHandler
{

    private static final Logger log = LoggerFactory.getLogger(StripeOutgoingRefundAPIHandler.class);

    private final StripeAPIPaymentService stripeAPIPaymentService;


    public StripeOutgoingRefundAPIHandler(StripeClientConfig clientConfig)
    {
        // This is a new instance, separate from the one any payment handler creates, even when
        // both are given the same configuration.
        this.stripeAPIPaymentService = new StripeAPIPaymentService(clientConfig);
    }


    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO,
            RefundDO refundDO,
            PersonDO personDO) throws PaymentRequestNotSentException
    {
        // The service's message is returned as is, without Optional wrapping, so a null from the
        // service reaches the caller as null.
        return stripeAPIPaymentService.sendRefundRequest(paymentAgreementDO, refundDO, personDO);
    }


    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(
            CardOnFileRefundRequestDO cancelPaymentRequestDO,
            PersonDO personDO) throws RefundNotAddedException
    {
        // Thrown unchecked instead of the declared RefundNotAddedException, so handlers for that
        // exception do not catch it.
        throw new UnsupportedOperationException("Not supported by Stripe");
    }
}
