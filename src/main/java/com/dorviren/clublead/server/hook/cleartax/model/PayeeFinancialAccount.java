/*
 * Holds only a payment note, as a DualString written under the JSON key "PaymentNote". It is
 * placed inside a PaymentMeans block.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PayeeFinancialAccount
{
    @JsonProperty("PaymentNote")
    private DualString paymentNote;

    public DualString getPaymentNote()
    {
        return paymentNote;
    }

    public void setPaymentNote(DualString paymentNote)
    {
        this.paymentNote = paymentNote;
    }
}
