package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The same class is the argument of queryLocality and the type of each entry in LocalityResult, so
 * these fields serve both as query filters and as returned data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLocality", namespace = "http://api.teleadress.se/FindLocality")
public class FindLocality {

    /**
     * Every field is an attribute of a single element. A null field is left out when marshalling,
     * so unset filters are not sent at all.
     */
    @XmlAttribute(name = "User")
    protected String user;
    /**
     * Credentials go along with each request as plain attributes. The names are case-sensitive,
     * and User here differs from the UserId attribute of FindPersonClass.
     */
    @XmlAttribute(name = "Password")
    protected String password;
    @XmlAttribute(name = "LocalityName")
    protected String localityName;
    /**
     * Codes are kept as strings and passed through unchanged. Attribute order in the XML carries
     * no meaning, so the field order here does not matter.
     */
    @XmlAttribute(name = "CountyCode")
    protected String countyCode;
    @XmlAttribute(name = "CommunityCode")
    protected String communityCode;
    @XmlAttribute(name = "ZipCode")
    protected String zipCode;

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the localityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalityName() {
        return localityName;
    }

    /**
     * Sets the value of the localityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalityName(String value) {
        this.localityName = value;
    }

    /**
     * Gets the value of the countyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyCode() {
        return countyCode;
    }

    /**
     * Sets the value of the countyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyCode(String value) {
        this.countyCode = value;
    }

    /**
     * Gets the value of the communityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommunityCode() {
        return communityCode;
    }

    /**
     * Sets the value of the communityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommunityCode(String value) {
        this.communityCode = value;
    }

    /**
     * Gets the value of the zipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZipCode(String value) {
        this.zipCode = value;
    }

}
