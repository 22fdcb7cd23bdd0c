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
    "preAuthWithDetailsResult"
})
@XmlRootElement(name = "PreAuthWithDetailsResponse")
public class PreAuthWithDetailsResponse {

    // The result type is BalanceModificationResult, not the bracelet result used by
    // NfcSaleWithDetailsResponse, even though both operations carry details. A null field means
    // the element is absent; a null value means it is nil.
    @XmlElementRef(name = "PreAuthWithDetailsResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> preAuthWithDetailsResult;

    /**
     * Gets the value of the preAuthWithDetailsResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationResult> getPreAuthWithDetailsResult() {
        return preAuthWithDetailsResult;
    }

    /**
     * Sets the value of the preAuthWithDetailsResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public void setPreAuthWithDetailsResult(JAXBElement<BalanceModificationResult> value) {
        this.preAuthWithDetailsResult = value;
    }

}
