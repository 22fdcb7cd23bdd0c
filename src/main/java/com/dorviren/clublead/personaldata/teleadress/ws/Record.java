/*
 * Holds one search hit as the JAXB record type. Every child element is mapped onto a String field
 * with no parsing, so codes, coordinates, dates and restriction flags all arrive as raw text, and
 * a missing element reads as null. Four int attributes carry per-hit numbers: rating, hit_no, num
 * and target_type. RecordList collects these objects, and callers read them through the getters.
 * Conversion to numbers or dates is left to the caller.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all thirteen-plus-twenty, that is thirty-three, fields in declaration order, and
 * this fixes the element sequence JAXB writes. Adding a field means adding its name here, or
 * context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "record", propOrder = {
    "vkiid",
    "vkid",
    "firstName",
    "middleName",
    "lastName",
    "gender",
    "ssNo",
    "title",
    "streetName",
    "streetNumber",
    "streetSuffix",
    "textBeforeLocality",
    "zipCode",
    "locality",
    "countyCode",
    "communityCode",
    "parishCode",
    "xCoord",
    "yCoord",
    "maxDiff",
    "countyName",
    "communityName",
    "parishName",
    "telephones",
    "telephoneTexts",
    "mobiles",
    "mobileTexts",
    "mobileUsage",
    "internet",
    "teleRestriction",
    "mailRestriction",
    "birthDate",
    "adRestriction"
})
public class Record {

    // Each element below stays null when it is absent from the response. Unmarshalling does no
    // trimming or format checks, so an empty element gives an empty String, not null.
    @XmlElement(name = "Vkiid")
    protected String vkiid;
    @XmlElement(name = "Vkid")
    protected String vkid;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "MiddleName")
    protected String middleName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "Gender")
    protected String gender;
    @XmlElement(name = "SSNo")
    protected String ssNo;
    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "StreetName")
    protected String streetName;
    @XmlElement(name = "StreetNumber")
    protected String streetNumber;
    @XmlElement(name = "StreetSuffix")
    protected String streetSuffix;
    @XmlElement(name = "TextBeforeLocality")
    protected String textBeforeLocality;
    @XmlElement(name = "ZipCode")
    protected String zipCode;
    @XmlElement(name = "Locality")
    protected String locality;
    @XmlElement(name = "CountyCode")
    protected String countyCode;
    @XmlElement(name = "CommunityCode")
    protected String communityCode;
    @XmlElement(name = "ParishCode")
    protected String parishCode;
    // XCoord, YCoord and MaxDiff are kept as text. A caller converting them must handle null
    // first, because Double.parseDouble(null) throws NullPointerException; for example, the text
    // "6580000" parses to 6580000.0.
    @XmlElement(name = "XCoord")
    protected String xCoord;
    @XmlElement(name = "YCoord")
    protected String yCoord;
    @XmlElement(name = "MaxDiff")
    protected String maxDiff;
    @XmlElement(name = "CountyName")
    protected String countyName;
    @XmlElement(name = "CommunityName")
    protected String communityName;
    @XmlElement(name = "ParishName")
    protected String parishName;
    // Telephones, TelephoneTexts, Mobiles and MobileTexts are each one String, not a list.
    // Whatever the element holds reaches callers as a single text, and any splitting is up to
    // them.
    @XmlElement(name = "Telephones")
    protected String telephones;
    @XmlElement(name = "TelephoneTexts")
    protected String telephoneTexts;
    @XmlElement(name = "Mobiles")
    protected String mobiles;
    @XmlElement(name = "MobileTexts")
    protected String mobileTexts;
    @XmlElement(name = "MobileUsage")
    protected String mobileUsage;
    // Internet, TeleRestriction, MailRestriction and AdRestriction are String elements here, while
    // QueryParamsClass sends the same names as int attributes. Moving a value across needs
    // conversion: Integer.parseInt("1") gives 1, but parseInt(null) throws NumberFormatException.
    @XmlElement(name = "Internet")
    protected String internet;
    @XmlElement(name = "TeleRestriction")
    protected String teleRestriction;
    @XmlElement(name = "MailRestriction")
    protected String mailRestriction;
    @XmlElement(name = "BirthDate")
    protected String birthDate;
    @XmlElement(name = "AdRestriction")
    protected String adRestriction;
    // The four attributes are primitive ints marked required. rating and num keep their field
    // names, while hitNo and targetType are renamed to hit_no and target_type. A missing attribute
    // leaves 0, which cannot be told apart from an explicit 0.
    @XmlAttribute(required = true)
    protected int rating;
    @XmlAttribute(name = "hit_no", required = true)
    protected int hitNo;
    @XmlAttribute(required = true)
    protected int num;
    @XmlAttribute(name = "target_type", required = true)
    protected int targetType;

    // The accessors only read or replace the field.
    public String getVkiid() {
        return vkiid;
    }

    public void setVkiid(String value) {
        this.vkiid = value;
    }

    public String getVkid() {
        return vkid;
    }

    public void setVkid(String value) {
        this.vkid = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    // With FIELD access, the XML name comes from the ssNo field and its SSNo annotation, not from
    // these accessor names. Renaming getSSNo does not change the binding.
    public String getSSNo() {
        return ssNo;
    }

    public void setSSNo(String value) {
        this.ssNo = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String value) {
        this.streetName = value;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String value) {
        this.streetNumber = value;
    }

    public String getStreetSuffix() {
        return streetSuffix;
    }

    public void setStreetSuffix(String value) {
        this.streetSuffix = value;
    }

    public String getTextBeforeLocality() {
        return textBeforeLocality;
    }

    public void setTextBeforeLocality(String value) {
        this.textBeforeLocality = value;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String value) {
        this.locality = value;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String value) {
        this.countyCode = value;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public void setCommunityCode(String value) {
        this.communityCode = value;
    }

    public String getParishCode() {
        return parishCode;
    }

    public void setParishCode(String value) {
        this.parishCode = value;
    }

    // xCoord and yCoord bind through their fields, mapped to XCoord and YCoord. The capitalised
    // accessor names play no part in the XML.
    public String getXCoord() {
        return xCoord;
    }

    public void setXCoord(String value) {
        this.xCoord = value;
    }

    public String getYCoord() {
        return yCoord;
    }

    public void setYCoord(String value) {
        this.yCoord = value;
    }

    public String getMaxDiff() {
        return maxDiff;
    }

    public void setMaxDiff(String value) {
        this.maxDiff = value;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String value) {
        this.countyName = value;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String value) {
        this.communityName = value;
    }

    public String getParishName() {
        return parishName;
    }

    public void setParishName(String value) {
        this.parishName = value;
    }

    public String getTelephones() {
        return telephones;
    }

    public void setTelephones(String value) {
        this.telephones = value;
    }

    public String getTelephoneTexts() {
        return telephoneTexts;
    }

    public void setTelephoneTexts(String value) {
        this.telephoneTexts = value;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String value) {
        this.mobiles = value;
    }

    public String getMobileTexts() {
        return mobileTexts;
    }

    public void setMobileTexts(String value) {
        this.mobileTexts = value;
    }

    public String getMobileUsage() {
        return mobileUsage;
    }

    public void setMobileUsage(String value) {
        this.mobileUsage = value;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String value) {
        this.internet = value;
    }

    public String getTeleRestriction() {
        return teleRestriction;
    }

    public void setTeleRestriction(String value) {
        this.teleRestriction = value;
    }

    public String getMailRestriction() {
        return mailRestriction;
    }

    public void setMailRestriction(String value) {
        this.mailRestriction = value;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    public String getAdRestriction() {
        return adRestriction;
    }

    public void setAdRestriction(String value) {
        this.adRestriction = value;
    }

    // These int accessors mirror the required attributes. A record built in code marshals 0 for
    // any attribute not set.
    public int getRating() {
        return rating;
    }

    public void setRating(int value) {
        this.rating = value;
    }

    public int getHitNo() {
        return hitNo;
    }

    public void setHitNo(int value) {
        this.hitNo = value;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int value) {
        this.num = value;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int value) {
        this.targetType = value;
    }

}
