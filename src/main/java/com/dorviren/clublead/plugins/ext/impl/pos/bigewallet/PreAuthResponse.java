package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preAuthResult"
})
@XmlRootElement(name = "PreAuthResponse")
public class PreAuthResponse {

    // The result type is shared with PostAuthResponse and the NFC responses. A null field means
    // the element was missing; a JAXBElement with a null value means the element was nil.
    @XmlElementRef(name = "PreAuthResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> preAuthResult;

    /**
     * Gets the value of the preAuthResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationResult> getPreAuthResult() {
        return preAuthResult;
    }

    /**
     * Sets the value of the preAuthResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public void setPreAuthResult(JAXBElement<BalanceModificationResult> value) {
        this.preAuthResult = value;
    }

}
