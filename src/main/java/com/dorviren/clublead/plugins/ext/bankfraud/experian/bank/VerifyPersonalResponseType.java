package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerifyPersonalResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyPersonalResponseType", propOrder = { "personalDetailsScore",
        "addressScore", "accountSetupDateMatch", "accountSetupDateScore", "accountTypeMatch",
        "accountOwnerMatch" })
public class VerifyPersonalResponseType {

    // The order of the propOrder list fixes the element order in the XML, so adding or moving a
    // field means updating that list too. The scores are boxed Integers, so an element absent from
    // the response stays null rather than reading as 0.
    protected Integer personalDetailsScore;
    protected Integer addressScore;
    // The three match fields share one verification type. Scores and matches are separate
    // elements, so a match may arrive without its score and the other way round.
    protected PersonalDetailsVerificationType accountSetupDateMatch;
    protected Integer accountSetupDateScore;
    protected PersonalDetailsVerificationType accountTypeMatch;
    protected PersonalDetailsVerificationType accountOwnerMatch;

    /**
     * Gets the value of the personalDetailsScore property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getPersonalDetailsScore() {
        // This returns null when the response left the element out. Unboxing it straight into an
        // int would throw a NullPointerException.
        return personalDetailsScore;
    }

    /**
     * Sets the value of the personalDetailsScore property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     */
    public void setPersonalDetailsScore(Integer value) {
        this.personalDetailsScore = value;
    }

    /**
     * Gets the value of the addressScore property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getAddressScore() {
        return addressScore;
    }

    /**
     * Sets the value of the addressScore property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     */
    public void setAddressScore(Integer value) {
        this.addressScore = value;
    }

    /**
     * Gets the value of the accountSetupDateMatch property.
     * 
     * @return possible object is {@link PersonalDetailsVerificationType }
     */
    public PersonalDetailsVerificationType getAccountSetupDateMatch() {
        return accountSetupDateMatch;
    }

    /**
     * Sets the value of the accountSetupDateMatch property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsVerificationType }
     */
    public void setAccountSetupDateMatch(PersonalDetailsVerificationType value) {
        this.accountSetupDateMatch = value;
    }

    /**
     * Gets the value of the accountSetupDateScore property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getAccountSetupDateScore() {
        return accountSetupDateScore;
    }

    /**
     * Sets the value of the accountSetupDateScore property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     */
    public void setAccountSetupDateScore(Integer value) {
        this.accountSetupDateScore = value;
    }

    /**
     * Gets the value of the accountTypeMatch property.
     * 
     * @return possible object is {@link PersonalDetailsVerificationType }
     */
    public PersonalDetailsVerificationType getAccountTypeMatch() {
        return accountTypeMatch;
    }

    /**
     * Sets the value of the accountTypeMatch property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsVerificationType }
     */
    public void setAccountTypeMatch(PersonalDetailsVerificationType value) {
        this.accountTypeMatch = value;
    }

    /**
     * Gets the value of the accountOwnerMatch property.
     * 
     * @return possible object is {@link PersonalDetailsVerificationType }
     */
    public PersonalDetailsVerificationType getAccountOwnerMatch() {
        return accountOwnerMatch;
    }

    /**
     * Sets the value of the accountOwnerMatch property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsVerificationType }
     */
    public void setAccountOwnerMatch(PersonalDetailsVerificationType value) {
        this.accountOwnerMatch = value;
    }

}
