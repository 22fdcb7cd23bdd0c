/*
 * Request for an account check: the sort code and account number go in child elements and the
 * check context goes in an attribute. All three are filled through setters before the request is
 * marshalled.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyAccountRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyAccountRequestType", propOrder = {
        "sortCode",
        "accountNumber"
})
public class VerifyAccountRequestType {

    // No format check happens here. The strings go into the XML exactly as set, including any
    // spaces or dashes.
    @XmlElement(required = true)
    protected String sortCode;
    @XmlElement(required = true)
    protected String accountNumber;
    // The check context is an attribute, not an element, so propOrder does not list it. Left null,
    // the attribute is omitted from the request.
    @XmlAttribute
    protected CheckContextType checkContext;

    /**
     * Sets the value of the sortCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setSortCode(String value) {
        this.sortCode = value;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    /**
     * Sets the value of the checkContext property.
     * 
     * @param value
     *            allowed object is
     *            {@link CheckContextType }
     */
    public void setCheckContext(CheckContextType value) {
        // Passing DIRECT_DEBIT makes JAXB write DirectDebit, and DIRECT_CREDIT makes it write
        // DirectCredit.
        this.checkContext = value;
    }

}
