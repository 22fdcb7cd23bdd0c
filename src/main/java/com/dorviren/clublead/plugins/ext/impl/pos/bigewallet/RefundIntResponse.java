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
@XmlType(name = "", propOrder = {
        "refundIntResult"
})
@XmlRootElement(name = "RefundIntResponse")
public class RefundIntResponse
{

    // The XML name is RefundIntResult while propOrder uses the field name refundIntResult;
    // propOrder always refers to Java names. getRefundIntResult() returns null when the element
    // was absent, so check it before calling getValue().
    @XmlElementRef(name = "RefundIntResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<String> refundIntResult;

    /**
     * Gets the value of the refundIntResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRefundIntResult()
    {
        return refundIntResult;
    }

    /**
     * Sets the value of the refundIntResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRefundIntResult(JAXBElement<String> value)
    {
        this.refundIntResult = value;
    }

}
