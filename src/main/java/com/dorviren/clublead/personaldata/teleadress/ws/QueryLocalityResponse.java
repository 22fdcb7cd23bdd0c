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
 *         &lt;element ref="{http://api.teleadress.se/LocalityResult}LocalityResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "localityResult" })
@XmlRootElement(name = "QueryLocalityResponse")
public class QueryLocalityResponse {

    // LocalityResult is read from the namespace given here, which must equal the LocalityResult
    // QName in ObjectFactory. An absent element leaves the field null, so callers must check
    // before reading it.
    @XmlElement(name = "LocalityResult", namespace = "http://api.teleadress.se/LocalityResult")
    protected LocalityResult localityResult;

    /**
     * Gets the value of the localityResult property.
     * 
     * @return possible object is {@link LocalityResult }
     * 
     */
    public LocalityResult getLocalityResult() {
        return localityResult;
    }

    /**
     * Sets the value of the localityResult property.
     * 
     * @param value
     *            allowed object is {@link LocalityResult }
     * 
     */
    public void setLocalityResult(LocalityResult value) {
        this.localityResult = value;
    }

}
