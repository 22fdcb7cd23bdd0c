/*
 * Postal address block for an invoice party, with each part under its own JSON key. Besides the
 * empty constructor and setters, it can be built from an AddressRecordDTO. That constructor fills
 * country, city, street, building number, city subdivision and postal zone, and leaves the
 * additional street name, plot identification and country subentity null.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talnotia.eclub.util.AddressRecordDTO;

public class PostalAddress
{
    @JsonProperty("StreetName")
    private DualString streetName;
    @JsonProperty("AdditionalStreetName")
    private DualString additionalStreetName;
    @JsonProperty("BuildingNumber")
    private DualString buildingNumber;
    @JsonProperty("PlotIdentification")
    private DualString plotIdentification;
    @JsonProperty("CityName")
    private DualString cityName;
    @JsonProperty("CitySubdivisionName")
    private DualString citySubdivisionName;
    @JsonProperty("PostalZone")
    private String postalZone;
    @JsonProperty("CountrySubentity")
    private DualString countrySubentity;
    @JsonProperty("Country")
    private PostalAddressCountry country;


    public PostalAddress()
    {
    }

    public PostalAddress(AddressRecordDTO addressRecordDTO)
    {
        // The country is always PostalAddressCountry.SA, whatever the record holds.
        this.country = PostalAddressCountry.SA;
        // The record's fields map by position, not by name: the zip name becomes the city,
        // address1 the street, address2 the building number and address3 the city subdivision.
        // Each value is wrapped in a new DualString, even when the record's value is null.
        this.cityName = new DualString(addressRecordDTO.getZipName());
        this.streetName = new DualString(addressRecordDTO.getAddress1());
        this.buildingNumber = new DualString(addressRecordDTO.getAddress2());
        this.citySubdivisionName = new DualString(addressRecordDTO.getAddress3());
        // The zip goes through mapPostalCode before it is stored, unlike the other parts, which
        // are copied as they are.
        this.postalZone = mapPostalCode(addressRecordDTO.getZip());
    }

    /**
     * Returns null for the exact string "00000" and returns any other input unchanged. For
     * example, "00000" becomes null, so the address carries no postal zone, while "12345" stays
     * "12345" and null stays null.
     */
    private String mapPostalCode(String postalCode)
    {
        return "00000".equals(postalCode) ? null : postalCode;
    }

    public DualString getStreetName()
    {
        return streetName;
    }

    public void setStreetName(DualString streetName)
    {
        this.streetName = streetName;
    }

    public DualString getAdditionalStreetName()
    {
        return additionalStreetName;
    }

    public void setAdditionalStreetName(DualString additionalStreetName)
    {
        this.additionalStreetName = additionalStreetName;
    }

    public DualString getBuildingNumber()
    {
        return buildingNumber;
    }

    public void setBuildingNumber(DualString buildingNumber)
    {
        this.buildingNumber = buildingNumber;
    }

    public DualString getPlotIdentification()
    {
        return plotIdentification;
    }

    public void setPlotIdentification(DualString plotIdentification)
    {
        this.plotIdentification = plotIdentification;
    }

    public DualString getCityName()
    {
        return cityName;
    }

    public void setCityName(DualString cityName)
    {
        this.cityName = cityName;
    }

    public DualString getCitySubdivisionName()
    {
        return citySubdivisionName;
    }

    public void setCitySubdivisionName(DualString citySubdivisionName)
    {
        this.citySubdivisionName = citySubdivisionName;
    }

    public String getPostalZone()
    {
        return postalZone;
    }

    public void setPostalZone(String postalZone)
    {
        this.postalZone = postalZone;
    }

    public DualString getCountrySubentity()
    {
        return countrySubentity;
    }

    public void setCountrySubentity(DualString countrySubentity)
    {
        this.countrySubentity = countrySubentity;
    }

    public PostalAddressCountry getCountry()
    {
        return country;
    }

    public void setCountry(PostalAddressCountry country)
    {
        this.country = country;
    }
}
