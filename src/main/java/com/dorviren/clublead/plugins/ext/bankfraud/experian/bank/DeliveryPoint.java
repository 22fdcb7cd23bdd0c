package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Delivery point details
 * 
 * <p>Java class for DeliveryPoint complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryPoint", propOrder = {
        "value"
})
public class DeliveryPoint {

    // The text is one delivery line. deliveryType says which kind of line it is, so the text alone
    // does not place it within an address.
    @XmlValue
    protected String value;
    // Required by the schema, but this stays null if the attribute is missing and schema
    // validation is off.
    @XmlAttribute(required = true)
    protected DeliveryPointType deliveryType;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getValue() {
        return value;
    }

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
     * Gets the value of the deliveryType property.
     * 
     * @return
     *         possible object is
     *         {@link DeliveryPointType }
     */
    public DeliveryPointType getDeliveryType() {
        return deliveryType;
    }

    /**
     * Sets the value of the deliveryType property.
     * 
     * @param value
     *            allowed object is
     *            {@link DeliveryPointType }
     */
    public void setDeliveryType(DeliveryPointType value) {
        this.deliveryType = value;
    }

}
