package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This complex type is the basis of any request to validate BBANs.
 * 
 * <p>Java class for ValidationBBANRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationBBANRequestType", propOrder = {
    "bban"
})
public class ValidationBBANRequestType {

    // Each list entry becomes one BBAN element. The element is marked required, yet an empty list
    // simply marshals to no BBAN elements.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANBaseType> bban;
    // Bound to the attribute name ISOCountry, so the Java field name and the XML name differ here.
    @XmlAttribute(name = "ISOCountry", required = true)
    protected String isoCountry;
    @XmlAttribute(required = true)
    protected CheckingLevel checkingLevel;

    /**
     * Gets the value of the bban property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bban property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBBAN().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BBANBaseType }
     * 
     * 
     */
    public List<BBANBaseType> getBBAN() {
        // Lazily created so this getter never returns null, even on an unmarshalled object with no
        // BBAN elements.
        if (bban == null) {
            bban = new ArrayList<BBANBaseType>();
        }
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
