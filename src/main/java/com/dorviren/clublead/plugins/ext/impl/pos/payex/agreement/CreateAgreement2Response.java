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
    "createAgreement2Result"
})
@XmlRootElement(name = "CreateAgreement2Response")
public class CreateAgreement2Response {

    // The incoming element must be named CreateAgreement2Result exactly as annotated. The field
    // name only needs to match propOrder. An absent element leaves the result null.
    @XmlElement(name = "CreateAgreement2Result")
    protected String createAgreement2Result;

    /**
     * Gets the value of the createAgreement2Result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateAgreement2Result() {
        return createAgreement2Result;
    }

    /**
     * Sets the value of the createAgreement2Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateAgreement2Result(String value) {
        this.createAgreement2Result = value;
    }

}
