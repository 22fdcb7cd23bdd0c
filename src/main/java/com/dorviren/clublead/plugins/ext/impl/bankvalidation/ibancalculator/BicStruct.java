package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

/**
 * BicStruct object. One BIC candidate from the IBAN calculator as a struct.
 *
 */
public class BicStruct
{

    private final String  bic;
    private final String  zip;
    private final String  city;
    private final Integer wwwcount;
    private final String  sampleurl;

    /**
     * Constructor with all attributes.
     */
    public BicStruct(String bic, String zip, String city, Integer wwwcount, String sampleurl)
    {
        this.bic = bic;
        this.zip = zip;
        this.city = city;
        this.wwwcount = wwwcount;
        this.sampleurl = sampleurl;
    }

    public String getBic()
    {
        return bic;
    }

    @Override
    public String toString()
    {
        return "BicStruct [bic=" + bic + ", zip=" + zip + ", city=" + city + ", wwwcount=" + wwwcount + ", sampleurl=" + sampleurl + "]";
    }
}
