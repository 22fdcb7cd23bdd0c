package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Address complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Address", propOrder = {
    "deliveryPoint",
    "postalPoint"
})
public class Address {

    // Both lists are marked required, but an Address with no points still gives empty lists from
    // the getters, not null.
    @XmlElement(required = true)
    protected List<DeliveryPoint> deliveryPoint;
    @XmlElement(required = true)
    protected List<PostalPoint> postalPoint;

    /**
     * Gets the value of the deliveryPoint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deliveryPoint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeliveryPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeliveryPoint }
     * 
     * 
     */
    public List<DeliveryPoint> getDeliveryPoint() {
        // Created lazily, so the field stays null until it is read.
        if (deliveryPoint == null) {
            deliveryPoint = new ArrayList<DeliveryPoint>();
        }
        // The caller gets the stored list itself, so any edit changes what is marshalled.
        return this.deliveryPoint;
    }

    /**
     * Gets the value of the postalPoint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postalPoint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPostalPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PostalPoint }
     * 
     * 
     */
    public List<PostalPoint> getPostalPoint() {
        // Same rule as deliveryPoint: the list is created on first read and returned live, not as
        // a copy.
        if (postalPoint == null) {
            postalPoint = new ArrayList<PostalPoint>();
        }
        return this.postalPoint;
    }

}
