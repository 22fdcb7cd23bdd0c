/*
 * JAXB binding of the Address root element, which wraps a single QAAddress child. The class has a
 * getter but no setter, so the field is filled by unmarshalling through field access.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "qaAddress"
})
@XmlRootElement(name = "Address")
public class Address {

    @XmlElement(name = "QAAddress")
    protected QAAddressType qaAddress;

    /**
     * Gets the value of the qaAddress property.
     */
    public QAAddressType getQAAddress() {
        // Null when the element held no QAAddress child.
        return qaAddress;
    }

}
