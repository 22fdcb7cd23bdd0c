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
@XmlType(name = "", propOrder = { "getSubscribedCardsResult" })
@XmlRootElement(name = "GetSubscribedCardsResponse")
public class GetSubscribedCardsResponse {

    // Test the JAXBElement for null and then for nil before reading the value. Either case leaves
    // no SubscribedCardsResponse to read, so getValue cannot be relied on.
    @XmlElementRef(name = "GetSubscribedCardsResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<SubscribedCardsResponse> getSubscribedCardsResult;

    /**
     * Gets the value of the getSubscribedCardsResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SubscribedCardsResponse }{@code >}
     * 
     */
    public JAXBElement<SubscribedCardsResponse> getGetSubscribedCardsResult() {
        return getSubscribedCardsResult;
    }

    /**
     * Sets the value of the getSubscribedCardsResult property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SubscribedCardsResponse }{@code >}
     * 
     */
    public void setGetSubscribedCardsResult(JAXBElement<SubscribedCardsResponse> value) {
        this.getSubscribedCardsResult = value;
    }

}
