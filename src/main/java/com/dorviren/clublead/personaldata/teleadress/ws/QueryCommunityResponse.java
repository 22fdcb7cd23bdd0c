package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://api.teleadress.se/CommunityResult}CommunityResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "communityResult" })
@XmlRootElement(name = "QueryCommunityResponse")
public class QueryCommunityResponse {

    // The child element is read from the CommunityResult namespace named here, which must equal
    // the QName of the same name in ObjectFactory. If the response holds no such element the field
    // stays null, so callers must check before reading it.
    @XmlElement(name = "CommunityResult", namespace = "http://api.teleadress.se/CommunityResult")
    protected CommunityResult communityResult;

    /**
     * Gets the value of the communityResult property.
     * 
     * @return possible object is {@link CommunityResult }
     * 
     */
    public CommunityResult getCommunityResult() {
        return communityResult;
    }

    /**
     * Sets the value of the communityResult property.
     * 
     * @param value
     *            allowed object is {@link CommunityResult }
     * 
     */
    public void setCommunityResult(CommunityResult value) {
        this.communityResult = value;
    }

}
