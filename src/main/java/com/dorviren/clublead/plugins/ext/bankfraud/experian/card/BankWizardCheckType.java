package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BankWizardCheckType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankWizardCheckType", propOrder = { "bban" })
public class BankWizardCheckType {

    // Unlike the request type, entries here are BBANResponseType, which adds description and
    // maxSize. The list is required, yet it starts null.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANResponseType> bban;
    // Both attributes are optional here, whereas the request type marks checkingLevel as required.
    // A null value means the response left the attribute out.
    @XmlAttribute
    protected CheckingLevel checkingLevel;
    @XmlAttribute
    protected String description;

    /**
     * Gets the value of the bban property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the bban property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getBBAN().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BBANResponseType }
     */
    public List<BBANResponseType> getBBAN() {
        // This never returns null. Edits to the returned list change this object directly.
        if (bban == null) {
            bban = new ArrayList<BBANResponseType>();
        }
        return this.bban;
    }

    /**
     * Gets the value of the checkingLevel property.
     * 
     * @return possible object is {@link CheckingLevel }
     */
    public CheckingLevel getCheckingLevel() {
        return checkingLevel;
    }

    /**
     * Sets the value of the checkingLevel property.
     * 
     * @param value
     *            allowed object is {@link CheckingLevel }
     */
    public void setCheckingLevel(CheckingLevel value) {
        this.checkingLevel = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
