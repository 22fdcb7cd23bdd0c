/*
 * Checked exception that wraps whatever made a payment session unreadable, keeping it as the
 * cause.
 */
package com.dorviren.clublead.server.paymentsession.deserialize;

public class CannotDeserializePaymentSessionException extends Exception
{
    public CannotDeserializePaymentSessionException(Throwable cause)
    {
        super(cause);
    }
}
