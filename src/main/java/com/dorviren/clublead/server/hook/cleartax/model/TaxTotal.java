/*
 * Invoice tax total holding the overall tax amount, a rounding amount and a list of TaxSubtotal
 * entries. Jackson writes the list under the singular key "TaxSubtotal" as a JSON array. The list
 * starts null, not empty, and the setter keeps the reference it is given.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TaxTotal
{
    @JsonProperty("TaxAmount")
    private CTAmount taxAmount;
    @JsonProperty("RoundingAmount")
    private CTAmount roundingAmount;
    @JsonProperty("TaxSubtotal")
    private List<TaxSubtotal> taxSubtotals;

    public CTAmount getTaxAmount()
    {
        return taxAmount;
    }

    public void setTaxAmount(CTAmount taxAmount)
    {
        this.taxAmount = taxAmount;
    }

    public CTAmount getRoundingAmount()
    {
        return roundingAmount;
    }

    public void setRoundingAmount(CTAmount roundingAmount)
    {
        this.roundingAmount = roundingAmount;
    }

    public List<TaxSubtotal> getTaxSubtotals()
    {
        return taxSubtotals;
    }

    public void setTaxSubtotals(List<TaxSubtotal> taxSubtotals)
    {
        this.taxSubtotals = taxSubtotals;
    }
}
