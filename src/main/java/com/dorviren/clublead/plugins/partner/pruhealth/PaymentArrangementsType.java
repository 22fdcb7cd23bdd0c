package com.dorviren.clublead.plugins.partner.pruhealth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentArrangementsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentArrangementsType", propOrder = {
    "payment"
})
public class PaymentArrangementsType {

    // Holds the repeated payment elements in document order. It is reached only through
    // getPayment, so callers never see null.
    protected List<PaymentType> payment;
    // Written as an attribute in the namespace given here. A null value is left out of the output.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String billingOwner;

    /**
     * Gets the value of the payment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the payment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPayment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentType }
     * 
     * 
     */
    public List<PaymentType> getPayment() {
        // Created on first access, so an absent payment list reads as an empty list, never null.
        if (payment == null) {
            payment = new ArrayList<PaymentType>();
        }
        // The live list is returned, and callers add and remove through it. Nothing is copied.
        return this.payment;
    }

    /**
     * Gets the value of the billingOwner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBillingOwner() {
        return billingOwner;
    }

    /**
     * Sets the value of the billingOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillingOwner(String value) {
        this.billingOwner = value;
    }

}
