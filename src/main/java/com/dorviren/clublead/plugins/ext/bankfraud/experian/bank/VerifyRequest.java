package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for VerifyRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyRequest", propOrder = { "accountInformation", "personalInformation" })
public class VerifyRequest {

    // accountInformation is required and is written before personalInformation, following
    // propOrder. personalInformation is optional and is left out of the XML when null.
    @XmlElement(required = true)
    protected VerifyAccountRequestType accountInformation;
    protected VerifyPersonalRequestType personalInformation;
    // On unmarshal, CollapsedStringAdapter trims the value and collapses inner whitespace runs to
    // one space, as the xs:language type expects. Values set from Java are written unchanged.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;
    // These attributes are optional. A null value leaves the attribute out of the request.
    @XmlAttribute
    protected String reportString;
    @XmlAttribute
    protected String itemisationID;

    /**
     * Gets the value of the accountInformation property.
     * 
     * @return possible object is {@link VerifyAccountRequestType }
     */
    public VerifyAccountRequestType getAccountInformation() {
        return accountInformation;
    }

    /**
     * Sets the value of the accountInformation property.
     * 
     * @param value
     *            allowed object is {@link VerifyAccountRequestType }
     */
    public void setAccountInformation(VerifyAccountRequestType value) {
        this.accountInformation = value;
    }

    /**
     * Gets the value of the personalInformation property.
     * 
     * @return possible object is {@link VerifyPersonalRequestType }
     */
    public VerifyPersonalRequestType getPersonalInformation() {
        return personalInformation;
    }

    /**
     * Sets the value of the personalInformation property.
     * 
     * @param value
     *            allowed object is {@link VerifyPersonalRequestType }
     */
    public void setPersonalInformation(VerifyPersonalRequestType value) {
        this.personalInformation = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return possible object is {@link String }
     */
    public String getLanguage() {
        // A missing attribute reads back as "en", but the field itself stays null. Marshalling
        // therefore still omits the attribute; the default exists only for Java callers.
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
     *            allowed object is {@link String }
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the reportString property.
     * 
     * @return possible object is {@link String }
     */
    public String getReportString() {
        return reportString;
    }

    /**
     * Sets the value of the reportString property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setReportString(String value) {
        this.reportString = value;
    }

    /**
     * Gets the value of the itemisationID property.
     * 
     * @return possible object is {@link String }
     */
    public String getItemisationID() {
        return itemisationID;
    }

    /**
     * Sets the value of the itemisationID property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setItemisationID(String value) {
        this.itemisationID = value;
    }

}
