package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Postal address
 * 
 * <p>Java class for Address complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Address", propOrder = {
        "deliveryPoint",
        "postalPoint"
})
public class Address {

    // Required in the schema, yet this object accepts an empty list. Nothing here enforces at
    // least one entry.
    @XmlElement(required = true)
    protected List<DeliveryPoint> deliveryPoint;
    // On output, propOrder writes every delivery point before any postal point, whatever order
    // callers add them in.
    @XmlElement(required = true)
    protected List<PostalPoint> postalPoint;

    /**
     * Gets the value of the deliveryPoint property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deliveryPoint property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDeliveryPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DeliveryPoint }
     * 
     * 
     */
    public List<DeliveryPoint> getDeliveryPoint() {
        // The list is created on first access so callers can add to it directly. The returned list
        // is the live field, so edits change what gets marshalled.
        if (deliveryPoint == null) {
            deliveryPoint = new ArrayList<DeliveryPoint>();
        }
        return this.deliveryPoint;
    }

    /**
     * Gets the value of the postalPoint property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postalPoint property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPostalPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PostalPoint }
     * 
     * 
     */
    public List<PostalPoint> getPostalPoint() {
        if (postalPoint == null) {
            postalPoint = new ArrayList<PostalPoint>();
        }
        return this.postalPoint;
    }

}
