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
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "Refund")
public class Refund {

    // The nested element class fixes both the request element name and the RefundRequest value
    // type.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Refund.RefundRequestElement.class)
    protected Refund.RefundRequestElement request;

    /**
     * Gets the value of the request property.
     *
     * @return
     *     possible object is
     *     {@link Refund.RefundRequestElement }
     *
     */
    public Refund.RefundRequestElement getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value
     *     allowed object is
     *     {@link Refund.RefundRequestElement }
     *
     */
    public void setRequest(Refund.RefundRequestElement value) {
        this.request = value;
    }

    // This element is scoped to Refund, so the request name maps to RefundRequest only within this
    // wrapper. NAME is shared by all instances, and changing it changes the element written to the
    // XML.
    public static class RefundRequestElement
        extends JAXBElement<RefundRequest>
    {

        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public RefundRequestElement(RefundRequest value) {
            super(NAME, RefundRequest.class, Refund.class, value);
        }

        /**
         * JAXB needs this constructor for unmarshalling. The value starts as null.
         */
        public RefundRequestElement() {
            super(NAME, RefundRequest.class, Refund.class, null);
        }

    }

}
