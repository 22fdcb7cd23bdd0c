/*
 * Contract for turning stored payment-session bytes back into PaymentSessionData, failing with one
 * checked exception.
 */
package com.dorviren.clublead.server.paymentsession.deserialize;

import com.dorviren.clublead.server.paymentsession.PaymentSessionData;

public interface PaymentSessionDeserializer
{
    PaymentSessionData deserialize(byte[] serialized)
        throws CannotDeserializePaymentSessionException;
}
