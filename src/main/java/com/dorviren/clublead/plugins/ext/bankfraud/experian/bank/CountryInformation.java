package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Country details (name and also whether licensed for the service)
 * 
 * <p>Java class for CountryInformation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryInformation", propOrder = {
        "value"
})
public class CountryInformation {

    // The country name is the element text and the ISO code is an attribute.
    @XmlValue
    protected String value;
    // Explicitly named ISOCountry. The field name alone would map to the attribute isoCountry, so
    // keep this name through any rename.
    @XmlAttribute(name = "ISOCountry", required = true)
    protected String isoCountry;
    // This is a primitive boolean. A missing attribute leaves it false, so an unlicensed country
    // and a missing flag cannot be told apart.
    @XmlAttribute(required = true)
    protected boolean licensed;

    /**
     * Name of the country
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the isoCountry property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getISOCountry() {
        return isoCountry;
    }

    /**
     * Sets the value of the isoCountry property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setISOCountry(String value) {
        this.isoCountry = value;
    }

    /**
     * Gets the value of the licensed property.
     * 
     */
    public boolean isLicensed() {
        return licensed;
    }

    /**
     * Sets the value of the licensed property.
     * 
     */
    public void setLicensed(boolean value) {
        this.licensed = value;
    }

}
