package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no propOrder because the type has no child elements. Code and Message are capitalised
 * attribute names, so the Java field names never appear in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericCodeMessage", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09")
public class GenericCodeMessage {

    /**
     * BigInteger takes any integer. A missing attribute gives null because required is not
     * enforced without schema validation.
     */
    @XmlAttribute(name = "Code", required = true)
    protected BigInteger code;
    @XmlAttribute(name = "Message", required = true)
    protected String message;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCode(BigInteger value) {
        this.code = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
