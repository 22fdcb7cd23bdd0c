/*
 * One tax breakdown entry that pairs a taxable amount and the tax on it with the TaxCategory that
 * applies, under the keys TaxableAmount, TaxAmount and TaxCategory. Nothing here derives the tax
 * amount from the taxable amount and the category's rate. Both amounts are set independently by
 * the caller.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TaxSubtotal
{
    @JsonProperty("TaxableAmount")
    private CTAmount taxableAmount;
    @JsonProperty("TaxAmount")
    private CTAmount taxAmount;
    @JsonProperty("TaxCategory")
    private TaxCategory taxCategory;

    public CTAmount getTaxableAmount()
    {
        return taxableAmount;
    }

    public void setTaxableAmount(CTAmount taxableAmount)
    {
        this.taxableAmount = taxableAmount;
    }

    public CTAmount getTaxAmount()
    {
        return taxAmount;
    }

    public void setTaxAmount(CTAmount taxAmount)
    {
        this.taxAmount = taxAmount;
    }

    public TaxCategory getTaxCategory()
    {
        return taxCategory;
    }

    public void setTaxCategory(TaxCategory taxCategory)
    {
        this.taxCategory = taxCategory;
    }
}
