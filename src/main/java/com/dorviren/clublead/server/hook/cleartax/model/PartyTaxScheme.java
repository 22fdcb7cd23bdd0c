/*
 * Pairs a party's company ID, held as a plain String rather than a DualString, with a TaxScheme
 * object under the JSON keys CompanyID and TaxScheme. Both fields start null and are filled
 * through the setters.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PartyTaxScheme
{
    @JsonProperty("CompanyID")
    private String companyID;
    @JsonProperty("TaxScheme")
    private TaxScheme taxScheme;

    public String getCompanyID()
    {
        return companyID;
    }

    public void setCompanyID(String companyID)
    {
        this.companyID = companyID;
    }

    public TaxScheme getTaxScheme()
    {
        return taxScheme;
    }

    public void setTaxScheme(TaxScheme taxScheme)
    {
        this.taxScheme = taxScheme;
    }
}
