package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bige Api class to receive the result of the call
 * sent to Bige for the Void method.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "voidResult"
})
@XmlRootElement(name = "VoidResponse")
public class VoidResponse {

    // The element name here is capitalised, unlike request in Void. Check getVoidResult() for
    // null, then isNil(), before reading the BalanceModificationResult.
    @XmlElementRef(name = "VoidResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> voidResult;

    /**
     * Gets the value of the voidResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *     
     */
    public JAXBElement<BalanceModificationResult> getVoidResult() {
        return voidResult;
    }

    /**
     * Sets the value of the voidResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *     
     */
    public void setVoidResult(JAXBElement<BalanceModificationResult> value) {
        this.voidResult = value;
    }

}
