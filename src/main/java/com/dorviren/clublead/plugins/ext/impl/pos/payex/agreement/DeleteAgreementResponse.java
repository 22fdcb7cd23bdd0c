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
    "deleteAgreementResult"
})
@XmlRootElement(name = "DeleteAgreementResponse")
public class DeleteAgreementResponse {

    // The annotated name DeleteAgreementResult, not the field name, is matched against the
    // incoming element, and case matters. A missing element leaves this field null.
    @XmlElement(name = "DeleteAgreementResult")
    protected String deleteAgreementResult;

    /**
     * Gets the value of the deleteAgreementResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeleteAgreementResult() {
        return deleteAgreementResult;
    }

    /**
     * Sets the value of the deleteAgreementResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeleteAgreementResult(String value) {
        this.deleteAgreementResult = value;
    }

}
