package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for PostalPoint complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalPoint", propOrder = {
    "value"
})
public class PostalPoint {

    // The text content of the element. With @XmlValue, any other field here must be an attribute,
    // so adding an element field would break binding.
    @XmlValue
    protected String value;
    // Carried as the postalType attribute on the same element, beside the text content.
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
