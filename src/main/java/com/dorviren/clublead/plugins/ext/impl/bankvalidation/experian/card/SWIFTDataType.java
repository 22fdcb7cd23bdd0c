package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SWIFTDataType complex type.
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

    // With field access and no @XmlElement, each of these fields binds as a child element named
    // exactly like the field. The elements are emitted in propOrder sequence. Renaming a field
    // changes its XML name and must be matched in propOrder, or building the JAXBContext fails.
    protected String swiftBranchBIC;
    protected String chipsUID;
    protected String swiftCategory;
    protected String swiftService;
    protected String paymentRoutingBIC;
    protected String institutionPOBoxNumber;
    protected String institutionPOBoxPostcode;
    protected String institutionPOBoxLocation;
    protected String institutionPOBoxCountry;
    // Last in propOrder, so it is written after the institution PO box fields whatever order the
    // fields are declared in.
    protected String swiftExtraInformation;
    // An attribute, so it stays out of propOrder, which orders elements only. BigInteger holds any
    // integer size without overflow. Null leaves the attribute out.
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
        // JAXB reads and writes the fields directly, so logic added to these accessors does not
        // run during marshalling or unmarshalling.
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
        // Null drops the element from the marshalled XML rather than writing an empty one.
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
        // Returns whatever the unmarshalled XML held; no format check is made on the value here.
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
        // Null when the XML carried no subBranchNumber attribute.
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
