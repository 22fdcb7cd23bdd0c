package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "creditResult" })
@XmlRootElement(name = "CreditResponse")
public class CreditResponse {

    // Check the JAXBElement for null before calling getValue. A null field means CreditResult was
    // absent, and a present element may still be nil with a null value.
    @XmlElementRef(name = "CreditResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> creditResult;

    /**
     * Gets the value of the creditResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationResult> getCreditResult() {
        return creditResult;
    }

    /**
     * Sets the value of the creditResult property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public void setCreditResult(JAXBElement<BalanceModificationResult> value) {
        this.creditResult = value;
    }

}
