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
    "activatePxAgreementResult"
})
@XmlRootElement(name = "ActivatePxAgreementResponse")
public class ActivatePxAgreementResponse {

    // The annotation name, not the field name, matches the incoming element, so its spelling and
    // case must agree exactly. The field name must still match propOrder. If the element is
    // absent, the result stays null.
    @XmlElement(name = "ActivatePxAgreementResult")
    protected String activatePxAgreementResult;

    /**
     * Gets the value of the activatePxAgreementResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivatePxAgreementResult() {
        return activatePxAgreementResult;
    }

    /**
     * Sets the value of the activatePxAgreementResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivatePxAgreementResult(String value) {
        this.activatePxAgreementResult = value;
    }

}
