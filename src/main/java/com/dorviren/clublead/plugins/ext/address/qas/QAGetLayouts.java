/*
 * Request body for QAPortType.doGetLayouts, holding one Country element that is set through its
 * setter only.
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
    "country"
})
@XmlRootElement(name = "QAGetLayouts")
public class QAGetLayouts {

    // If setCountry is never called, the field stays null and JAXB leaves the Country element out
    // of the request.
    @XmlElement(name = "Country")
    protected String country;

    /**
     * Sets the value of the country property.
     */
    public void setCountry(String value) {
        this.country = value;
    }

}
