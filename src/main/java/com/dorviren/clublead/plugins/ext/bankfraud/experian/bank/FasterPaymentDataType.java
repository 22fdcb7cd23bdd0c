package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Data and details specific to Faster Payments data
 * 
 * <p>
 * Java class for FasterPaymentDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FasterPaymentDataType", propOrder = { "status", "agencyType", "lastChangeDate", "redirectedToBranch", "redirectingSortcode",
		"clearingClosedDate", "handlingBankConnType", "handlingBankCode", "accountsNumberedFlag", "settlementBankConnection", "settlementBankcode" })
public class FasterPaymentDataType {

	// Field access is used, so JAXB reads and writes these fields directly and each element takes
	// its field's name. Renaming a field renames its XML element. Every element field must also
	// appear in propOrder, which fixes the order on the wire, or JAXB refuses to build the
	// context. Fields stay null until set or unmarshalled, and a null field is left out of the
	// output.
	protected String status;
	protected String agencyType;
	// Bound as xs:date, so the value is expected to hold a calendar date with no time of day.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar lastChangeDate;
	// A wrapper type: null means the element was absent, which is not the same as false. Unboxing
	// the getter's result without a null check throws NullPointerException.
	protected Boolean redirectedToBranch;
	protected String redirectingSortcode;
	// Uses the same xs:date binding as lastChangeDate.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar clearingClosedDate;
	protected String handlingBankConnType;
	protected String handlingBankCode;
	// Held as text rather than Boolean, so whatever the service sends is kept unchanged and
	// nothing here checks it.
	protected String accountsNumberedFlag;
	protected String settlementBankConnection;
	protected String settlementBankcode;
	// An attribute, not an element, so it is kept out of propOrder. BigInteger puts no upper bound
	// on the number read.
	@XmlAttribute
	protected BigInteger subBranchNumber;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the agencyType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAgencyType() {
		return agencyType;
	}

	/**
	 * Sets the value of the agencyType property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAgencyType(String value) {
		this.agencyType = value;
	}

	/**
	 * Gets the value of the lastChangeDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * Sets the value of the lastChangeDate property.
	 * 
	 * @param value
	 *          allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastChangeDate(XMLGregorianCalendar value) {
		this.lastChangeDate = value;
	}

	/**
	 * Gets the value of the redirectedToBranch property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRedirectedToBranch() {
		// Returns the raw wrapper, so a missing element reaches callers as null, not false.
		return redirectedToBranch;
	}

	/**
	 * Sets the value of the redirectedToBranch property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setRedirectedToBranch(Boolean value) {
		this.redirectedToBranch = value;
	}

	/**
	 * Gets the value of the redirectingSortcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRedirectingSortcode() {
		return redirectingSortcode;
	}

	/**
	 * Sets the value of the redirectingSortcode property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setRedirectingSortcode(String value) {
		this.redirectingSortcode = value;
	}

	/**
	 * Gets the value of the clearingClosedDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getClearingClosedDate() {
		return clearingClosedDate;
	}

	/**
	 * Sets the value of the clearingClosedDate property.
	 * 
	 * @param value
	 *          allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setClearingClosedDate(XMLGregorianCalendar value) {
		this.clearingClosedDate = value;
	}

	/**
	 * Gets the value of the handlingBankConnType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHandlingBankConnType() {
		return handlingBankConnType;
	}

	/**
	 * Sets the value of the handlingBankConnType property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setHandlingBankConnType(String value) {
		this.handlingBankConnType = value;
	}

	/**
	 * Gets the value of the handlingBankCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHandlingBankCode() {
		return handlingBankCode;
	}

	/**
	 * Sets the value of the handlingBankCode property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setHandlingBankCode(String value) {
		this.handlingBankCode = value;
	}

	/**
	 * Gets the value of the accountsNumberedFlag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountsNumberedFlag() {
		return accountsNumberedFlag;
	}

	/**
	 * Sets the value of the accountsNumberedFlag property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAccountsNumberedFlag(String value) {
		this.accountsNumberedFlag = value;
	}

	/**
	 * Gets the value of the settlementBankConnection property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSettlementBankConnection() {
		return settlementBankConnection;
	}

	/**
	 * Sets the value of the settlementBankConnection property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSettlementBankConnection(String value) {
		this.settlementBankConnection = value;
	}

	/**
	 * Gets the value of the settlementBankcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSettlementBankcode() {
		return settlementBankcode;
	}

	/**
	 * Sets the value of the settlementBankcode property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSettlementBankcode(String value) {
		this.settlementBankcode = value;
	}

	/**
	 * Gets the value of the subBranchNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSubBranchNumber() {
		return subBranchNumber;
	}

	/**
	 * Sets the value of the subBranchNumber property.
	 * 
	 * @param value
	 *          allowed object is {@link BigInteger }
	 * 
	 */
	public void setSubBranchNumber(BigInteger value) {
		this.subBranchNumber = value;
	}

}
