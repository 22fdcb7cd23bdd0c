package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * SWIFT Address file details
 * 
 * <p>
 * Java class for SWIFTDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SWIFTDataType", propOrder = { "swiftBranchBIC", "chipsUID", "swiftCategory", "swiftService", "paymentRoutingBIC", "institutionPOBoxNumber",
		"institutionPOBoxPostcode", "institutionPOBoxLocation", "institutionPOBoxCountry", "swiftExtraInformation" })
public class SWIFTDataType {

	// Field access is used, so each element is named after its field, and renaming a field changes
	// the XML. Every element field must be listed in propOrder, which fixes the order on the wire,
	// or the JAXB context fails to build. All values are plain strings: nothing here checks BIC or
	// postcode formats, and a null field is left out of the output.
	protected String swiftBranchBIC;
	protected String chipsUID;
	protected String swiftCategory;
	protected String swiftService;
	protected String paymentRoutingBIC;
	// These four PO box fields are separate, optional elements. Any of them may be null while the
	// others are set, so callers should not assume a complete postal address.
	protected String institutionPOBoxNumber;
	protected String institutionPOBoxPostcode;
	protected String institutionPOBoxLocation;
	protected String institutionPOBoxCountry;
	// Last in propOrder, so it is written after the PO box fields.
	protected String swiftExtraInformation;
	// An attribute, not an element, so it is kept out of propOrder. BigInteger puts no upper bound
	// on the number read, and the field is null when the attribute is absent.
	@XmlAttribute
	protected BigInteger subBranchNumber;

	/**
	 * Gets the value of the swiftBranchBIC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSwiftBranchBIC() {
		return swiftBranchBIC;
	}

	/**
	 * Sets the value of the swiftBranchBIC property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSwiftBranchBIC(String value) {
		this.swiftBranchBIC = value;
	}

	/**
	 * Gets the value of the chipsUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChipsUID() {
		return chipsUID;
	}

	/**
	 * Sets the value of the chipsUID property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChipsUID(String value) {
		this.chipsUID = value;
	}

	/**
	 * Gets the value of the swiftCategory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSwiftCategory() {
		return swiftCategory;
	}

	/**
	 * Sets the value of the swiftCategory property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSwiftCategory(String value) {
		this.swiftCategory = value;
	}

	/**
	 * Gets the value of the swiftService property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSwiftService() {
		return swiftService;
	}

	/**
	 * Sets the value of the swiftService property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSwiftService(String value) {
		this.swiftService = value;
	}

	/**
	 * Gets the value of the paymentRoutingBIC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPaymentRoutingBIC() {
		return paymentRoutingBIC;
	}

	/**
	 * Sets the value of the paymentRoutingBIC property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setPaymentRoutingBIC(String value) {
		this.paymentRoutingBIC = value;
	}

	/**
	 * Gets the value of the institutionPOBoxNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInstitutionPOBoxNumber() {
		return institutionPOBoxNumber;
	}

	/**
	 * Sets the value of the institutionPOBoxNumber property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setInstitutionPOBoxNumber(String value) {
		this.institutionPOBoxNumber = value;
	}

	/**
	 * Gets the value of the institutionPOBoxPostcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInstitutionPOBoxPostcode() {
		return institutionPOBoxPostcode;
	}

	/**
	 * Sets the value of the institutionPOBoxPostcode property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setInstitutionPOBoxPostcode(String value) {
		this.institutionPOBoxPostcode = value;
	}

	/**
	 * Gets the value of the institutionPOBoxLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInstitutionPOBoxLocation() {
		return institutionPOBoxLocation;
	}

	/**
	 * Sets the value of the institutionPOBoxLocation property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setInstitutionPOBoxLocation(String value) {
		this.institutionPOBoxLocation = value;
	}

	/**
	 * Gets the value of the institutionPOBoxCountry property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInstitutionPOBoxCountry() {
		return institutionPOBoxCountry;
	}

	/**
	 * Sets the value of the institutionPOBoxCountry property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setInstitutionPOBoxCountry(String value) {
		this.institutionPOBoxCountry = value;
	}

	/**
	 * Gets the value of the swiftExtraInformation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSwiftExtraInformation() {
		return swiftExtraInformation;
	}

	/**
	 * Sets the value of the swiftExtraInformation property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSwiftExtraInformation(String value) {
		this.swiftExtraInformation = value;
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
