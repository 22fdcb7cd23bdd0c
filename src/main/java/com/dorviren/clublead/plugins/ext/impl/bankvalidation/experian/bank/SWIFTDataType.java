package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This data type is used for SWIFT information.
 * 
 * <p>Java class for SWIFTDataType complex type.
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

    // Unannotated fields still bind as optional child elements named after the field, in propOrder
    // sequence, so renaming one changes the XML element name. Any of them is null after
    // unmarshalling when its element is missing.
    protected String swiftBranchBIC;
    protected String chipsUID;
    protected String swiftCategory;
    protected String swiftService;
    // Kept as a plain string; no BIC length or format check is made in this class.
    protected String paymentRoutingBIC;
    // The four institution PO box fields are written in the order number, postcode, location,
    // country, following propOrder.
    protected String institutionPOBoxNumber;
    protected String institutionPOBoxPostcode;
    protected String institutionPOBoxLocation;
    protected String institutionPOBoxCountry;
    // Last in propOrder, so it is written after the institution fields.
    protected String swiftExtraInformation;
    // The only attribute of this type. BigInteger holds any xs:integer without overflow, and null
    // leaves the attribute out.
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
        // Stores the reference as given, with no format or length check.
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
     * The PO Box number of the institution, if known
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
     * The Postcode of the institution, if known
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
     * The Location of the institution, if known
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
     * The Country of the institution, if known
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
        // Returns null, not zero, when the attribute was absent.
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
