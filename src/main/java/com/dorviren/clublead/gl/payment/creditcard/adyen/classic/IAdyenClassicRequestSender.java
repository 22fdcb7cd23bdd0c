/*
 * Sends one Adyen classic request to the given endpoint and returns the raw response, signalling
 * failure with PaymentRequestException.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

public interface IAdyenClassicRequestSender {
    
    ResponseRaw send(final AdyenClassicEndpoint endpoint, final IAdyenClassicRequest request) throws PaymentRequestException;
    
}
