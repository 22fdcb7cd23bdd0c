/*
 * Contract for turning PaymentSessionData into bytes, refusing output that exceeds a size limit.
 */
package com.dorviren.clublead.server.paymentsession.serialize;

import com.dorviren.clublead.server.paymentsession.PaymentSessionData;

public interface PaymentSessionSerializer
{
    byte[] serialize(PaymentSessionData session)
        throws PaymentSessionSerializedFormTooLargeException;
}
