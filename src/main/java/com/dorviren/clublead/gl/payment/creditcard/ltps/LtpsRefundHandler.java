/*
 * Passes refund calls from the framework to an APIPaymentService, which LtpsPlugin supplies as a
 * new LtpsAPIPaymentService each time it builds this handler. The handler keeps no state beyond
 * that service. Its only decision is which refund overload to call, based on whether an agreement
 * is present.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps;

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

class LtpsRefundHandler implements IRefundOutAPIHandler {
    private final APIPaymentService paymentService;

    LtpsRefundHandler(APIPaymentService paymentService) {
        // Fails at construction with NullPointerException instead of on the first refund call.
        this.paymentService = Objects.requireNonNull(paymentService);
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancel, PersonDO personDO) throws RefundNotAddedException {
        return paymentService.sendCardOnFileRefundRequest(cancel, personDO);
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws PaymentRequestNotSentException {
        // Without an agreement the refund goes out with just the refund and person; otherwise the
        // three-argument overload also carries the agreement.
        if (agreement == null) {
            return paymentService.sendRefundRequest(refund, person);
        }
        return paymentService.sendRefundRequest(agreement, refund, person);
    }


}
