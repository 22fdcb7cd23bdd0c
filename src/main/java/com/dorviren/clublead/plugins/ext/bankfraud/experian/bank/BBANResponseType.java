package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * BBAN information returned from BankWizard
 * 
 * <p>Java class for BBANResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBANResponseType")
public class BBANResponseType
        extends BBANBaseType {

    /**
     * Both fields are attributes added on top of the inherited base type. Each stays null when the
     * service omits it.
     */
    @XmlAttribute
    protected String description;
    /**
     * BigInteger has no upper bound. intValue silently truncates a value above Integer.MAX_VALUE,
     * while intValueExact throws instead.
     */
    @XmlAttribute
    protected BigInteger maxSize;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the maxSize property.
     * 
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    public BigInteger getMaxSize() {
        return maxSize;
    }

    /**
     * Sets the value of the maxSize property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    public void setMaxSize(BigInteger value) {
        this.maxSize = value;
    }

}
