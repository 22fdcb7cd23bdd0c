/*
 * Abstracts a target URL so request senders only have to ask for it.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public interface IPayWayEndpoint {
    public String getEndpointURL();
}
