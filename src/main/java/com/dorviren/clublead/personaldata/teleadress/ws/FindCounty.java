/*
 * Binds the county query element through JAXB field access: each annotated field maps to the XML
 * attribute of its name. The same class carries the request with its credentials and each county
 * in the answer.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The argument of queryCounty, and an entry of its result. As in FindParish, every field is an attribute, and a
 * null field is left out of the marshalled element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCounty", namespace = "http://api.teleadress.se/FindCounty")
public class FindCounty {

    @XmlAttribute(name = "User")
    protected String user;
    /**
     * Travels as a plain attribute in the marshalled element, like the user name.
     */
    @XmlAttribute(name = "Password")
    protected String password;
    @XmlAttribute(name = "CountyName")
    protected String countyName;
    /**
     * Kept as a string, so any leading zeros in a code are kept.
     */
    @XmlAttribute(name = "CountyCode")
    protected String countyCode;

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String value) {
        this.countyName = value;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String value) {
        this.countyCode = value;
    }

}
