package com.dorviren.clublead.plugins.partner.pruhealth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EmailAccountsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EmailAccountsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}emailAccount" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAccountsType", propOrder = { "emailAccount" })
public class EmailAccountsType {

    // The list stays null until it is first read. An empty list writes no emailAccount elements,
    // which matches minOccurs 0.
    protected List<EmailAccountType> emailAccount;

    /**
     * Gets the value of the emailAccount property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the emailAccount property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEmailAccount().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EmailAccountType }
     * 
     * 
     */
    public List<EmailAccountType> getEmailAccount() {
        // There is no setter, so entries are changed through the returned live list. This check
        // means the getter never returns null.
        if (emailAccount == null) {
            emailAccount = new ArrayList<EmailAccountType>();
        }
        return this.emailAccount;
    }

}
