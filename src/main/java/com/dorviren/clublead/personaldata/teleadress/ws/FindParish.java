package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the argument of queryParish. As in FindLocality, every field is an attribute, and a null
 * field is left out of the marshalled element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParish", namespace = "http://api.teleadress.se/FindParish")
public class FindParish {

    /**
     * User and Password go along with each request as attributes. They are named User, not the
     * UserId used by FindPersonClass.
     */
    @XmlAttribute(name = "User")
    protected String user;
    @XmlAttribute(name = "Password")
    protected String password;
    /**
     * ParishName and ParishCode are separate attributes, and either may be left null to leave it
     * out.
     */
    @XmlAttribute(name = "ParishName")
    protected String parishName;
    @XmlAttribute(name = "ParishCode")
    protected String parishCode;
    /**
     * The codes are strings passed through unchanged. Their order here differs from FindLocality,
     * which has no effect because XML attribute order carries no meaning.
     */
    @XmlAttribute(name = "CommunityCode")
    protected String communityCode;
    @XmlAttribute(name = "CountyCode")
    protected String countyCode;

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
     * Gets the value of the parishName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParishName() {
        return parishName;
    }

    /**
     * Sets the value of the parishName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParishName(String value) {
        this.parishName = value;
    }

    /**
     * Gets the value of the parishCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParishCode() {
        return parishCode;
    }

    /**
     * Sets the value of the parishCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParishCode(String value) {
        this.parishCode = value;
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

}
