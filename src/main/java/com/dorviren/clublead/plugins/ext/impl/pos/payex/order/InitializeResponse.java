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
 *         &lt;element name="InitializeResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "initializeResult"
})
@XmlRootElement(name = "InitializeResponse")
public class InitializeResponse {

    // The explicit element name keeps the capitalised "InitializeResult" mapped to this lower-case
    // field. Without it, unmarshalling would silently leave the field null. The field is also null
    // when the response omits the element.
    @XmlElement(name = "InitializeResult")
    protected String initializeResult;

    /**
     * Gets the value of the initializeResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitializeResult() {
        return initializeResult;
    }

    /**
     * Sets the value of the initializeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitializeResult(String value) {
        this.initializeResult = value;
    }

}
