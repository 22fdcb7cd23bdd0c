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
 *         &lt;element name="PrepareSaleDD2Result" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "prepareSaleDD2Result"
})
@XmlRootElement(name = "PrepareSaleDD2Response")
public class PrepareSaleDD2Response {

    // The explicit name is required because the element starts with a capital letter. Without it
    // JAXB would expect "prepareSaleDD2Result", and this field would stay null after
    // unmarshalling.
    @XmlElement(name = "PrepareSaleDD2Result")
    protected String prepareSaleDD2Result;

    /**
     * Gets the value of the prepareSaleDD2Result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrepareSaleDD2Result() {
        // Null when the response has no result element, which minOccurs="0" permits.
        return prepareSaleDD2Result;
    }

    /**
     * Sets the value of the prepareSaleDD2Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrepareSaleDD2Result(String value) {
        this.prepareSaleDD2Result = value;
    }

}
