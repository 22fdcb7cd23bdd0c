package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidationBBANRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValidationBBANRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BBAN" type="{http://bankwizard.co.uk/validate/ws/types/}BBANBaseType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ISOCountry" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="checkingLevel" use="required" type="{http://bankwizard.co.uk/validate/ws/types/}CheckingLevel" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationBBANRequestType", propOrder = {
    "bban"
})
public class ValidationBBANRequestType {

    // Field access lets JAXB fill this list directly on unmarshal even though no setter exists.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANBaseType> bban;
    // Named explicitly because the field's case differs from the XML attribute ISOCountry.
    // required=true is not enforced by JAXB; a null value just omits the attribute.
    @XmlAttribute(name = "ISOCountry", required = true)
    protected String isoCountry;
    @XmlAttribute(required = true)
    protected CheckingLevel checkingLevel;

    /**
     * Gets the value of the bban property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bban property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBBAN().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BBANBaseType }
     * 
     * 
     */
    public List<BBANBaseType> getBBAN() {
        // Created on first access so callers can add items without a null check. An empty list
        // marshals to no BBAN elements, though the schema expects at least one.
        if (bban == null) {
            bban = new ArrayList<BBANBaseType>();
        }
        // The live list is returned, and its current contents are what gets marshalled.
        return this.bban;
    }

    /**
     * Gets the value of the isoCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getISOCountry() {
        return isoCountry;
    }

    /**
     * Sets the value of the isoCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setISOCountry(String value) {
        this.isoCountry = value;
    }

    /**
     * Gets the value of the checkingLevel property.
     * 
     * @return
     *     possible object is
     *     {@link CheckingLevel }
     *     
     */
    public CheckingLevel getCheckingLevel() {
        return checkingLevel;
    }

    /**
     * Sets the value of the checkingLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link CheckingLevel }
     *     
     */
    public void setCheckingLevel(CheckingLevel value) {
        this.checkingLevel = value;
    }

}
