/*
 * Raised when a serialized payment session exceeds its byte limit.
 */
package com.dorviren.clublead.server.paymentsession.serialize;

public final class PaymentSessionSerializedFormTooLargeException extends Exception
{
    public PaymentSessionSerializedFormTooLargeException(int size, int maxSize)
    {
        // For size 70000 and maxSize 65536 the message ends "70000 exceeds the maximum number of
        // bytes 65536".
        super("The serialized form of the payment session is too large. " + size +
            " exceeds the maximum number of bytes " + maxSize);
    }
}
