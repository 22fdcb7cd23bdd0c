/*
 * Immutable holder for the values shared by Stripe requests: amount, full payment reference,
 * merchant id and the person the request concerns.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.common;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

public class StripeBaseRequest
{
    private final StripeAmount amount;
    private final String fullPaymentReference;
    private final String merchantId;
    private final PersonDO personDO;


    /**
     * No value is checked here, so any field may be null. Subclasses decide: StripePaymentRequest
     * rejects nulls, while StripeGetPaymentDetailsRequest passes all four as null.
     */
    public StripeBaseRequest(StripeAmount amount,
            String fullPaymentReference,
            String merchantId,
            PersonDO personDO)
    {
        this.amount = amount;
        this.fullPaymentReference = fullPaymentReference;
        this.merchantId = merchantId;
        this.personDO = personDO;
    }


    public StripeAmount getAmount()
    {
        return amount;
    }


    public String getFullPaymentReference()
    {
        return fullPaymentReference;
    }


    public String getMerchantId()
    {
        return merchantId;
    }


    public PersonDO getPersonDO()
    {
        return personDO;
    }
}
