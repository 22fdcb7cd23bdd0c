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
    "postAuthResult"
})
@XmlRootElement(name = "PostAuthResponse")
public class PostAuthResponse {

    // A null field means no PostAuthResult element was present. A JAXBElement with a null value
    // means the element was sent as nil. Renaming the field also requires changing its propOrder
    // entry.
    @XmlElementRef(name = "PostAuthResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> postAuthResult;

    /**
     * Gets the value of the postAuthResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public JAXBElement<BalanceModificationResult> getPostAuthResult() {
        return postAuthResult;
    }

    /**
     * Sets the value of the postAuthResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     *
     */
    public void setPostAuthResult(JAXBElement<BalanceModificationResult> value) {
        this.postAuthResult = value;
    }

}
