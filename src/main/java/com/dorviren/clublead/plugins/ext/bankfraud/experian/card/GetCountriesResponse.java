package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One country element is written per CountryInformation entry, each with its own ISOCountry and
 * licensed attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountriesResponse", propOrder = {
    "country"
})
public class GetCountriesResponse {

    @XmlElement(required = true)
    protected List<CountryInformation> country;

    /**
     * Gets the value of the country property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the country property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getCountry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CountryInformation }
     * 
     * 
     */
    public List<CountryInformation> getCountry() {
        // Created lazily, so callers never see null. The field is marked required, yet an empty
        // list simply writes no country elements.
        if (country == null) {
            country = new ArrayList<CountryInformation>();
        }
        return this.country;
    }

}
