package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Udprn" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Company" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Department" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Line1" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Line2" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Line3" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Line4" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Line5" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}PostTown" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}County" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Postcode" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Mailsort" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Barcode" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}Type" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}DeliveryPointSuffix" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}SubBuilding" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}BuildingName" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}BuildingNumber" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}PrimaryStreet" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}SecondaryStreet" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}DoubleDependentLocality" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}DependentLocality" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}PoBox" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}PrimaryStreetName" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}PrimaryStreetType" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}SecondaryStreetName" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}SecondaryStreetType" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}CountryName" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}CountryISO2" minOccurs="0"/>
 *         &lt;element ref="{http://services.postcodeanywhere.co.uk/}CountryISO3" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results", propOrder = {
    "udprn",
    "company",
    "department",
    "line1",
    "line2",
    "line3",
    "line4",
    "line5",
    "postTown",
    "county",
    "postcode",
    "mailsort",
    "barcode",
    "type",
    "deliveryPointSuffix",
    "subBuilding",
    "buildingName",
    "buildingNumber",
    "primaryStreet",
    "secondaryStreet",
    "doubleDependentLocality",
    "dependentLocality",
    "poBox",
    "primaryStreetName",
    "primaryStreetType",
    "secondaryStreetName",
    "secondaryStreetType",
    "countryName",
    "countryISO2",
    "countryISO3"
})
public class PostcodeAnywhereInteractiveRetrieveByIdV130Results {

    // Access is FIELD, so JAXB reads and writes this field directly and never calls the setter
    // while reading a response. Every field name must also appear in propOrder above; a name
    // missing from or extra to that list makes building the JAXB context fail.
    @XmlElement(name = "Udprn")
    protected int udprn;
    // Every String field from here on reads as null when its element is missing, since all are
    // minOccurs 0. An empty element such as <Company/> reads as an empty string instead.
    @XmlElement(name = "Company")
    protected String company;
    @XmlElement(name = "Department")
    protected String department;
    // Line1 to Line5 are written and expected in the order given by propOrder, not the order of
    // the fields. Reordering propOrder changes the XML sequence.
    @XmlElement(name = "Line1")
    protected String line1;
    @XmlElement(name = "Line2")
    protected String line2;
    @XmlElement(name = "Line3")
    protected String line3;
    @XmlElement(name = "Line4")
    protected String line4;
    @XmlElement(name = "Line5")
    protected String line5;
    @XmlElement(name = "PostTown")
    protected String postTown;
    @XmlElement(name = "County")
    protected String county;
    // The postcode is kept as the text received. Nothing here checks or normalises its format.
    @XmlElement(name = "Postcode")
    protected String postcode;
    // Mailsort is a primitive int like Udprn: an absent element reads as 0. Leading zeros in the
    // sent text are lost, so "00123" is held as 123.
    @XmlElement(name = "Mailsort")
    protected int mailsort;
    // Barcode is text, so its characters are kept exactly as sent.
    @XmlElement(name = "Barcode")
    protected String barcode;
    // The XML tag comes from the XmlElement name, not the field name, and matching is case
    // sensitive. Renaming the field keeps the tag "Type", but it must also be renamed in
    // propOrder.
    @XmlElement(name = "Type")
    protected String type;
    @XmlElement(name = "DeliveryPointSuffix")
    protected String deliveryPointSuffix;
    @XmlElement(name = "SubBuilding")
    protected String subBuilding;
    @XmlElement(name = "BuildingName")
    protected String buildingName;
    // BuildingNumber is text rather than a number, so leading zeros and any letters in it are
    // kept.
    @XmlElement(name = "BuildingNumber")
    protected String buildingNumber;
    // PrimaryStreet, PrimaryStreetName and PrimaryStreetType are stored separately. Nothing here
    // keeps the full street consistent with its name and type parts.
    @XmlElement(name = "PrimaryStreet")
    protected String primaryStreet;
    @XmlElement(name = "SecondaryStreet")
    protected String secondaryStreet;
    // DoubleDependentLocality comes before DependentLocality in propOrder. Swapping them changes
    // the element order that is sent and expected.
    @XmlElement(name = "DoubleDependentLocality")
    protected String doubleDependentLocality;
    @XmlElement(name = "DependentLocality")
    protected String dependentLocality;
    @XmlElement(name = "PoBox")
    protected String poBox;
    @XmlElement(name = "PrimaryStreetName")
    protected String primaryStreetName;
    @XmlElement(name = "PrimaryStreetType")
    protected String primaryStreetType;
    @XmlElement(name = "SecondaryStreetName")
    protected String secondaryStreetName;
    @XmlElement(name = "SecondaryStreetType")
    protected String secondaryStreetType;
    // CountryName, CountryISO2 and CountryISO3 are independent strings. Nothing checks that the
    // two codes agree or have the lengths their names suggest.
    @XmlElement(name = "CountryName")
    protected String countryName;
    @XmlElement(name = "CountryISO2")
    protected String countryISO2;
    @XmlElement(name = "CountryISO3")
    protected String countryISO3;

    /**
     * Gets the value of the udprn property.
     * 
     */
    public int getUdprn() {
        // Returns 0 when the response had no Udprn element.
        return udprn;
    }

    /**
     * Sets the value of the udprn property.
     * 
     */
    public void setUdprn(int value) {
        // Any int is accepted, and since the field is primitive it will always be marshalled.
        this.udprn = value;
    }

