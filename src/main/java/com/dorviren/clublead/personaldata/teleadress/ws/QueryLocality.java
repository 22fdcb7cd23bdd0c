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
 *         &lt;element name="locality" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "locality" })
@XmlRootElement(name = "QueryLocality")
public class QueryLocality {

    // The field name doubles as the element name, since nothing overrides it. Renaming locality
    // therefore renames the element, and a null value is left out when marshalling.
    protected FindLocality locality;

    /**
     * Gets the value of the locality property.
     * 
     * @return possible object is {@link FindLocality }
     * 
     */
    public FindLocality getLocality() {
        return locality;
    }

    /**
     * Sets the value of the locality property.
     * 
     * @param value
     *            allowed object is {@link FindLocality }
     * 
     */
    public void setLocality(FindLocality value) {
        this.locality = value;
    }

}
