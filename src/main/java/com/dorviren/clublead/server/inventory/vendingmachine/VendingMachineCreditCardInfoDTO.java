/*
 * Carries the card number, card name and transaction ID of a vending machine card payment as an
 * immutable Serializable value. The constructor refuses a null or empty value for any of the
 * three, so every instance holds three non-empty strings.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Transfer object between vending machine and service.
 *
 */
public final class VendingMachineCreditCardInfoDTO
        implements
            Serializable
{

    private final String creditCardNumber;
    private final String creditCardName;
    private final String transactionId;


    public VendingMachineCreditCardInfoDTO (final String creditCardNumber,
                                            final String creditCardName,
                                            final String transactionId)
    {
        // The null checks run before the emptiness checks. A null argument therefore raises
        // NullPointerException rather than the IllegalArgumentException that checkArgument throws
        // for an empty string.
        this.creditCardNumber = Preconditions.checkNotNull(creditCardNumber);
        this.creditCardName = Preconditions.checkNotNull(creditCardName);
        this.transactionId = Preconditions.checkNotNull(transactionId);
        // Only emptiness is tested, so a string of spaces such as " " passes.
        Preconditions.checkArgument(!creditCardNumber.isEmpty());
        Preconditions.checkArgument(!creditCardName.isEmpty());
        Preconditions.checkArgument(!transactionId.isEmpty());
    }


    /**
     * The credit card number
     *
     * @return The credit card number
     */
    public String getCreditCardNumber ()
    {
        return creditCardNumber;
    }


    /**
     * The Credit Card Name
     *
     * @return Credit card name
     */
    public String getCreditCardName ()
    {
        return creditCardName;
    }


    /**
     * The transaction id
     *
     * @return The transaction id
     */
    public String getTransactionId ()
    {
        return transactionId;
    }


    @Override
    public String toString ()
    {
        // Lists all three fields by name, in declaration order.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("creditCardNumber", creditCardNumber);
        helper.add("creditCardName", creditCardName);
        helper.add("transactionId", transactionId);
        return helper.toString();
    }

}