    /**
     * Gets the value of the company property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompany() {
        // Returns the stored reference as is, with no trimming; null means the element was absent.
        return company;
    }

    /**
     * Sets the value of the company property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompany(String value) {
        // Passing null makes the Company element absent when this object is marshalled.
        this.company = value;
    }

    /**
     * Gets the value of the department property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Sets the value of the department property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartment(String value) {
        this.department = value;
    }

    /**
     * Gets the value of the line1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Sets the value of the line1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLine1(String value) {
        this.line1 = value;
    }

    /**
     * Gets the value of the line2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLine2() {
        return line2;
    }

    /**
     * Sets the value of the line2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLine2(String value) {
        this.line2 = value;
    }

    /**
     * Gets the value of the line3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLine3() {
        return line3;
    }

    /**
     * Sets the value of the line3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLine3(String value) {
        this.line3 = value;
    }

    /**
     * Gets the value of the line4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLine4() {
        return line4;
    }

    /**
     * Sets the value of the line4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLine4(String value) {
        this.line4 = value;
    }

    /**
     * Gets the value of the line5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLine5() {
        return line5;
    }

    /**
     * Sets the value of the line5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLine5(String value) {
        this.line5 = value;
    }

    /**
     * Gets the value of the postTown property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostTown() {
        return postTown;
    }

    /**
     * Sets the value of the postTown property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostTown(String value) {
        this.postTown = value;
    }

    /**
     * Gets the value of the county property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCounty(String value) {
        this.county = value;
    }

    /**
     * Gets the value of the postcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostcode() {
        return postcode;
    }

    /**
     * Sets the value of the postcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostcode(String value) {
        this.postcode = value;
    }

    /**
     * Gets the value of the mailsort property.
     * 
     */
    public int getMailsort() {
        // Returns 0 when the response had no Mailsort element.
        return mailsort;
    }

    /**
     * Sets the value of the mailsort property.
     * 
     */
    public void setMailsort(int value) {
        // No range check is made; any int is stored and later written.
        this.mailsort = value;
    }

    /**
     * Gets the value of the barcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * Sets the value of the barcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBarcode(String value) {
        this.barcode = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the deliveryPointSuffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryPointSuffix() {
        return deliveryPointSuffix;
    }

    /**
     * Sets the value of the deliveryPointSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryPointSuffix(String value) {
        this.deliveryPointSuffix = value;
    }

    /**
     * Gets the value of the subBuilding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubBuilding() {
        return subBuilding;
    }

    /**
     * Sets the value of the subBuilding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubBuilding(String value) {
        this.subBuilding = value;
    }

    /**
     * Gets the value of the buildingName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Sets the value of the buildingName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuildingName(String value) {
        this.buildingName = value;
    }

    /**
     * Gets the value of the buildingNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuildingNumber() {
        return buildingNumber;
    }

    /**
     * Sets the value of the buildingNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuildingNumber(String value) {
        this.buildingNumber = value;
    }

    /**
     * Gets the value of the primaryStreet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryStreet() {
        return primaryStreet;
    }

    /**
     * Sets the value of the primaryStreet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryStreet(String value) {
        this.primaryStreet = value;
    }

    /**
     * Gets the value of the secondaryStreet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryStreet() {
        return secondaryStreet;
    }

    /**
     * Sets the value of the secondaryStreet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryStreet(String value) {
        this.secondaryStreet = value;
    }

    /**
     * Gets the value of the doubleDependentLocality property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoubleDependentLocality() {
        return doubleDependentLocality;
    }

    /**
     * Sets the value of the doubleDependentLocality property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoubleDependentLocality(String value) {
        this.doubleDependentLocality = value;
    }

    /**
     * Gets the value of the dependentLocality property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDependentLocality() {
        return dependentLocality;
    }

    /**
     * Sets the value of the dependentLocality property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDependentLocality(String value) {
        this.dependentLocality = value;
    }

    /**
     * Gets the value of the poBox property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoBox() {
        return poBox;
    }

    /**
     * Sets the value of the poBox property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoBox(String value) {
        this.poBox = value;
    }

    /**
     * Gets the value of the primaryStreetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryStreetName() {
        return primaryStreetName;
    }

    /**
     * Sets the value of the primaryStreetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryStreetName(String value) {
        this.primaryStreetName = value;
    }

    /**
     * Gets the value of the primaryStreetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryStreetType() {
        return primaryStreetType;
    }

    /**
     * Sets the value of the primaryStreetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryStreetType(String value) {
        this.primaryStreetType = value;
    }

    /**
     * Gets the value of the secondaryStreetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryStreetName() {
        return secondaryStreetName;
    }

    /**
     * Sets the value of the secondaryStreetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryStreetName(String value) {
        this.secondaryStreetName = value;
    }

    /**
     * Gets the value of the secondaryStreetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryStreetType() {
        return secondaryStreetType;
    }

    /**
     * Sets the value of the secondaryStreetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryStreetType(String value) {
        this.secondaryStreetType = value;
    }

    /**
     * Gets the value of the countryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * Sets the value of the countryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryName(String value) {
        this.countryName = value;
    }

    /**
     * Gets the value of the countryISO2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryISO2() {
        return countryISO2;
    }

    /**
     * Sets the value of the countryISO2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryISO2(String value) {
        this.countryISO2 = value;
    }

    /**
     * Gets the value of the countryISO3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryISO3() {
        return countryISO3;
    }

    /**
     * Sets the value of the countryISO3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryISO3(String value) {
        this.countryISO3 = value;
    }

}
