package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyResponse", propOrder = {
    "accountInformation",
    "personalInformation",
    "conditions"
})
public class VerifyResponse {

    // Marked required, yet it is still null after unmarshalling a response that lacks it, unless
    // schema validation is enabled.
    @XmlElement(required = true)
    protected VerifiedAccountType accountInformation;
    // Optional; null when the response carries no personal information, so check before reading
    // its scores.
    protected VerifyPersonalResponseType personalInformation;
    // Optional; null when no conditions element is present.
    protected Conditions conditions;

    /**
     * Gets the value of the accountInformation property.
     * 
     * @return
     *     possible object is
     *     {@link VerifiedAccountType }
     *     
     */
    public VerifiedAccountType getAccountInformation() {
        return accountInformation;
    }

    /**
     * Sets the value of the accountInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifiedAccountType }
     *     
     */
    public void setAccountInformation(VerifiedAccountType value) {
        this.accountInformation = value;
    }

    /**
     * Gets the value of the personalInformation property.
     * 
     * @return
     *     possible object is
     *     {@link VerifyPersonalResponseType }
     *     
     */
    public VerifyPersonalResponseType getPersonalInformation() {
        return personalInformation;
    }

    /**
     * Sets the value of the personalInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifyPersonalResponseType }
     *     
     */
    public void setPersonalInformation(VerifyPersonalResponseType value) {
        this.personalInformation = value;
    }

    /**
     * Gets the value of the conditions property.
     * 
     * @return
     *     possible object is
     *     {@link Conditions }
     *     
     */
    public Conditions getConditions() {
        return conditions;
    }

    /**
     * Sets the value of the conditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Conditions }
     *     
     */
    public void setConditions(Conditions value) {
        this.conditions = value;
    }

}
