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
 *         &lt;element name="PrepareSaleDDResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "prepareSaleDDResult"
})
@XmlRootElement(name = "PrepareSaleDDResponse")
public class PrepareSaleDDResponse {

    // The name must match the capitalised element exactly. With the default lower-case name the
    // result would never be read and would remain null.
    @XmlElement(name = "PrepareSaleDDResult")
    protected String prepareSaleDDResult;

    /**
     * Gets the value of the prepareSaleDDResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrepareSaleDDResult() {
        // Returns null if the response carried no result element, since the element is optional.
        return prepareSaleDDResult;
    }

    /**
     * Sets the value of the prepareSaleDDResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrepareSaleDDResult(String value) {
        this.prepareSaleDDResult = value;
    }

}
