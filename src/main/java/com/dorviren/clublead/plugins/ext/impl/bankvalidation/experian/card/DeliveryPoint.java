package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for DeliveryPoint complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryPoint", propOrder = {
    "value"
})
public class DeliveryPoint {

    // The delivery point's text is the element content, so this class can have attributes but no
    // child elements.
    @XmlValue
    protected String value;
    // The attribute is marked required, but nothing here rejects a null deliveryType. A null value
    // leaves the attribute out of the XML.
    @XmlAttribute(required = true)
    protected DeliveryPointType deliveryType;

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
     * Gets the value of the deliveryType property.
     * 
     * @return
     *     possible object is
     *     {@link DeliveryPointType }
     *     
     */
    public DeliveryPointType getDeliveryType() {
        return deliveryType;
    }

    /**
     * Sets the value of the deliveryType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeliveryPointType }
     *     
     */
    public void setDeliveryType(DeliveryPointType value) {
        this.deliveryType = value;
    }

}
