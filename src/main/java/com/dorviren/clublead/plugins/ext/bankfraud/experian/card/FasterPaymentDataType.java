package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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

    // Every element field here is optional. An absent element leaves the field null, and a null
    // field is simply omitted on output, not written as nil.
    protected String status;
    protected String agencyType;
    // Bound as xs:date, so the value is expected to carry only year, month and day, with an
    // optional timezone.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar lastChangeDate;
    // A Boolean wrapper, so an absent element stays null, and unboxing isRedirectedToBranch()
    // without a null check throws NullPointerException.
    protected Boolean redirectedToBranch;
    // Like the other String fields, this text passes through unparsed.
    protected String redirectingSortcode;
    // Uses the same xs:date binding as lastChangeDate, and is null when the element is absent.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar clearingClosedDate;
    protected String handlingBankConnType;
    protected String handlingBankCode;
    // This is a String, not a Boolean, so its text is kept exactly as received and never parsed.
    protected String accountsNumberedFlag;
    protected String settlementBankConnection;
    // The lowercase c in settlementBankcode fixes the element name exactly as spelt, unlike
    // handlingBankCode.
    protected String settlementBankcode;
    // This is the only attribute on the type. BigInteger takes any integer without overflow, and
    // null leaves the attribute out.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the agencyType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyType() {
        return agencyType;
    }

    /**
     * Sets the value of the agencyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyType(String value) {
        this.agencyType = value;
    }

    /**
     * Gets the value of the lastChangeDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastChangeDate() {
        return lastChangeDate;
    }

    /**
     * Sets the value of the lastChangeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastChangeDate(XMLGregorianCalendar value) {
        this.lastChangeDate = value;
    }

    /**
     * Gets the value of the redirectedToBranch property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRedirectedToBranch() {
        // Returns null, not false, when the element was absent.
        return redirectedToBranch;
    }

    /**
     * Sets the value of the redirectedToBranch property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRedirectedToBranch(Boolean value) {
        this.redirectedToBranch = value;
    }

    /**
     * Gets the value of the redirectingSortcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRedirectingSortcode() {
        return redirectingSortcode;
    }

    /**
     * Sets the value of the redirectingSortcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRedirectingSortcode(String value) {
        this.redirectingSortcode = value;
    }

    /**
     * Gets the value of the clearingClosedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getClearingClosedDate() {
        return clearingClosedDate;
    }

    /**
     * Sets the value of the clearingClosedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setClearingClosedDate(XMLGregorianCalendar value) {
        this.clearingClosedDate = value;
    }

    /**
     * Gets the value of the handlingBankConnType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlingBankConnType() {
        return handlingBankConnType;
    }

    /**
     * Sets the value of the handlingBankConnType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlingBankConnType(String value) {
        this.handlingBankConnType = value;
    }

    /**
     * Gets the value of the handlingBankCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlingBankCode() {
        return handlingBankCode;
    }

    /**
     * Sets the value of the handlingBankCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlingBankCode(String value) {
        this.handlingBankCode = value;
    }

    /**
     * Gets the value of the accountsNumberedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountsNumberedFlag() {
        return accountsNumberedFlag;
    }

    /**
     * Sets the value of the accountsNumberedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountsNumberedFlag(String value) {
        this.accountsNumberedFlag = value;
    }

    /**
     * Gets the value of the settlementBankConnection property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettlementBankConnection() {
        return settlementBankConnection;
    }

    /**
     * Sets the value of the settlementBankConnection property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSettlementBankConnection(String value) {
        this.settlementBankConnection = value;
    }

    /**
     * Gets the value of the settlementBankcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettlementBankcode() {
        return settlementBankcode;
    }

    /**
     * Sets the value of the settlementBankcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
        // Passing null removes the attribute on the next marshal.
        this.subBranchNumber = value;
    }

}
