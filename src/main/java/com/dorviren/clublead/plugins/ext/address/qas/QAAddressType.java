/*
 * JAXB binding of an address as a list of AddressLineType elements, kept in the order they appear
 * in the XML.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QAAddressType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QAAddressType", propOrder = {
    "addressLine"
})
public class QAAddressType {

    @XmlElement(name = "AddressLine")
    protected List<AddressLineType> addressLine;

    /**
     * Gets the value of the addressLine property (a live list, never null).
     */
    public List<AddressLineType> getAddressLine() {
        // Created on the first call when unmarshalling found no lines, so callers get an empty
        // list they can add to.
        if (addressLine == null) {
            addressLine = new ArrayList<AddressLineType>();
        }
        return this.addressLine;
    }

}
