package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankWizardCheckType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankWizardCheckType", propOrder = {
    "bban"
})
public class BankWizardCheckType {

    // The XML element is named BBAN, which is why the getter is getBBAN. The list is required, but
    // nothing here rejects it being empty.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANResponseType> bban;
    // checkingLevel and description are attributes. A null value leaves the attribute out of the
    // XML.
    @XmlAttribute
    protected CheckingLevel checkingLevel;
    @XmlAttribute
    protected String description;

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
     * {@link BBANResponseType }
     * 
     * 
     */
    public List<BBANResponseType> getBBAN() {
        // The list is created on first access, so this getter never returns null and callers add
        // to it directly.
        if (bban == null) {
            bban = new ArrayList<BBANResponseType>();
        }
        return this.bban;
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

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
