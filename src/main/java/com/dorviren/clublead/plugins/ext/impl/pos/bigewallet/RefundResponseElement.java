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
    "refundResult"
})
@XmlRootElement(name = "RefundResponse")
public class RefundResponseElement {

    // The class name differs from its RefundResponse root element because RefundResponse is the
    // name of the result type it wraps. The XML name comes only from the annotations.
    @XmlElementRef(name = "RefundResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<RefundResponse> refundResult;

    /**
     * Gets the value of the refundResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RefundResponse }{@code >}
     *
     */
    public JAXBElement<RefundResponse> getRefundResult() {
        return refundResult;
    }

    /**
     * Sets the value of the refundResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RefundResponse }{@code >}
     *
     */
    public void setRefundResult(JAXBElement<RefundResponse> value) {
        this.refundResult = value;
    }

}
