/*
 * Maps the search criteria of a person lookup to and from XML with JAXB, as the QueryParamsClass
 * type in the FindPerson namespace. The text criteria become child elements, written in the order
 * given by propOrder. Gender and the numeric flags and paging bounds become attributes on the same
 * element. A caller fills an instance through the setters, and a JAXB marshaller writes whatever
 * is set. Nothing here validates, combines or defaults any value beyond what Java and JAXB do on
 * their own.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so the getters and setters serve
 * only Java callers. Renaming a getter leaves the XML unchanged. A field named in propOrder must
 * exist under exactly that name, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryParamsClass", namespace = "http://api.teleadress.se/FindPerson", propOrder = {
    "findName",
    "findSSNo",
    "findBirthDate",
    "findStreetName",
    "findStreetNumber",
    "findStreetSuffix",
    "findZipCode",
    "findLocality",
    "findCountyCode",
    "findCommunityCode",
    "findParishCode",
    "findTelephone",
    "findAddress"
})
public class QueryParamsClass {

    // All thirteen Find elements are Strings with default nillable=false. A field left null is
    // left out when marshalled, so a query carries only the criteria that were set, in propOrder
    // sequence.
    @XmlElement(name = "FindName")
    protected String findName;
    @XmlElement(name = "FindSSNo")
    protected String findSSNo;
    @XmlElement(name = "FindBirthDate")
    protected String findBirthDate;
    @XmlElement(name = "FindStreetName")
    protected String findStreetName;
    @XmlElement(name = "FindStreetNumber")
    protected String findStreetNumber;
    @XmlElement(name = "FindStreetSuffix")
    protected String findStreetSuffix;
    @XmlElement(name = "FindZipCode")
    protected String findZipCode;
    @XmlElement(name = "FindLocality")
    protected String findLocality;
    @XmlElement(name = "FindCountyCode")
    protected String findCountyCode;
    @XmlElement(name = "FindCommunityCode")
    protected String findCommunityCode;
    @XmlElement(name = "FindParishCode")
    protected String findParishCode;
    @XmlElement(name = "FindTelephone")
    protected String findTelephone;
    @XmlElement(name = "FindAddress")
    protected String findAddress;
    // Gender is the only attribute that is a String and not marked required. While it is null, no
    // Gender attribute is written.
    @XmlAttribute(name = "Gender")
    protected String gender;
    // The remaining thirteen attributes are primitive ints, so they can never be absent on output.
    // A freshly built object sends 0 for each one it was not given, and an incoming attribute that
    // is missing leaves the field at 0.
    @XmlAttribute(name = "Internet", required = true)
    protected int internet;
    @XmlAttribute(name = "HasTelephone", required = true)
    protected int hasTelephone;
    @XmlAttribute(name = "HasAddress", required = true)
    protected int hasAddress;
    @XmlAttribute(name = "HasMobile", required = true)
    protected int hasMobile;
    @XmlAttribute(name = "NameSearch", required = true)
    protected int nameSearch;
    @XmlAttribute(name = "Sorting", required = true)
    protected int sorting;
    // FromRecord and ToRecord are stored independently, and nothing here checks their order or
    // range. For example, setFromRecord(1) then setToRecord(50) marshals FromRecord="1"
    // ToRecord="50", and swapping the two values is sent just as given.
    @XmlAttribute(name = "FromRecord", required = true)
    protected int fromRecord;
    @XmlAttribute(name = "ToRecord", required = true)
    protected int toRecord;
    @XmlAttribute(name = "CountOnly", required = true)
    protected int countOnly;
    @XmlAttribute(name = "TeleRestriction", required = true)
    protected int teleRestriction;
    @XmlAttribute(name = "MailRestriction", required = true)
    protected int mailRestriction;
    @XmlAttribute(name = "AdRestriction", required = true)
    protected int adRestriction;
    @XmlAttribute(name = "CoordRequired", required = true)
    protected int coordRequired;

    // The accessors below read and write the field with no checks or copying. Passing null to a
    // Find setter removes that element from the next marshalled output.
    public String getFindName() {
        return findName;
    }

    public void setFindName(String value) {
        this.findName = value;
    }

    public String getFindSSNo() {
        return findSSNo;
    }

    public void setFindSSNo(String value) {
        this.findSSNo = value;
    }

    public String getFindBirthDate() {
        return findBirthDate;
    }

    public void setFindBirthDate(String value) {
        this.findBirthDate = value;
    }

    public String getFindStreetName() {
        return findStreetName;
    }

    public void setFindStreetName(String value) {
        this.findStreetName = value;
    }

    public String getFindStreetNumber() {
        return findStreetNumber;
    }

    public void setFindStreetNumber(String value) {
        this.findStreetNumber = value;
    }

    public String getFindStreetSuffix() {
        return findStreetSuffix;
    }

    public void setFindStreetSuffix(String value) {
        this.findStreetSuffix = value;
    }

    public String getFindZipCode() {
        return findZipCode;
    }

    public void setFindZipCode(String value) {
        this.findZipCode = value;
    }

    public String getFindLocality() {
        return findLocality;
    }

    public void setFindLocality(String value) {
        this.findLocality = value;
    }

    public String getFindCountyCode() {
        return findCountyCode;
    }

    public void setFindCountyCode(String value) {
        this.findCountyCode = value;
    }

    public String getFindCommunityCode() {
        return findCommunityCode;
    }

    public void setFindCommunityCode(String value) {
        this.findCommunityCode = value;
    }

    public String getFindParishCode() {
        return findParishCode;
    }

    public void setFindParishCode(String value) {
        this.findParishCode = value;
    }

    public String getFindTelephone() {
        return findTelephone;
    }

    public void setFindTelephone(String value) {
        this.findTelephone = value;
    }

    public String getFindAddress() {
        return findAddress;
    }

    public void setFindAddress(String value) {
        this.findAddress = value;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    // The int setters accept any value, negatives included, and it appears unchanged as the
    // attribute text.
    public int getInternet() {
        return internet;
    }

    public void setInternet(int value) {
        this.internet = value;
    }

    public int getHasTelephone() {
        return hasTelephone;
    }

    public void setHasTelephone(int value) {
        this.hasTelephone = value;
    }

    public int getHasAddress() {
        return hasAddress;
    }

    public void setHasAddress(int value) {
        this.hasAddress = value;
    }

    public int getHasMobile() {
        return hasMobile;
    }

    public void setHasMobile(int value) {
        this.hasMobile = value;
    }

    public int getNameSearch() {
        return nameSearch;
    }

    public void setNameSearch(int value) {
        this.nameSearch = value;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int value) {
        this.sorting = value;
    }

    public int getFromRecord() {
        return fromRecord;
    }

    public void setFromRecord(int value) {
        this.fromRecord = value;
    }

    public int getToRecord() {
        return toRecord;
    }

    public void setToRecord(int value) {
        this.toRecord = value;
    }

    public int getCountOnly() {
        return countOnly;
    }

    public void setCountOnly(int value) {
        this.countOnly = value;
    }

    public int getTeleRestriction() {
        return teleRestriction;
    }

    public void setTeleRestriction(int value) {
        this.teleRestriction = value;
    }

    public int getMailRestriction() {
        return mailRestriction;
    }

    public void setMailRestriction(int value) {
        this.mailRestriction = value;
    }

    public int getAdRestriction() {
        return adRestriction;
    }

    public void setAdRestriction(int value) {
        this.adRestriction = value;
    }

    public int getCoordRequired() {
        return coordRequired;
    }

    public void setCoordRequired(int value) {
        this.coordRequired = value;
    }

}
