/*
 * Handles outgoing refunds for the Adyen EFT clearing house by handing them to
 * AdyenEFTJSONPaymentService. Card-on-file refunds are not supported and throw.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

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

public class AdyenEFTRefundAPIHandler implements IRefundOutAPIHandler {

    private AdyenEFTJSONPaymentService adyenPaymentService;

    public AdyenEFTRefundAPIHandler(AdyenEFTJSONPaymentService adyenPaymentService) {
        // A missing service fails here, when the handler is built, rather than on the first
        // refund.
        this.adyenPaymentService = Objects.requireNonNull(adyenPaymentService);
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO refundRequestDO, PersonDO personDO) throws RefundNotAddedException {
        // Always throws, so callers must not route card-on-file refunds to this clearing house.
        throw new IllegalStateException("Send cancel request is not supported for Adyen EFT Clearing House");
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO) throws PaymentRequestNotSentException {
        // The person is not used; only the agreement and refund reach the service, whose send
        // failures arrive as RuntimeException.
        return adyenPaymentService.sendRefundRequest(paymentAgreementDO, refundDO);
    }

}
