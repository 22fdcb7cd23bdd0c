/*
 * Holds the price figures of a partner benefit, all as strings, so parsing amounts, percentages or
 * currency is left to whoever reads these getters. With no constructor or setters, each field
 * keeps its null default unless filled by reflection, for example by a JSON mapper.
 */
package com.dorviren.clublead.plugins.partner;

public class Amounts
{

    private String discountedAmount;
    private String discountPercentage;
    private String discountAmount;
    private String currency;
    private String qualifyingAmount;
    private String fullFareAmount;
    private String additionalFees;

    public String getDiscountedAmount()
    {
        return discountedAmount;
    }

    public String getDiscountPercentage()
    {
        return discountPercentage;
    }

    public String getDiscountAmount()
    {
        return discountAmount;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getQualifyingAmount()
    {
        return qualifyingAmount;
    }

    public String getFullFareAmount()
    {
        return fullFareAmount;
    }

    public String getAdditionalFees()
    {
        return additionalFees;
    }
}
