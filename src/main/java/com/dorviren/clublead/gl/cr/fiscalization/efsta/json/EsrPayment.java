/*
 * Holds one payment entry of a receipt as JSON: a description, a payment group and an amount, all
 * passed in as strings and returned unchanged.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta.json;

import com.google.gson.annotations.SerializedName;

public final class EsrPayment
{
    /**
     * Written under "_" on every payment so it serializes with the "Pay" tag.
     */
    @SerializedName("_")
    private final String element = "Pay";
    @SerializedName("Dsc")
    private final String description;
    @SerializedName("PayG")
    private final String paymentGroup;
    @SerializedName("Amt")
    private final String amount;

    public EsrPayment(final String description, final String paymentGroup, final String amount)
    {
        this.description = description;
        this.paymentGroup = paymentGroup;
        this.amount = amount;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPaymentGroup()
    {
        return paymentGroup;
    }

    public String getAmount()
    {
        return amount;
    }

}
