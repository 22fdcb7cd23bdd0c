package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

/**
 * Marker interface for Adyen classic (cae) requests.
 *
 */
public interface IAdyenClassicRequest {
    
}
