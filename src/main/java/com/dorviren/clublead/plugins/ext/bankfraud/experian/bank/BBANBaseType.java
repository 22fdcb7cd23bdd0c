/*
 * One BBAN part: the element text carries the value and the index attribute numbers the part. Java
 * code only sets the fields, through the setters.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for BBANBaseType complex type: one numbered part of a domestic account number
 * (for example the sort code as index 1 and the account number as index 2).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBANBaseType", propOrder = {
        "value"
})
@XmlSeeAlso({
        // Listing BBANResponseType adds that subclass to the JAXB context, so elements typed as it
        // bind to the subclass and not to this base class.
        BBANResponseType.class
})
public class BBANBaseType {

    @XmlValue
    protected String value;
    // The index is a required int attribute. Because it is primitive, it is written as 0 when
    // setIndex is never called, so each part needs an explicit index.
    @XmlAttribute(required = true)
    protected int index;

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Sets the value of the index property.
     */
    public void setIndex(int value) {
        this.index = value;
    }

}
