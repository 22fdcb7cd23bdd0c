/*
 * Holds the faster-payments details for one branch as a plain JAXB bean, with fields set directly
 * by unmarshalling and accessors that do no validation. Eleven child elements are written in
 * propOrder sequence, and subBranchNumber is written as an attribute of the same element.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder must list every field bound as an element. A field added here but missing from the
 * list causes JAXB to reject the class when the context is built.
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
		"settlementBankcode" })
public class FasterPaymentDataType {

	// Codes and flags are kept as plain strings, so no allowed value set is checked on read. A
	// missing element leaves its field null.
	protected String status;
	protected String agencyType;

	// This date and clearingClosedDate both use the schema date type, so each holds a calendar day
	// rather than a moment in time.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar lastChangeDate;

	// A Boolean wrapper, so an absent element stays null and false means the element was present
	// with the value false.
	protected Boolean redirectedToBranch;
	protected String redirectingSortcode;

	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar clearingClosedDate;

	protected String handlingBankConnType;
	protected String handlingBankCode;
	protected String accountsNumberedFlag;
	protected String settlementBankConnection;
	protected String settlementBankcode;

	// Bound as an attribute rather than an element. BigInteger removes any range limit, and null
	// omits the attribute.
	@XmlAttribute
	protected BigInteger subBranchNumber;

	
	public String getStatus() {
		return status;
	}

	
	public void setStatus(final String value) {
		status = value;
	}

	
	public String getAgencyType() {
		return agencyType;
	}

	
	public void setAgencyType(final String value) {
		agencyType = value;
	}

	
	public XMLGregorianCalendar getLastChangeDate() {
		return lastChangeDate;
	}

	
	public void setLastChangeDate(final XMLGregorianCalendar value) {
		lastChangeDate = value;
	}

	
	// Returns the wrapper unchanged, so a caller that unboxes it in a condition must check for
	// null first or it will get a NullPointerException.
	public Boolean isRedirectedToBranch() {
		return redirectedToBranch;
	}

	
	public void setRedirectedToBranch(final Boolean value) {
		redirectedToBranch = value;
	}

	
	public String getRedirectingSortcode() {
		return redirectingSortcode;
	}

	
	public void setRedirectingSortcode(final String value) {
		redirectingSortcode = value;
	}

	
	public XMLGregorianCalendar getClearingClosedDate() {
		return clearingClosedDate;
	}

	
	public void setClearingClosedDate(final XMLGregorianCalendar value) {
		clearingClosedDate = value;
	}

	
	public String getHandlingBankConnType() {
		return handlingBankConnType;
	}

	
	public void setHandlingBankConnType(final String value) {
		handlingBankConnType = value;
	}

	
	public String getHandlingBankCode() {
		return handlingBankCode;
	}

	
	public void setHandlingBankCode(final String value) {
		handlingBankCode = value;
	}

	
	public String getAccountsNumberedFlag() {
		return accountsNumberedFlag;
	}

	
	public void setAccountsNumberedFlag(final String value) {
		accountsNumberedFlag = value;
	}

	
	public String getSettlementBankConnection() {
		return settlementBankConnection;
	}

	
	public void setSettlementBankConnection(final String value) {
		settlementBankConnection = value;
	}

	
	// The lower-case c in settlementBankcode appears in the field, the getter and propOrder alike,
	// and the element name follows the field.
	public String getSettlementBankcode() {
		return settlementBankcode;
	}

	
	public void setSettlementBankcode(final String value) {
		settlementBankcode = value;
	}

	
	public BigInteger getSubBranchNumber() {
		return subBranchNumber;
	}

	
	public void setSubBranchNumber(final BigInteger value) {
		subBranchNumber = value;
	}

}
