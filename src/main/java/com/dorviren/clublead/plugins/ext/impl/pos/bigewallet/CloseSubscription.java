package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request" })
@XmlRootElement(name = "CloseSubscription")
public class CloseSubscription {

    // The ref names a dedicated JAXBElement subclass rather than plain JAXBElement, so JAXB builds
    // this type when reading, and the element name comes from its fixed NAME.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q76CloseSubscriptionRequest.class)
    protected Q76CloseSubscriptionRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link Q76CloseSubscriptionRequest }
     * 
     */
    public Q76CloseSubscriptionRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link Q76CloseSubscriptionRequest }
     * 
     */
    public void setRequest(Q76CloseSubscriptionRequest value) {
        this.request = value;
    }

    /**
     * JAXB element binding the "request" element of CloseSubscription.
     */
    public static class Q76CloseSubscriptionRequest extends JAXBElement<CloseSubscriptionRequest>
    {

        /**
         * The same QName is used by both constructors, so every instance carries this element name
         * and the CloseSubscription scope.
         */
        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q76CloseSubscriptionRequest(CloseSubscriptionRequest value) {
            super(NAME, CloseSubscriptionRequest.class, CloseSubscription.class, value);
        }

        /**
         * JAXB needs this no-argument constructor to create the element while unmarshalling; the
         * value stays null until content is read.
         */
        public Q76CloseSubscriptionRequest() {
            super(NAME, CloseSubscriptionRequest.class, CloseSubscription.class, null);
        }

    }

}
