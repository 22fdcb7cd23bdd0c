package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ValidateRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRequest")
public class ValidateRequest extends ValidationBBANRequestType {

	/**
	 * On unmarshal the adapter trims the value and collapses runs of whitespace to single spaces,
	 * so "  en\n" is read as "en".
	 */
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "language")
	protected String language;
	@XmlAttribute
	protected String reportString;
	@XmlAttribute
	protected String itemisationID;

	/**
	 * Gets the value of the language property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLanguage() {
		// A missing attribute reads as "en", but the field stays null, so marshalling leaves the
		// attribute out. Only an explicit setLanguage value is sent.
		if (language == null) {
			return "en";
		} else {
			return language;
		}
	}

	/**
	 * Sets the value of the language property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setLanguage(String value) {
		this.language = value;
	}

	/**
	 * Gets the value of the reportString property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReportString() {
		return reportString;
	}

	/**
	 * Sets the value of the reportString property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setReportString(String value) {
		this.reportString = value;
	}

	/**
	 * Gets the value of the itemisationID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemisationID() {
		return itemisationID;
	}

	/**
	 * Sets the value of the itemisationID property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setItemisationID(String value) {
		this.itemisationID = value;
	}

}
