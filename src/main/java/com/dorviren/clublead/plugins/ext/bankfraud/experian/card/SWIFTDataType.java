package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This type provides a layout of SWIFT referential fields provides full
 *         SWIFT information - for bank reference and contact information
 *       
 * 
 * <p>Java class for SWIFTDataType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SWIFTDataType", propOrder = {
    "swiftBranchBIC",
    "chipsUID",
    "swiftCategory",
    "swiftService",
    "paymentRoutingBIC",
    "institutionPOBoxNumber",
    "institutionPOBoxPostcode",
    "institutionPOBoxLocation",
    "institutionPOBoxCountry",
    "swiftExtraInformation"
})
public class SWIFTDataType {

    // None of these fields carry @XmlElement, so each binds to an element named exactly after the
    // field, e.g. "swiftBranchBIC", and renaming a field changes the wire format. propOrder, not
    // the order here, fixes the element sequence. Any element field added here must also be listed
    // there, or the JAXB context fails to build.
    protected String swiftBranchBIC;
    protected String chipsUID;
    protected String swiftCategory;
    protected String swiftService;
    protected String paymentRoutingBIC;
    // The four PO Box fields are independent strings. Nothing keeps them consistent with each
    // other, and any one that is null is simply not written.
    protected String institutionPOBoxNumber;
    protected String institutionPOBoxPostcode;
    protected String institutionPOBoxLocation;
    protected String institutionPOBoxCountry;
    protected String swiftExtraInformation;
    // This is an attribute, so it stays out of propOrder. BigInteger maps xs:integer with no size
    // limit, and null means the attribute was absent. Converting it with intValue() silently drops
    // the high bits of values beyond the int range.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the swiftBranchBIC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwiftBranchBIC() {
        return swiftBranchBIC;
    }

    /**
     * Sets the value of the swiftBranchBIC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwiftBranchBIC(String value) {
        // Setters store the value as given, with no trimming or format check on the BIC text.
        this.swiftBranchBIC = value;
    }

    /**
     * Gets the value of the chipsUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChipsUID() {
        return chipsUID;
    }

    /**
     * Sets the value of the chipsUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChipsUID(String value) {
        this.chipsUID = value;
    }

    /**
     * Gets the value of the swiftCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwiftCategory() {
        return swiftCategory;
    }

    /**
     * Sets the value of the swiftCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwiftCategory(String value) {
        this.swiftCategory = value;
    }

    /**
     * Gets the value of the swiftService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwiftService() {
        return swiftService;
    }

    /**
     * Sets the value of the swiftService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwiftService(String value) {
        this.swiftService = value;
    }

    /**
     * Gets the value of the paymentRoutingBIC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentRoutingBIC() {
        return paymentRoutingBIC;
    }

    /**
     * Sets the value of the paymentRoutingBIC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentRoutingBIC(String value) {
        this.paymentRoutingBIC = value;
    }

    /**
     * Gets the value of the institutionPOBoxNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstitutionPOBoxNumber() {
        return institutionPOBoxNumber;
    }

    /**
     * Sets the value of the institutionPOBoxNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstitutionPOBoxNumber(String value) {
        this.institutionPOBoxNumber = value;
    }

    /**
     * Gets the value of the institutionPOBoxPostcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstitutionPOBoxPostcode() {
        return institutionPOBoxPostcode;
    }

    /**
     * Sets the value of the institutionPOBoxPostcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstitutionPOBoxPostcode(String value) {
        this.institutionPOBoxPostcode = value;
    }

    /**
     * Gets the value of the institutionPOBoxLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstitutionPOBoxLocation() {
        return institutionPOBoxLocation;
    }

    /**
     * Sets the value of the institutionPOBoxLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstitutionPOBoxLocation(String value) {
        this.institutionPOBoxLocation = value;
    }

    /**
     * Gets the value of the institutionPOBoxCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstitutionPOBoxCountry() {
        return institutionPOBoxCountry;
    }

    /**
     * Sets the value of the institutionPOBoxCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstitutionPOBoxCountry(String value) {
        this.institutionPOBoxCountry = value;
    }

    /**
     * Gets the value of the swiftExtraInformation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwiftExtraInformation() {
        return swiftExtraInformation;
    }

    /**
     * Sets the value of the swiftExtraInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwiftExtraInformation(String value) {
        this.swiftExtraInformation = value;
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
