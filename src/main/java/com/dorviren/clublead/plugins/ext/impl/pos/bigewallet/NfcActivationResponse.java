package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for NfcActivation. The payload is a generic ServiceResponse rather than an
 * activation-specific type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nfcActivationResult"
})
@XmlRootElement(name = "NfcActivationResponse")
public class NfcActivationResponse {
	// Null when the reply omits the element. A nil element yields a wrapper whose value is null.
	@XmlElementRef(name = "NfcActivationResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
	protected JAXBElement<ServiceResponse> nfcActivationResult;

	/**
	 * Gets the value of the nfcActivationResult property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
	 *         
	 */
	public JAXBElement<ServiceResponse> getNfcActivationResult() {
		return nfcActivationResult;
	}

	/**
	 * Sets the value of the nfcActivationResult property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link ServiceResponse }{@code >}
	 *            
	 */
	public void setNfcActivationResult(JAXBElement<ServiceResponse> value) {
		this.nfcActivationResult = value;
	}
}
