/*
 * Forwards outgoing refunds for the Adyen token clearing house to the APIPaymentService given at
 * construction, adding no logic of its own; card-on-file and agreement refunds share that one
 * service.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.gl.payment.APIPaymentService;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import java.util.Objects;

/**
 * Handler for outgoing Refunds requests based on Adyen payment gateway.
 */
public class AdyenTokenRefundAPIHandler implements IRefundOutAPIHandler {

    private final APIPaymentService service;

    public AdyenTokenRefundAPIHandler(APIPaymentService service) {
        // A null service fails here at construction rather than on the first refund.
        this.service = Objects.requireNonNull(service);
    }

    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancelPaymentRequestDO, PersonDO personDO) throws RefundNotAddedException {
        // Result and RefundNotAddedException come straight from the service.
        return service.sendCardOnFileRefundRequest(cancelPaymentRequestDO, personDO);
    }

    /**
     * The returned message and any PaymentRequestNotSentException are the service's own.
     */
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws PaymentRequestNotSentException {
        return service.sendRefundRequest(agreement, refund, person);
    }
}
