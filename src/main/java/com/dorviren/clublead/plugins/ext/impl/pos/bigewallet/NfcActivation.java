/*
 * Wraps an NfcActivationRequest as the JAXB root element NfcActivation. A nested JAXBElement
 * subclass fixes the request's element name, declared type and scope in one place, so they are not
 * passed at each construction.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "NfcActivation")
public class NfcActivation {

    // Because the reference is typed to the subclass, JAXB builds a Q39NfcActivationRequest when
    // it reads the element.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q39NfcActivationRequest.class)
    protected Q39NfcActivationRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link Q39NfcActivationRequest }
     *     
     */
    public Q39NfcActivationRequest getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link Q39NfcActivationRequest }
     *     
     */
    public void setRequest(Q39NfcActivationRequest value) {
        this.request = value;
    }

    public static class Q39NfcActivationRequest extends JAXBElement<NfcActivationRequest> {

        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q39NfcActivationRequest(NfcActivationRequest value) {
            // NfcActivation.class is passed as the scope, which makes the element local to this
            // wrapper rather than global.
            super(NAME, NfcActivationRequest.class, NfcActivation.class, value);
        }

        /**
         * Builds the same element with a null value; this no-argument form is the one reflection
         * can call.
         */
        public Q39NfcActivationRequest() {
            super(NAME, NfcActivationRequest.class, NfcActivation.class, null);
        }

    }

}
