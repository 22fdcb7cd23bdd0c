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
    "request"
})
@XmlRootElement(name = "NfcUserConfirm")
public class NfcUserConfirm {

    // The request is wrapped in a JAXBElement so that it can be absent (null field) or present but
    // nil (null value). NfcUserVoid sends the same NfcUserRequest type, so changes to that type
    // affect both operations.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<NfcUserRequest> request;

    /**
     * Gets the value of the request property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link NfcUserRequest }{@code >}
     *
     */
    public JAXBElement<NfcUserRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link NfcUserRequest }{@code >}
     *
     */
    public void setRequest(JAXBElement<NfcUserRequest> value) {
        this.request = value;
    }

}
