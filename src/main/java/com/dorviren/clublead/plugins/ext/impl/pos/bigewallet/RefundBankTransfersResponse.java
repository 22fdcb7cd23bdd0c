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
    "refundBankTransfersResult"
})
@XmlRootElement(name = "RefundBankTransfersResponse")
public class RefundBankTransfersResponse {

    // Unlike the other responses, the result here is a bare String, not a structured type, so only
    // its text is mapped. A null field means the element was absent.
    @XmlElementRef(name = "RefundBankTransfersResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<String> refundBankTransfersResult;

    /**
     * Gets the value of the refundBankTransfersResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRefundBankTransfersResult() {
        return refundBankTransfersResult;
    }

    /**
     * Sets the value of the refundBankTransfersResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRefundBankTransfersResult(JAXBElement<String> value) {
        this.refundBankTransfersResult = value;
    }

}
