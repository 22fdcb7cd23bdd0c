/*
 * Immutable payment request for Stripe that adds the external customer id and the clearing-house
 * reference to the common request values.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeAmount;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseRequest;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

import java.util.Objects;

public class StripePaymentRequest extends StripeBaseRequest
{
    private final String externalCustomerId;
    private final String clearingHouseRef;


    public StripePaymentRequest(StripeAmount amount,
            String fullPaymentReference,
            String merchantId,
            String externalCustomerId,
            String clearingHouseRef,
            PersonDO personDO)
    {
        // Every argument must be non-null: Objects.requireNonNull throws NullPointerException at
        // construction, unlike the base class, which accepts nulls. Arguments are checked in list
        // order, so with both amount and personDO null the failure comes from amount.
        super(Objects.requireNonNull(amount),
                Objects.requireNonNull(fullPaymentReference),
                Objects.requireNonNull(merchantId),
                Objects.requireNonNull(personDO));
        this.externalCustomerId = Objects.requireNonNull(externalCustomerId);
        this.clearingHouseRef = Objects.requireNonNull(clearingHouseRef);
    }


    public String getExternalCustomerId()
    {
        return externalCustomerId;
    }


    public String getClearingHouseRef()
    {
        return clearingHouseRef;
    }
}
