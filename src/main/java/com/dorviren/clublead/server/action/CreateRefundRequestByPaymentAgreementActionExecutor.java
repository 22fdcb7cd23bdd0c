/*
 * Supplies the refunds creation type to the shared request-by-agreement base executor, so that
 * configuration creates refund requests.
 */
package com.dorviren.clublead.server.action;

import dk.talnotia.eclub.gl.payment.PaymentRequestCreationType;

/**
 * Executor creating refund requests by payment agreement
 */
public class CreateRefundRequestByPaymentAgreementActionExecutor extends AbstractCreateRequestByPaymentAgreementActionExecutor {
    
    @Override
    protected PaymentRequestCreationType getPaymentRequestType() {
        return PaymentRequestCreationType.REFUNDS;
    }

}
