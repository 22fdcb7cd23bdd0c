/*
 * Tax category that extends ClassifiedTaxCategory with an exemption reason code and an exemption
 * reason text, mapped to TaxExemptionReasonCode and TaxExemptionReason. The id, VAT rate and tax
 * scheme are passed to the superclass constructor. The three-argument constructor leaves both
 * exemption fields null, while the five-argument one also sets them.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TaxCategory extends ClassifiedTaxCategory
{
    @JsonProperty("TaxExemptionReasonCode")
    private String taxExemptionReasonCode;
    @JsonProperty("TaxExemptionReason")
    private DualString taxExemptionReason;

    public TaxCategory()
    {
    }

    public TaxCategory(String id, VatRate percent, TaxScheme taxScheme)
    {
        super(id, percent, taxScheme);
    }

    /**
     * Stores the exemption code and its text exactly as given. Nothing checks that they belong
     * together or that they fit the chosen id and rate.
     */
    public TaxCategory(String id, VatRate percent, TaxScheme taxScheme, String taxExemptionReasonCode, DualString taxExemptionReason)
    {
        super(id, percent, taxScheme);
        this.taxExemptionReasonCode = taxExemptionReasonCode;
        this.taxExemptionReason = taxExemptionReason;
    }

    public String getTaxExemptionReasonCode()
    {
        return taxExemptionReasonCode;
    }

    public void setTaxExemptionReasonCode(String taxExemptionReasonCode)
    {
        this.taxExemptionReasonCode = taxExemptionReasonCode;
    }

    public DualString getTaxExemptionReason()
    {
        return taxExemptionReason;
    }

    public void setTaxExemptionReason(DualString taxExemptionReason)
    {
        this.taxExemptionReason = taxExemptionReason;
    }
}
