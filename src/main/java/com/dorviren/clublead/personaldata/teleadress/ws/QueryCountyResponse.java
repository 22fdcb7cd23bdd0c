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
 *         &lt;element ref="{http://api.teleadress.se/CountyResult}CountyResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "countyResult" })
@XmlRootElement(name = "QueryCountyResponse")
public class QueryCountyResponse {

    // CountyResult is read from its own namespace, the same one ObjectFactory declares for it; a
    // mismatch leaves the field null. The element is optional, so null is also a normal outcome
    // and must be checked.
    @XmlElement(name = "CountyResult", namespace = "http://api.teleadress.se/CountyResult")
    protected CountyResult countyResult;

    /**
     * Gets the value of the countyResult property.
     * 
     * @return possible object is {@link CountyResult }
     * 
     */
    public CountyResult getCountyResult() {
        return countyResult;
    }

    /**
     * Sets the value of the countyResult property.
     * 
     * @param value
     *            allowed object is {@link CountyResult }
     * 
     */
    public void setCountyResult(CountyResult value) {
        this.countyResult = value;
    }

}
