package com.dorviren.clublead.hardware.device.creditcardterm;

import java.io.Serializable;

/**
 * This interface is used to abstract how a credit card payment against the
 * terminal can be identified in a unique manner. This is needed in order
 * to support refunding of a payment.
 */
public interface CreditCardTransactionReference extends Serializable
{
    // No necessary methods, they will be for the instantiating class.
}
