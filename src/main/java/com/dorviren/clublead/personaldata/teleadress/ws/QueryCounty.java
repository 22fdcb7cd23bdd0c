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
 *         &lt;element name="county" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "county" })
@XmlRootElement(name = "QueryCounty")
public class QueryCounty {

    // The element name comes from the field because no annotation sets it, so renaming county
    // changes the XML. A null county is omitted on output.
    protected FindCounty county;

    /**
     * Gets the value of the county property.
     * 
     * @return possible object is {@link FindCounty }
     * 
     */
    public FindCounty getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     * 
     * @param value
     *            allowed object is {@link FindCounty }
     * 
     */
    public void setCounty(FindCounty value) {
        this.county = value;
    }

}
