package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QueryColumnsClass complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryColumnsClass">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Vkiid" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Vkid" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="FirstName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="MiddleName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="LastName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Gender" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="StreetName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="StreetNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="StreetSuffix" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="ZipCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Locality" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="CountyCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="CommunityCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="ParishCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="CountyName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="CommunityName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="ParishName" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="XCoord" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="YCoord" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="MaxDiff" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Telephones" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="TelephoneTexts" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Mobiles" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="MobileTexts" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="MobileUsage" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="TeleRestriction" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="MailRestriction" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="AdRestriction" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="SSNo" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="BirthDate" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="InternetRestriction" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryColumnsClass", namespace = "http://api.teleadress.se/FindPerson")
public class QueryColumnsClass {

    /**
     * Every attribute of this type is required and typed int, and each is held in a primitive
     * field. A primitive always has a value, so marshalling writes every attribute, with 0 for any
     * never set. No attribute can be left out of the XML.
     */
    @XmlAttribute(name = "Vkiid", required = true)
    protected int vkiid;
    /**
     * Vkiid and Vkid are distinct attributes that differ by one letter. The name in each
     * annotation, not the field name, decides which one is read or written.
     */
    @XmlAttribute(name = "Vkid", required = true)
    protected int vkid;
    /**
     * FirstName and the other name and address attributes are ints like the rest. These fields
     * hold numbers, not the text of a name or street.
     */
    @XmlAttribute(name = "FirstName", required = true)
    protected int firstName;
    @XmlAttribute(name = "MiddleName", required = true)
    protected int middleName;
    @XmlAttribute(name = "LastName", required = true)
    protected int lastName;
    @XmlAttribute(name = "Gender", required = true)
    protected int gender;
    @XmlAttribute(name = "StreetName", required = true)
    protected int streetName;
    @XmlAttribute(name = "StreetNumber", required = true)
    protected int streetNumber;
    @XmlAttribute(name = "StreetSuffix", required = true)
    protected int streetSuffix;
    /**
     * ZipCode is an int here too. It holds whatever number the caller sets, and this class does no
     * check on length or range.
     */
    @XmlAttribute(name = "ZipCode", required = true)
    protected int zipCode;
    @XmlAttribute(name = "Locality", required = true)
    protected int locality;
    @XmlAttribute(name = "CountyCode", required = true)
    protected int countyCode;
    @XmlAttribute(name = "CommunityCode", required = true)
    protected int communityCode;
    @XmlAttribute(name = "ParishCode", required = true)
    protected int parishCode;
    @XmlAttribute(name = "CountyName", required = true)
    protected int countyName;
    @XmlAttribute(name = "CommunityName", required = true)
    protected int communityName;
    @XmlAttribute(name = "ParishName", required = true)
    protected int parishName;
    /**
     * Access is by field, so JAXB reads and writes the fields directly and accessor names play no
     * part in the XML. The XML name comes only from the annotation.
     */
    @XmlAttribute(name = "XCoord", required = true)
    protected int xCoord;
    @XmlAttribute(name = "YCoord", required = true)
    protected int yCoord;
    @XmlAttribute(name = "MaxDiff", required = true)
    protected int maxDiff;
    /**
     * Telephones is a single int despite the plural name, so one value per attribute is all this
     * type can carry.
     */
    @XmlAttribute(name = "Telephones", required = true)
    protected int telephones;
    @XmlAttribute(name = "TelephoneTexts", required = true)
    protected int telephoneTexts;
    @XmlAttribute(name = "Mobiles", required = true)
    protected int mobiles;
    @XmlAttribute(name = "MobileTexts", required = true)
    protected int mobileTexts;
    @XmlAttribute(name = "MobileUsage", required = true)
    protected int mobileUsage;
    @XmlAttribute(name = "TeleRestriction", required = true)
    protected int teleRestriction;
    @XmlAttribute(name = "MailRestriction", required = true)
    protected int mailRestriction;
    @XmlAttribute(name = "AdRestriction", required = true)
    protected int adRestriction;
    /**
     * The field ssNo and the XML name SSNo differ only in case. XML names are case-sensitive, so
     * the annotation value must stay exactly SSNo.
     */
    @XmlAttribute(name = "SSNo", required = true)
    protected int ssNo;
    @XmlAttribute(name = "BirthDate", required = true)
    protected int birthDate;
    /**
     * XML attributes are unordered, so field order here does not affect how the element is written
     * or matched. For the same reason the type needs no propOrder.
     */
    @XmlAttribute(name = "InternetRestriction", required = true)
    protected int internetRestriction;

