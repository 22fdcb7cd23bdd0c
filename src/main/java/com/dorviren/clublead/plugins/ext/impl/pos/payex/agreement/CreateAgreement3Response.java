package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createAgreement3Result"
})
@XmlRootElement(name = "CreateAgreement3Response")
public class CreateAgreement3Response {

    // Matching is by the annotated name CreateAgreement3Result, case included, not by the field
    // name. A missing element leaves this field null.
    @XmlElement(name = "CreateAgreement3Result")
    protected String createAgreement3Result;

    /**
     * Gets the value of the createAgreement3Result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateAgreement3Result() {
        return createAgreement3Result;
    }

    /**
     * Sets the value of the createAgreement3Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateAgreement3Result(String value) {
        this.createAgreement3Result = value;
    }

}
