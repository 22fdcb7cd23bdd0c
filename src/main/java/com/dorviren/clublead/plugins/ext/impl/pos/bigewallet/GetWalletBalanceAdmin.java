package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Admin form of the balance request. Its reply, GetWalletBalanceAdminResponse, carries the same
 * WalletBalanceResponse payload as the non-admin call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "GetWalletBalanceAdmin")
public class GetWalletBalanceAdmin {
	// A null field omits the request element, while a wrapper holding a null value sends it as
	// nil.
	@XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
	protected JAXBElement<NfcAuthenticationAdminRequest> request;

	/**
	 * Gets the value of the request property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link NfcAuthenticationAdminRequest }{@code >}
	 *         
	 */
	public JAXBElement<NfcAuthenticationAdminRequest> getRequest() {
		return request;
	}

	/**
	 * Sets the value of the request property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link NfcAuthenticationAdminRequest }{@code >}
	 *            
	 */
	public void setRequest(JAXBElement<NfcAuthenticationAdminRequest> value) {
		this.request = value;
	}
}
