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
    "nfcUserConfirmResult"
})
@XmlRootElement(name = "NfcUserConfirmResponse")
public class NfcUserConfirmResponse {

    // The element name starts with a capital letter and the field name does not. The mapping uses
    // the explicit name here, not the field name. BalanceModificationResult is also the result
    // type of the void, pre-auth and post-auth responses.
    @XmlElementRef(name = "NfcUserConfirmResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcUserConfirmResult;

    /**
     * Gets the value of the nfcUserConfirmResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationResult> getNfcUserConfirmResult() {
        return nfcUserConfirmResult;
    }

    /**
     * Sets the value of the nfcUserConfirmResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public void setNfcUserConfirmResult(JAXBElement<BalanceModificationResult> value) {
        this.nfcUserConfirmResult = value;
    }

}
