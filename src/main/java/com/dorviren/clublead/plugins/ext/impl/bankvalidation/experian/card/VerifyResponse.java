package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyResponse", propOrder = {
    "accountInformation",
    "personalInformation",
    "conditions"
})
public class VerifyResponse {

    // required=true is not checked on unmarshal, so this can be null if the reply lacks the
    // element.
    @XmlElement(required = true)
    protected VerifiedAccountType accountInformation;
    // Both this and conditions are optional and null when the response omits them; check before
    // dereferencing.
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
        // Null when no conditions element was returned.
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
