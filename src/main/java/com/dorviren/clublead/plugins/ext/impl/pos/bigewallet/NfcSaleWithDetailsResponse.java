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
    "nfcSaleWithDetailsResult"
})
@XmlRootElement(name = "NfcSaleWithDetailsResponse")
public class NfcSaleWithDetailsResponse {

    // Response wrapper whose only child is the result element. The element name and namespace come
    // from the JAXBElement. A null field leaves the element out when marshalling, and a
    // JAXBElement holding null is written as nil. propOrder lists Java field names, so renaming
    // this field means updating propOrder too.
    @XmlElementRef(name = "NfcSaleWithDetailsResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationBraceletResult> nfcSaleWithDetailsResult;

    /**
     * Gets the value of the nfcSaleWithDetailsResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationBraceletResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationBraceletResult> getNfcSaleWithDetailsResult() {
        return nfcSaleWithDetailsResult;
    }

    /**
     * Sets the value of the nfcSaleWithDetailsResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationBraceletResult }{@code >}
     *
     */
    public void setNfcSaleWithDetailsResult(JAXBElement<BalanceModificationBraceletResult> value) {
        this.nfcSaleWithDetailsResult = value;
    }

}
