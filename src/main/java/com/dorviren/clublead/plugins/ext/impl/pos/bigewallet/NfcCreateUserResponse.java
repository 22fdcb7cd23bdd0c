package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nfcCreateUserResult" })
@XmlRootElement(name = "NfcCreateUserResponse")
public class NfcCreateUserResponse {

    // The result is wrapped in a JAXBElement. It is null when the element is absent and holds a
    // null value when the element is nil, so both cases need a check before use.
    @XmlElementRef(name = "NfcCreateUserResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ServiceResponse> nfcCreateUserResult;

    /**
     * Gets the value of the nfcCreateUserResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ServiceResponse }{@code >}
     * 
     */
    public JAXBElement<ServiceResponse> getNfcCreateUserResult() {
	return nfcCreateUserResult;
    }

    /**
     * Sets the value of the nfcCreateUserResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ServiceResponse }{@code >}
     * 
     */
    public void setNfcCreateUserResult(JAXBElement<ServiceResponse> value) {
	this.nfcCreateUserResult = value;
    }

}
