package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdditionalInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AdditionalInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contractPeriod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contractType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalInfoType", propOrder = { "contractPeriod", "contractType" })
public class AdditionalInfoType {

    // Both values are optional free strings, and the field names are the element names. propOrder
    // writes contractPeriod before contractType, and a null field is left out of the output.
    protected String contractPeriod;
    protected String contractType;

    /**
     * Gets the value of the contractPeriod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContractPeriod() {
        return contractPeriod;
    }

    /**
     * Sets the value of the contractPeriod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContractPeriod(String value) {
        this.contractPeriod = value;
    }

    /**
     * Gets the value of the contractType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContractType() {
        return contractType;
    }

    /**
     * Sets the value of the contractType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContractType(String value) {
        this.contractType = value;
    }

}
