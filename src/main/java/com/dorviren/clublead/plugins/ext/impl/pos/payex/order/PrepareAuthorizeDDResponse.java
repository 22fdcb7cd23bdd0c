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
 *         &lt;element name="PrepareAuthorizeDDResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "prepareAuthorizeDDResult"
})
@XmlRootElement(name = "PrepareAuthorizeDDResponse")
public class PrepareAuthorizeDDResponse {

    // Without this name, JAXB would bind the field to "prepareAuthorizeDDResult" instead of the
    // capitalised element. The result would then always read as null. It is also null when the
    // response omits the element.
    @XmlElement(name = "PrepareAuthorizeDDResult")
    protected String prepareAuthorizeDDResult;

    /**
     * Gets the value of the prepareAuthorizeDDResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrepareAuthorizeDDResult() {
        return prepareAuthorizeDDResult;
    }

    /**
     * Sets the value of the prepareAuthorizeDDResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrepareAuthorizeDDResult(String value) {
        this.prepareAuthorizeDDResult = value;
    }

}
