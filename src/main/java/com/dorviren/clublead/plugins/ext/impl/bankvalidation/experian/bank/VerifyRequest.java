package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Verifies an account.
 * 
 * <p>Java class for VerifyRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyRequest", propOrder = {
    "accountInformation",
    "personalInformation"
})
public class VerifyRequest {

    // Marked required, yet a null here is not rejected by this class; the element is just missing
    // from the XML.
    @XmlElement(required = true)
    protected VerifyAccountRequestType accountInformation;
    // Optional. When null, no personal information element is written and only account data is
    // sent.
    protected VerifyPersonalRequestType personalInformation;
    // Whitespace in the language is collapsed on reading, so " en " arrives as "en".
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;
    // Optional attributes, each left out of the XML when null.
    @XmlAttribute
    protected String reportString;
    @XmlAttribute
    protected String itemisationID;

    /**
     * The data object to identify the accounts to be verified.
     * 
     * @return
     *     possible object is
     *     {@link VerifyAccountRequestType }
     *     
     */
    public VerifyAccountRequestType getAccountInformation() {
        return accountInformation;
    }

    /**
     * Sets the value of the accountInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifyAccountRequestType }
     *     
     */
    public void setAccountInformation(VerifyAccountRequestType value) {
        this.accountInformation = value;
    }

    /**
     * Gets the value of the personalInformation property.
     * 
     * @return
     *     possible object is
     *     {@link VerifyPersonalRequestType }
     *     
     */
    public VerifyPersonalRequestType getPersonalInformation() {
        return personalInformation;
    }

    /**
     * Sets the value of the personalInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifyPersonalRequestType }
     *     
     */
    public void setPersonalInformation(VerifyPersonalRequestType value) {
        this.personalInformation = value;
    }

    /**
     * Gets the value of the language property; "en" when not set.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        // A null field means no language attribute is written, even though this getter reports
        // "en".
        if (language == null) {
            return "en";
        } else {
            return language;
        }
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the reportString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportString() {
        return reportString;
    }

    /**
     * Sets the value of the reportString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportString(String value) {
        this.reportString = value;
    }

    /**
     * Gets the value of the itemisationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemisationID() {
        return itemisationID;
    }

    /**
     * Sets the value of the itemisationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemisationID(String value) {
        this.itemisationID = value;
    }

}
