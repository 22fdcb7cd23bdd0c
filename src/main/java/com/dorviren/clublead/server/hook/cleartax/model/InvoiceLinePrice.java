/*
 * Price block of an invoice line, which Jackson maps to the keys AllowanceCharge, PriceAmount and
 * BaseQuantity. It pairs a price amount with the base quantity that price is quoted for, plus an
 * allowance or charge. All three fields start null and are filled only through the setters.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InvoiceLinePrice
{
    @JsonProperty("AllowanceCharge")
    private AllowanceCharge allowanceCharge;
    @JsonProperty("PriceAmount")
    private CTAmount priceAmount;
    @JsonProperty("BaseQuantity")
    private CTQuantity baseQuantity;

    public AllowanceCharge getAllowanceCharge()
    {
        return allowanceCharge;
    }

    public void setAllowanceCharge(AllowanceCharge allowanceCharge)
    {
        this.allowanceCharge = allowanceCharge;
    }

    public CTAmount getPriceAmount()
    {
        return priceAmount;
    }

    public void setPriceAmount(CTAmount priceAmount)
    {
        this.priceAmount = priceAmount;
    }

    public CTQuantity getBaseQuantity()
    {
        return baseQuantity;
    }

    public void setBaseQuantity(CTQuantity baseQuantity)
    {
        this.baseQuantity = baseQuantity;
    }
}
