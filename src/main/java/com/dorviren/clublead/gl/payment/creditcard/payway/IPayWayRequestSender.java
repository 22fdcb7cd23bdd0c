/*
 * Transport contract that sends a request body to an endpoint together with a fraud guard key and
 * returns the raw response.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

public interface IPayWayRequestSender {

    public abstract ResponseRaw send(IPayWayEndpoint endpoint, IPayWayRequest request, String fraudGuardKey)
            throws PaymentRequestException;

}
