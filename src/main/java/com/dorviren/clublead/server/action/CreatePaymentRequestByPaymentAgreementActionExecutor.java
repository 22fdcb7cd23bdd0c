/*
 * Supplies the payments creation type to the shared request-by-agreement base executor, so that
 * configuration creates payment requests instead of refunds.
 */
package com.dorviren.clublead.server.action;

import dk.talnotia.eclub.gl.payment.PaymentRequestCreationType;

/**
 * Executor creating payment requests by payment agreement
 */
public class CreatePaymentRequestByPaymentAgreementActionExecutor extends AbstractCreateRequestByPaymentAgreementActionExecutor {
    
    @Override
    protected PaymentRequestCreationType getPaymentRequestType() {
        return PaymentRequestCreationType.PAYMENTS;
    }

}
