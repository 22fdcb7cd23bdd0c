package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BankWizardCheckType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankWizardCheckType", propOrder = { "bban" })
public class BankWizardCheckType {

	// The XML element is "BBAN". Required is not enforced without a schema, so an empty list
	// writes no BBAN elements.
	@XmlElement(name = "BBAN", required = true)
	protected List<BBANResponseType> bban;
	// An optional attribute that stays null when absent.
	@XmlAttribute
	protected CheckingLevel checkingLevel;
	@XmlAttribute
	protected String description;

	/**
	 * Gets the value of the bban property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bban property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBBAN().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BBANResponseType }
	 * 
	 * 
	 */
	public List<BBANResponseType> getBBAN() {
		// Created on first access, so the getter never returns null. Entries are added through
		// this returned list, because there is no setter.
		if (bban == null) {
			bban = new ArrayList<BBANResponseType>();
		}
		return this.bban;
	}

	/**
	 * Gets the value of the checkingLevel property.
	 * 
	 * @return possible object is {@link CheckingLevel }
	 * 
	 */
	public CheckingLevel getCheckingLevel() {
		return checkingLevel;
	}

	/**
	 * Sets the value of the checkingLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link CheckingLevel }
	 * 
	 */
	public void setCheckingLevel(CheckingLevel value) {
		this.checkingLevel = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

}
