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
    "createAgreementResult"
})
@XmlRootElement(name = "CreateAgreementResponse")
public class CreateAgreementResponse {

    // The element must be named CreateAgreementResult exactly as annotated. The field name must
    // still match propOrder. When the element is absent, the value stays null.
    @XmlElement(name = "CreateAgreementResult")
    protected String createAgreementResult;

    /**
     * Gets the value of the createAgreementResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateAgreementResult() {
        return createAgreementResult;
    }

    /**
     * Sets the value of the createAgreementResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateAgreementResult(String value) {
        this.createAgreementResult = value;
    }

}
