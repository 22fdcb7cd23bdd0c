package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This returns the Personal Type information for a specific bank
 *         account
 *       
 * 
 * <p>Java class for VerifyPersonalResponseType complex type.
 * 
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

    // Every field here is optional and boxed, so any element missing from the response stays null.
    // Unboxing a score into an int without a null check throws NullPointerException. Element names
    // equal the field names, so renaming a field changes what is read.
    protected Integer personalDetailsScore;
    protected Integer addressScore;
    // A null in any of the three match fields means the element was absent, which is distinct from
    // every value PersonalDetailsVerificationType itself defines.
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
        // This returns null, not 0, when the response carried no score.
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
