package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB reads and writes these fields directly under FIELD access, so getters and setters are
 * bypassed during marshalling and any logic added to them will not run. The propOrder list must
 * name every element field and only those. A field added or renamed without updating the list
 * makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FasterPaymentDataType", propOrder = {
    "status",
    "agencyType",
    "lastChangeDate",
    "redirectedToBranch",
    "redirectingSortcode",
    "clearingClosedDate",
    "handlingBankConnType",
    "handlingBankCode",
    "accountsNumberedFlag",
    "settlementBankConnection",
    "settlementBankcode"
})
public class FasterPaymentDataType {

    protected String status;
    protected String agencyType;
    // Marshals as an xsd:date, so only the year, month, day and any timezone set on the calendar
    // are written.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar lastChangeDate;
    // This is a Boolean wrapper, so an absent element stays null and is distinct from false.
    // isRedirectedToBranch returns the wrapper, so check it for null before unboxing.
    protected Boolean redirectedToBranch;
    protected String redirectingSortcode;
    // Marshals as an xsd:date like lastChangeDate. Null leaves the element out.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar clearingClosedDate;
    protected String handlingBankConnType;
    protected String handlingBankCode;
    protected String accountsNumberedFlag;
    protected String settlementBankConnection;
    protected String settlementBankcode;
    // This is an attribute, not an element, which is why it is missing from propOrder. BigInteger
    // holds any size of number without overflow, and null omits the attribute.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the status property.
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the agencyType property.
     * 
     */
    public String getAgencyType() {
        return agencyType;
    }

    /**
     * Sets the value of the agencyType property.
     * 
     */
    public void setAgencyType(String value) {
        this.agencyType = value;
    }

    /**
     * Gets the value of the lastChangeDate property.
     * 
     */
    public XMLGregorianCalendar getLastChangeDate() {
        return lastChangeDate;
    }

    /**
     * Sets the value of the lastChangeDate property.
     * 
     */
    public void setLastChangeDate(XMLGregorianCalendar value) {
        this.lastChangeDate = value;
    }

    /**
     * Gets the value of the redirectedToBranch property.
     * 
     */
    public Boolean isRedirectedToBranch() {
        return redirectedToBranch;
    }

    /**
     * Sets the value of the redirectedToBranch property.
     * 
     */
    public void setRedirectedToBranch(Boolean value) {
        this.redirectedToBranch = value;
    }

    /**
     * Gets the value of the redirectingSortcode property.
     * 
     */
    public String getRedirectingSortcode() {
        return redirectingSortcode;
    }

    /**
     * Sets the value of the redirectingSortcode property.
     * 
     */
    public void setRedirectingSortcode(String value) {
        this.redirectingSortcode = value;
    }

    /**
     * Gets the value of the clearingClosedDate property.
     * 
     */
    public XMLGregorianCalendar getClearingClosedDate() {
        return clearingClosedDate;
    }

    /**
     * Sets the value of the clearingClosedDate property.
     * 
     */
    public void setClearingClosedDate(XMLGregorianCalendar value) {
        this.clearingClosedDate = value;
    }

    /**
     * Gets the value of the handlingBankConnType property.
     * 
     */
    public String getHandlingBankConnType() {
        return handlingBankConnType;
    }

    /**
     * Sets the value of the handlingBankConnType property.
     * 
     */
    public void setHandlingBankConnType(String value) {
        this.handlingBankConnType = value;
    }

    /**
     * Gets the value of the handlingBankCode property.
     * 
     */
    public String getHandlingBankCode() {
        return handlingBankCode;
    }

    /**
     * Sets the value of the handlingBankCode property.
     * 
     */
    public void setHandlingBankCode(String value) {
        this.handlingBankCode = value;
    }

    /**
     * Gets the value of the accountsNumberedFlag property.
     * 
     */
    public String getAccountsNumberedFlag() {
        return accountsNumberedFlag;
    }

    /**
     * Sets the value of the accountsNumberedFlag property.
     * 
     */
    public void setAccountsNumberedFlag(String value) {
        this.accountsNumberedFlag = value;
    }

    /**
     * Gets the value of the settlementBankConnection property.
     * 
     */
    public String getSettlementBankConnection() {
        return settlementBankConnection;
    }

    /**
     * Sets the value of the settlementBankConnection property.
     * 
     */
    public void setSettlementBankConnection(String value) {
        this.settlementBankConnection = value;
    }

    /**
     * Gets the value of the settlementBankcode property.
     * 
     */
    public String getSettlementBankcode() {
        return settlementBankcode;
    }

    /**
     * Sets the value of the settlementBankcode property.
     * 
     */
    public void setSettlementBankcode(String value) {
        this.settlementBankcode = value;
    }

    /**
     * Gets the value of the subBranchNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    /**
     * Sets the value of the subBranchNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
