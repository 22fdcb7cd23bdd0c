package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This message structure is for Account  Verification.
 *       
 * 
 * <p>Java class for VerifyResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyResponse", propOrder = {
    "accountInformation",
    "personalInformation",
    "conditions"
})
public class VerifyResponse {

    // required is not checked when reading, so a response missing accountInformation unmarshals
    // with this field null.
    @XmlElement(required = true)
    protected VerifiedAccountType accountInformation;
    // personalInformation and conditions are optional and stay null whenever the response leaves
    // them out, so both need a null check before use.
    protected VerifyPersonalResponseType personalInformation;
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