    /**
     * Gets the value of the vkiid property.
     * 
     */
    public int getVkiid() {
        // A getter returns 0 both for a real 0 and for an attribute missing on unmarshalling. JAXB
        // does not enforce required unless a schema is set on the unmarshaller.
        return vkiid;
    }

    /**
     * Sets the value of the vkiid property.
     * 
     */
    public void setVkiid(int value) {
        // Setters take any int, negatives included, and store it unchanged. No setter in this
        // class validates.
        this.vkiid = value;
    }

    /**
     * Gets the value of the vkid property.
     * 
     */
    public int getVkid() {
        return vkid;
    }

    /**
     * Sets the value of the vkid property.
     * 
     */
    public void setVkid(int value) {
        this.vkid = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     */
    public int getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     */
    public void setFirstName(int value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the middleName property.
     * 
     */
    public int getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     * 
     */
    public void setMiddleName(int value) {
        this.middleName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     */
    public int getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     */
    public void setLastName(int value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     */
    public int getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     */
    public void setGender(int value) {
        this.gender = value;
    }

    /**
     * Gets the value of the streetName property.
     * 
     */
    public int getStreetName() {
        return streetName;
    }

    /**
     * Sets the value of the streetName property.
     * 
     */
    public void setStreetName(int value) {
        this.streetName = value;
    }

    /**
     * Gets the value of the streetNumber property.
     * 
     */
    public int getStreetNumber() {
        return streetNumber;
    }

    /**
     * Sets the value of the streetNumber property.
     * 
     */
    public void setStreetNumber(int value) {
        this.streetNumber = value;
    }

    /**
     * Gets the value of the streetSuffix property.
     * 
     */
    public int getStreetSuffix() {
        return streetSuffix;
    }

    /**
     * Sets the value of the streetSuffix property.
     * 
     */
    public void setStreetSuffix(int value) {
        this.streetSuffix = value;
    }

    /**
     * Gets the value of the zipCode property.
     * 
     */
    public int getZipCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     * 
     */
    public void setZipCode(int value) {
        this.zipCode = value;
    }

    /**
     * Gets the value of the locality property.
     * 
     */
    public int getLocality() {
        return locality;
    }

    /**
     * Sets the value of the locality property.
     * 
     */
    public void setLocality(int value) {
        this.locality = value;
    }

    /**
     * Gets the value of the countyCode property.
     * 
     */
    public int getCountyCode() {
        return countyCode;
    }

    /**
     * Sets the value of the countyCode property.
     * 
     */
    public void setCountyCode(int value) {
        this.countyCode = value;
    }

    /**
     * Gets the value of the communityCode property.
     * 
     */
    public int getCommunityCode() {
        return communityCode;
    }

    /**
     * Sets the value of the communityCode property.
     * 
     */
    public void setCommunityCode(int value) {
        this.communityCode = value;
    }

    /**
     * Gets the value of the parishCode property.
     * 
     */
    public int getParishCode() {
        return parishCode;
    }

    /**
     * Sets the value of the parishCode property.
     * 
     */
    public void setParishCode(int value) {
        this.parishCode = value;
    }

    /**
     * Gets the value of the countyName property.
     * 
     */
    public int getCountyName() {
        return countyName;
    }

    /**
     * Sets the value of the countyName property.
     * 
     */
    public void setCountyName(int value) {
        this.countyName = value;
    }

    /**
     * Gets the value of the communityName property.
     * 
     */
    public int getCommunityName() {
        return communityName;
    }

    /**
     * Sets the value of the communityName property.
     * 
     */
    public void setCommunityName(int value) {
        this.communityName = value;
    }

    /**
     * Gets the value of the parishName property.
     * 
     */
    public int getParishName() {
        return parishName;
    }

    /**
     * Sets the value of the parishName property.
     * 
     */
    public void setParishName(int value) {
        this.parishName = value;
    }

    /**
     * Gets the value of the xCoord property.
     * 
     */
    public int getXCoord() {
        // By JavaBeans rules, the property behind getXCoord is named XCoord, not xCoord, because
        // its first two letters are upper case. Tools that bind by property rather than by field
        // see that name.
        return xCoord;
    }

    /**
     * Sets the value of the xCoord property.
     * 
     */
    public void setXCoord(int value) {
        this.xCoord = value;
    }

    /**
     * Gets the value of the yCoord property.
     * 
     */
    public int getYCoord() {
        return yCoord;
    }

    /**
     * Sets the value of the yCoord property.
     * 
     */
    public void setYCoord(int value) {
        this.yCoord = value;
    }

    /**
     * Gets the value of the maxDiff property.
     * 
     */
    public int getMaxDiff() {
        return maxDiff;
    }

    /**
     * Sets the value of the maxDiff property.
     * 
     */
    public void setMaxDiff(int value) {
        this.maxDiff = value;
    }

    /**
     * Gets the value of the telephones property.
     * 
     */
    public int getTelephones() {
        return telephones;
    }

    /**
     * Sets the value of the telephones property.
     * 
     */
    public void setTelephones(int value) {
        this.telephones = value;
    }

    /**
     * Gets the value of the telephoneTexts property.
     * 
     */
    public int getTelephoneTexts() {
        return telephoneTexts;
    }

    /**
     * Sets the value of the telephoneTexts property.
     * 
     */
    public void setTelephoneTexts(int value) {
        this.telephoneTexts = value;
    }

    /**
     * Gets the value of the mobiles property.
     * 
     */
    public int getMobiles() {
        return mobiles;
    }

    /**
     * Sets the value of the mobiles property.
     * 
     */
    public void setMobiles(int value) {
        this.mobiles = value;
    }

    /**
     * Gets the value of the mobileTexts property.
     * 
     */
    public int getMobileTexts() {
        return mobileTexts;
    }

    /**
     * Sets the value of the mobileTexts property.
     * 
     */
    public void setMobileTexts(int value) {
        this.mobileTexts = value;
    }

    /**
     * Gets the value of the mobileUsage property.
     * 
     */
    public int getMobileUsage() {
        return mobileUsage;
    }

    /**
     * Sets the value of the mobileUsage property.
     * 
     */
    public void setMobileUsage(int value) {
        this.mobileUsage = value;
    }

    /**
     * Gets the value of the teleRestriction property.
     * 
     */
    public int getTeleRestriction() {
        return teleRestriction;
    }

    /**
     * Sets the value of the teleRestriction property.
     * 
     */
    public void setTeleRestriction(int value) {
        this.teleRestriction = value;
    }

    /**
     * Gets the value of the mailRestriction property.
     * 
     */
    public int getMailRestriction() {
        return mailRestriction;
    }

    /**
     * Sets the value of the mailRestriction property.
     * 
     */
    public void setMailRestriction(int value) {
        this.mailRestriction = value;
    }

    /**
     * Gets the value of the adRestriction property.
     * 
     */
    public int getAdRestriction() {
        return adRestriction;
    }

    /**
     * Sets the value of the adRestriction property.
     * 
     */
    public void setAdRestriction(int value) {
        this.adRestriction = value;
    }

    /**
     * Gets the value of the ssNo property.
     * 
     */
    public int getSSNo() {
        // The bean property behind getSSNo is likewise SSNo, while the field is ssNo.
        return ssNo;
    }

    /**
     * Sets the value of the ssNo property.
     * 
     */
    public void setSSNo(int value) {
        this.ssNo = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     */
    public int getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     */
    public void setBirthDate(int value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the internetRestriction property.
     * 
     */
    public int getInternetRestriction() {
        return internetRestriction;
    }

    /**
     * Sets the value of the internetRestriction property.
     * 
     */
    public void setInternetRestriction(int value) {
        this.internetRestriction = value;
    }

}
