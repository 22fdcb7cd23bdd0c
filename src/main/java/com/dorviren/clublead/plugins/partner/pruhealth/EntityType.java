package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntityType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}generalDetails" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}contactDetails" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}addressDetails" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityType", propOrder = { "generalDetails", "contactDetails", "addressDetails" })
public class EntityType {

    // All three parts are optional, written in this order, and omitted when null. Readers must
    // null-check each one, and the lists inside addressDetails and contactDetails as well.
    protected GeneralDetailsType generalDetails;
    protected ContactDetailsType contactDetails;
    protected AddressDetailsType addressDetails;

    /**
     * Gets the value of the generalDetails property.
     * 
     * @return possible object is {@link GeneralDetailsType }
     * 
     */
    public GeneralDetailsType getGeneralDetails() {
        return generalDetails;
    }

    /**
     * Sets the value of the generalDetails property.
     * 
     * @param value
     *            allowed object is {@link GeneralDetailsType }
     * 
     */
    public void setGeneralDetails(GeneralDetailsType value) {
        this.generalDetails = value;
    }

    /**
     * Gets the value of the contactDetails property.
     * 
     * @return possible object is {@link ContactDetailsType }
     * 
     */
    public ContactDetailsType getContactDetails() {
        return contactDetails;
    }

    /**
     * Sets the value of the contactDetails property.
     * 
     * @param value
     *            allowed object is {@link ContactDetailsType }
     * 
     */
    public void setContactDetails(ContactDetailsType value) {
        this.contactDetails = value;
    }

    /**
     * Gets the value of the addressDetails property.
     * 
     * @return possible object is {@link AddressDetailsType }
     * 
     */
    public AddressDetailsType getAddressDetails() {
        return addressDetails;
    }

    /**
     * Sets the value of the addressDetails property.
     * 
     * @param value
     *            allowed object is {@link AddressDetailsType }
     * 
     */
    public void setAddressDetails(AddressDetailsType value) {
        this.addressDetails = value;
    }

}
