/*
 * Lets each request type supply its own form-encoded HTTP body.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import org.apache.http.client.entity.UrlEncodedFormEntity;

public interface IPayWayRequest {
    public UrlEncodedFormEntity getUrlEncodedFormEntity();
}
