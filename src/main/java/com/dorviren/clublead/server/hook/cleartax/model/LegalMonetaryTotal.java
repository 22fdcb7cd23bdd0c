/*
 * Invoice-level totals block in which each of the six amounts is a CTAmount under its own JSON
 * key. The fields are independent: nothing here computes or checks the arithmetic linking line
 * totals, allowances, tax-exclusive and tax-inclusive amounts, prepaid and payable. Any
 * consistency between them comes from the code that calls the setters.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LegalMonetaryTotal
{
    /**
     * Every amount stays null until its setter is called. With Jackson's default inclusion, an
     * unset amount is written as JSON null rather than left out.
     */
    @JsonProperty("LineExtensionAmount")
    private CTAmount lineExtensionAmount;
    @JsonProperty("AllowanceTotalAmount")
    private CTAmount allowanceTotalAmount;
    @JsonProperty("TaxExclusiveAmount")
    private CTAmount taxExclusiveAmount;
    @JsonProperty("TaxInclusiveAmount")
    private CTAmount taxInclusiveAmount;
    @JsonProperty("PrepaidAmount")
    private CTAmount prepaidAmount;
    @JsonProperty("PayableAmount")
    private CTAmount payableAmount;

    public CTAmount getLineExtensionAmount()
    {
        return lineExtensionAmount;
    }

    public void setLineExtensionAmount(CTAmount lineExtensionAmount)
    {
        this.lineExtensionAmount = lineExtensionAmount;
    }

    public CTAmount getAllowanceTotalAmount()
    {
        return allowanceTotalAmount;
    }

    public void setAllowanceTotalAmount(CTAmount allowanceTotalAmount)
    {
        this.allowanceTotalAmount = allowanceTotalAmount;
    }

    public CTAmount getTaxExclusiveAmount()
    {
        return taxExclusiveAmount;
    }

    public void setTaxExclusiveAmount(CTAmount taxExclusiveAmount)
    {
        this.taxExclusiveAmount = taxExclusiveAmount;
    }

    public CTAmount getTaxInclusiveAmount()
    {
        return taxInclusiveAmount;
    }

    public void setTaxInclusiveAmount(CTAmount taxInclusiveAmount)
    {
        this.taxInclusiveAmount = taxInclusiveAmount;
    }

    public CTAmount getPrepaidAmount()
    {
        return prepaidAmount;
    }

    public void setPrepaidAmount(CTAmount prepaidAmount)
    {
        this.prepaidAmount = prepaidAmount;
    }

    public CTAmount getPayableAmount()
    {
        return payableAmount;
    }

    public void setPayableAmount(CTAmount payableAmount)
    {
        this.payableAmount = payableAmount;
    }
}
