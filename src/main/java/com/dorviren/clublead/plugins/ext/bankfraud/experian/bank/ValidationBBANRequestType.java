package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidationBBANRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationBBANRequestType", propOrder = { "bban" })
public class ValidationBBANRequestType {

    // Field access means JAXB reads and writes these fields directly, so the getters and setters
    // below play no part in marshalling. Each list entry becomes its own BBAN element.
    @XmlElement(name = "BBAN", required = true)
    protected List<BBANBaseType> bban;
    // Marked required in the schema, but nothing here checks for null. A missing value is caught,
    // if at all, by schema validation or by the remote side.
    @XmlAttribute(name = "ISOCountry", required = true)
    protected String isoCountry;
    @XmlAttribute(required = true)
    protected CheckingLevel checkingLevel;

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
     * {@link BBANBaseType }
     */
    public List<BBANBaseType> getBBAN() {
        // The list is created lazily, so callers can always add to the returned list. An empty
        // list marshals to no BBAN elements at all, even though the element is required.
        if (bban == null) {
            bban = new ArrayList<BBANBaseType>();
        }
        return this.bban;
    }

    /**
     * Gets the value of the isoCountry property.
     * 
     * @return possible object is {@link String }
     */
    public String getISOCountry() {
        return isoCountry;
    }

    /**
     * Sets the value of the isoCountry property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setISOCountry(String value) {
        this.isoCountry = value;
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

}
