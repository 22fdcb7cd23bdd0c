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
    "nfcUserVoidResult"
})
@XmlRootElement(name = "NfcUserVoidResponse")
public class NfcUserVoidResponse {

    // The getter returns null when the response had no NfcUserVoidResult element. A present
    // element can still hold a nil value, so callers check both the wrapper and getValue().
    @XmlElementRef(name = "NfcUserVoidResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcUserVoidResult;

    /**
     * Gets the value of the nfcUserVoidResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationResult> getNfcUserVoidResult() {
        return nfcUserVoidResult;
    }

    /**
     * Sets the value of the nfcUserVoidResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public void setNfcUserVoidResult(JAXBElement<BalanceModificationResult> value) {
        this.nfcUserVoidResult = value;
    }

}
