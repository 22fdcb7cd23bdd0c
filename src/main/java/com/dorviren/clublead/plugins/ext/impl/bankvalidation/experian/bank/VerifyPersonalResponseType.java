package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyPersonalResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyPersonalResponseType", propOrder = {
    "personalDetailsScore",
    "addressScore",
    "accountSetupDateMatch",
    "accountSetupDateScore",
    "accountTypeMatch",
    "accountOwnerMatch"
})
public class VerifyPersonalResponseType {

    // Scores are boxed Integers, so an absent element stays null, distinct from a score of 0.
    // Unboxing without a null check throws NullPointerException.
    protected Integer personalDetailsScore;
    protected Integer addressScore;
    // The match fields alternate with the scores in propOrder: personalDetailsScore, addressScore,
    // accountSetupDateMatch, accountSetupDateScore, accountTypeMatch, accountOwnerMatch.
    protected PersonalDetailsVerificationType accountSetupDateMatch;
    protected Integer accountSetupDateScore;
    protected PersonalDetailsVerificationType accountTypeMatch;
    protected PersonalDetailsVerificationType accountOwnerMatch;

    /**
     * Gets the value of the personalDetailsScore property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPersonalDetailsScore() {
        // May return null when the response has no such element.
        return personalDetailsScore;
    }

    /**
     * Sets the value of the personalDetailsScore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPersonalDetailsScore(Integer value) {
        this.personalDetailsScore = value;
    }

    /**
     * Gets the value of the addressScore property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAddressScore() {
        return addressScore;
    }

    /**
     * Sets the value of the addressScore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAddressScore(Integer value) {
        this.addressScore = value;
    }

    /**
     * Gets the value of the accountSetupDateMatch property.
     * 
     * @return
     *     possible object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public PersonalDetailsVerificationType getAccountSetupDateMatch() {
        return accountSetupDateMatch;
    }

    /**
     * Sets the value of the accountSetupDateMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public void setAccountSetupDateMatch(PersonalDetailsVerificationType value) {
        this.accountSetupDateMatch = value;
    }

    /**
     * Gets the value of the accountSetupDateScore property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAccountSetupDateScore() {
        // Paired with accountSetupDateMatch, but both are optional, so either may be present
        // without the other.
        return accountSetupDateScore;
    }

    /**
     * Sets the value of the accountSetupDateScore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAccountSetupDateScore(Integer value) {
        this.accountSetupDateScore = value;
    }

    /**
     * Gets the value of the accountTypeMatch property.
     * 
     * @return
     *     possible object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public PersonalDetailsVerificationType getAccountTypeMatch() {
        return accountTypeMatch;
    }

    /**
     * Sets the value of the accountTypeMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public void setAccountTypeMatch(PersonalDetailsVerificationType value) {
        this.accountTypeMatch = value;
    }

    /**
     * Gets the value of the accountOwnerMatch property.
     * 
     * @return
     *     possible object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public PersonalDetailsVerificationType getAccountOwnerMatch() {
        return accountOwnerMatch;
    }

    /**
     * Sets the value of the accountOwnerMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonalDetailsVerificationType }
     *     
     */
    public void setAccountOwnerMatch(PersonalDetailsVerificationType value) {
        this.accountOwnerMatch = value;
    }

}
