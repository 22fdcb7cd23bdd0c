/*
 * Branch address as a list of address lines plus a post or zip code, filled by JAXB from the
 * response.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BranchAddressType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchAddressType", propOrder = {
        "addressLine",
        "postOrZipCode"
})
public class BranchAddressType {

    // Neither field has an XmlElement name, so JAXB uses the field names addressLine and
    // postOrZipCode as the element names.
    protected List<AddressLineType> addressLine;
    protected String postOrZipCode;

    /**
     * Gets the value of the addressLine property (a live list; empty when the service sent no
     * lines).
     */
    public List<AddressLineType> getAddressLine() {
        // JAXB and callers share this one list. Lazy creation spares readers a null check, and
        // changes made to the returned list change this object.
        if (addressLine == null) {
            addressLine = new ArrayList<AddressLineType>();
        }
        return this.addressLine;
    }

    /**
     * Gets the value of the postOrZipCode property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getPostOrZipCode() {
        // Null when the response has no postOrZipCode element.
        return postOrZipCode;
    }

}
