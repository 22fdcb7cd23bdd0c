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
    "closeSubscriptionResult"
})
@XmlRootElement(name = "CloseSubscriptionResponse")
public class CloseSubscriptionResponseElement {

    // The root element CloseSubscriptionResponse maps to this class. The Java class
    // CloseSubscriptionResponse is the payload inside CloseSubscriptionResult. Callers read
    // getValue() of the JAXBElement, which is null for a nil result.
    @XmlElementRef(name = "CloseSubscriptionResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<CloseSubscriptionResponse> closeSubscriptionResult;

    /**
     * Gets the value of the closeSubscriptionResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CloseSubscriptionResponse }{@code >}
     *
     */
    public JAXBElement<CloseSubscriptionResponse> getCloseSubscriptionResult() {
        return closeSubscriptionResult;
    }

    /**
     * Sets the value of the closeSubscriptionResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CloseSubscriptionResponse }{@code >}
     *
     */
    public void setCloseSubscriptionResult(JAXBElement<CloseSubscriptionResponse> value) {
        this.closeSubscriptionResult = value;
    }

}
