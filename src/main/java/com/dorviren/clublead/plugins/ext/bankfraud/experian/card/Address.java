package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Address complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Address", propOrder = { "deliveryPoint", "postalPoint" })
public class Address {

    // Both lists are required by the schema, yet they start null and the getters create them on
    // first use. Per propOrder, all delivery points are written before all postal points.
    @XmlElement(required = true)
    protected List<DeliveryPoint> deliveryPoint;
    @XmlElement(required = true)
    protected List<PostalPoint> postalPoint;

    /**
     * Gets the value of the deliveryPoint property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the deliveryPoint property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getDeliveryPoint().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeliveryPoint }
     */
    public List<DeliveryPoint> getDeliveryPoint() {
        // This never returns null. An empty list marshals to no deliveryPoint elements.
        if (deliveryPoint == null) {
            deliveryPoint = new ArrayList<DeliveryPoint>();
        }
        return this.deliveryPoint;
    }

    /**
     * Gets the value of the postalPoint property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the postalPoint property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getPostalPoint().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PostalPoint }
     */
    public List<PostalPoint> getPostalPoint() {
        // Lazy creation works as above, and the returned list is the live field.
        if (postalPoint == null) {
            postalPoint = new ArrayList<PostalPoint>();
        }
        return this.postalPoint;
    }

}
