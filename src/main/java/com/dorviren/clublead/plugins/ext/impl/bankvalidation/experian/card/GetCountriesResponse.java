package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountriesResponse", propOrder = {
    "country"
})
public class GetCountriesResponse {

    // The element is marked required, but the lazy getter still returns an empty list when no
    // country elements arrive. Check for emptiness rather than assume entries exist. Changes to
    // the returned list are marshalled.
    @XmlElement(required = true)
    protected List<CountryInformation> country;

    /**
     * Gets the value of the country property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the country property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCountry().add(newItem);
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
        if (country == null) {
            country = new ArrayList<CountryInformation>();
        }
        return this.country;
    }

}
