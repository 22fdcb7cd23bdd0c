package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The element's text content is value, and the enum is carried in the postalType attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalPoint", propOrder = {
    "value"
})
public class PostalPoint {

    // XmlValue forbids any element properties on this class, so adding an element field makes the
    // JAXB context fail to build.
    @XmlValue
    protected String value;
    // The attribute is required, but it unmarshals to null when it is missing or when its text
    // matches no PostalPointType constant.
    @XmlAttribute(required = true)
    protected PostalPointType postalType;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the postalType property.
     * 
     * @return
     *     possible object is
     *     {@link PostalPointType }
     *     
     */
    public PostalPointType getPostalType() {
        return postalType;
    }

    /**
     * Sets the value of the postalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostalPointType }
     *     
     */
    public void setPostalType(PostalPointType value) {
        this.postalType = value;
    }

}
