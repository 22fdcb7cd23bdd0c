package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * With field access, the element text binds to value and deliveryType binds to a required
 * attribute holding a DeliveryPointType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryPoint", propOrder = {
    "value"
})
public class DeliveryPoint {

    @XmlValue
    protected String value;
    // Without schema validation a missing attribute unmarshals to null rather than failing, so
    // callers check before use.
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
