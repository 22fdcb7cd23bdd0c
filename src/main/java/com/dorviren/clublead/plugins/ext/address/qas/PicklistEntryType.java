/*
 * JAXB binding of one picklist entry: a moniker and a partial address read from child elements,
 * and the FullAddress flag read from an attribute, all exposed through getters.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PicklistEntryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PicklistEntryType", propOrder = {
    "moniker",
    "partialAddress"
})
public class PicklistEntryType {

    // Null when the Moniker element is missing.
    @XmlElement(name = "Moniker")
    protected String moniker;
    @XmlElement(name = "PartialAddress")
    protected String partialAddress;
    // A primitive boolean, so when the attribute is missing the field stays false rather than
    // null.
    @XmlAttribute(name = "FullAddress")
    protected boolean fullAddress;

    /**
     * Gets the value of the moniker property.
     */
    public String getMoniker() {
        return moniker;
    }

    /**
     * Gets the value of the partialAddress property.
     */
    public String getPartialAddress() {
        return partialAddress;
    }

    /**
     * Gets the value of the fullAddress property.
     */
    public boolean isFullAddress() {
        return fullAddress;
    }

}
