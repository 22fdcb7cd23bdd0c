package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.downloader.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FetchResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fetchResult"
})
@XmlRootElement(name = "FetchResponse")
public class FetchResponse {

    // The capitalised element name must match the service's XML. FetchResult has minOccurs 0, so
    // this field is null whenever the response omits it.
    @XmlElement(name = "FetchResult")
    protected String fetchResult;

    /**
     * Gets the value of the fetchResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFetchResult() {
        // Returns null when no FetchResult element arrived, so callers must check before use.
        return fetchResult;
    }

    /**
     * Sets the value of the fetchResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFetchResult(String value) {
        this.fetchResult = value;
    }

}
