/*
 * Binds the community query element through JAXB field access: every annotated field maps to the
 * XML attribute of that name. The same class therefore serves for the request, with user and
 * password set, and for each returned entry. The getters and setters only read and store the
 * fields, and nothing checks a value.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The argument of queryCommunity, and an entry of its result. As in FindParish, every field is an attribute, and a
 * null field is left out of the marshalled element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCommunity", namespace = "http://api.teleadress.se/FindCommunity")
public class FindCommunity {

    @XmlAttribute(name = "User")
    protected String user;
    /**
     * Sent as a plain attribute of the element, so it appears in the marshalled XML exactly as
     * set.
     */
    @XmlAttribute(name = "Password")
    protected String password;
    /**
     * Name and code are free text strings; nothing here checks that a code has a given form.
     */
    @XmlAttribute(name = "CommunityName")
    protected String communityName;
    @XmlAttribute(name = "CommunityCode")
    protected String communityCode;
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

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String value) {
        this.communityName = value;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public void setCommunityCode(String value) {
        this.communityCode = value;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String value) {
        this.countyCode = value;
    }

}
