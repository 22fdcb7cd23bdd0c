package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContactDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ContactDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}telephoneNos" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}emailAccounts" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactDetailsType", propOrder = { "telephoneNos", "emailAccounts" })
public class ContactDetailsType {

    // Both elements are optional and written in this order, and null omits them. Each is a wrapper
    // type whose own list holds the entries.
    protected TelephoneNosType telephoneNos;
    protected EmailAccountsType emailAccounts;

    /**
     * Gets the value of the telephoneNos property.
     * 
     * @return possible object is {@link TelephoneNosType }
     * 
     */
    public TelephoneNosType getTelephoneNos() {
        return telephoneNos;
    }

    /**
     * Sets the value of the telephoneNos property.
     * 
     * @param value
     *            allowed object is {@link TelephoneNosType }
     * 
     */
    public void setTelephoneNos(TelephoneNosType value) {
        this.telephoneNos = value;
    }

    /**
     * Gets the value of the emailAccounts property.
     * 
     * @return possible object is {@link EmailAccountsType }
     * 
     */
    public EmailAccountsType getEmailAccounts() {
        return emailAccounts;
    }

    /**
     * Sets the value of the emailAccounts property.
     * 
     * @param value
     *            allowed object is {@link EmailAccountsType }
     * 
     */
    public void setEmailAccounts(EmailAccountsType value) {
        this.emailAccounts = value;
    }

}
