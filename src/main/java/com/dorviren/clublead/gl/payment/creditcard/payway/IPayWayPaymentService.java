/*
 * Contract for the card payment service. Sending a payment request for an agreement yields a
 * generic message object, and creating a customer turns a single-use token into a PayWay response.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

public interface IPayWayPaymentService {
    /**
     * Send failures surface as PaymentRequestNotSentException, while createCustomer uses the
     * lower-level PaymentRequestException.
     */
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO paymentAgreement, PaymentRequestDO paymentRequest) throws PaymentRequestNotSentException;
    public PayWayResponse createCustomer(String singleUseTokenId) throws PaymentRequestException;
}
