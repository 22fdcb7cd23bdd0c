/*
 * Holds one branch record bound to XML by JAXB. Unmarshalling fills the fields directly, and the
 * accessors only read or replace them with no checks. On marshalling, the seven child elements are
 * written in the order given by propOrder, and subBranchNumber is written as an attribute of the
 * same element.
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
 * With FIELD access, JAXB works on the fields and never calls these getters or setters, so logic
 * added to them is skipped during unmarshalling and marshalling. Each element takes the name of
 * its field, so renaming a field renames its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchDataType", propOrder = {
		"institutionName",
		"branchName",
		"address",
		"telephoneNumber",
		"faxNumber",
		"closureDate",
		"redirectedTo" })
public class BranchDataType {

	// Unannotated fields become child elements named after the field. Any of them may be null, and
	// a null field is left out of the marshalled XML.
	protected String institutionName;
	protected String branchName;
	protected BranchAddressType address;
	protected String telephoneNumber;
	protected String faxNumber;

	// Declared with the schema date type, so the calendar carries a calendar day rather than a
	// date-time.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar closureDate;

	protected String redirectedTo;

	// Bound as an attribute of the branch element, not a child element. BigInteger holds any
	// integer the XML carries without overflow, and null leaves the attribute out.
	@XmlAttribute
	protected BigInteger subBranchNumber;

	
	public String getInstitutionName() {
		return institutionName;
	}

	
	public void setInstitutionName(final String value) {
		institutionName = value;
	}

	
	public String getBranchName() {
		return branchName;
	}

	
	public void setBranchName(final String value) {
		branchName = value;
	}

	
	public BranchAddressType getAddress() {
		return address;
	}

	
	public void setAddress(final BranchAddressType value) {
		address = value;
	}

	
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	
	public void setTelephoneNumber(final String value) {
		telephoneNumber = value;
	}

	
	public String getFaxNumber() {
		return faxNumber;
	}

	
	public void setFaxNumber(final String value) {
		faxNumber = value;
	}

	
	public XMLGregorianCalendar getClosureDate() {
		return closureDate;
	}

	
	public void setClosureDate(final XMLGregorianCalendar value) {
		closureDate = value;
	}

	
	public String getRedirectedTo() {
		return redirectedTo;
	}

	
	public void setRedirectedTo(final String value) {
		redirectedTo = value;
	}

	
	public BigInteger getSubBranchNumber() {
		return subBranchNumber;
	}

	
	public void setSubBranchNumber(final BigInteger value) {
		subBranchNumber = value;
	}

}
