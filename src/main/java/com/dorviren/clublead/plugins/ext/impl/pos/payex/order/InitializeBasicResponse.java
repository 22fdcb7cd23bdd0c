package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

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
 *         &lt;element name="InitializeBasicResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "initializeBasicResult"
})
@XmlRootElement(name = "InitializeBasicResponse")
public class InitializeBasicResponse {

    // The name attribute is required because the element starts with an upper-case letter. Without
    // it the default name would be "initializeBasicResult", and the value would never be read. A
    // missing element also leaves the field null.
    @XmlElement(name = "InitializeBasicResult")
    protected String initializeBasicResult;

    /**
     * Gets the value of the initializeBasicResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitializeBasicResult() {
        return initializeBasicResult;
    }

    /**
     * Sets the value of the initializeBasicResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitializeBasicResult(String value) {
        this.initializeBasicResult = value;
    }

}
