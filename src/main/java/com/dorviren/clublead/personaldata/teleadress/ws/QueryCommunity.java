package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="community" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "community" })
@XmlRootElement(name = "QueryCommunity")
public class QueryCommunity {

    // No @XmlElement is given, so the element name is taken from the field; renaming community
    // renames the element in the XML. The element is optional, and a null field is left out when
    // marshalling.
    protected FindCommunity community;

    /**
     * Gets the value of the community property.
     * 
     * @return possible object is {@link FindCommunity }
     * 
     */
    public FindCommunity getCommunity() {
        return community;
    }

    /**
     * Sets the value of the community property.
     * 
     * @param value
     *            allowed object is {@link FindCommunity }
     * 
     */
    public void setCommunity(FindCommunity value) {
        this.community = value;
    }

}
