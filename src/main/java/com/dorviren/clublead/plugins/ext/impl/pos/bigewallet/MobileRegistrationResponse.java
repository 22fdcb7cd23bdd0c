package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of a mobile registration. Every field may be absent or nil, so none can be assumed
 * present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MobileRegistrationResponse", namespace = "soap", propOrder = {
    "errorDetail",
    "message",
    "resultCode"
})
public class MobileRegistrationResponse {

	// An absent element gives a null field, and a nil element gives a wrapper whose getValue() is
	// null. Check both before using the error detail.
	@XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> errorDetail;
	@XmlElementRef(name = "Message", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> message;
	// The result code arrives as text, not as a number, so compare it as a string.
	@XmlElementRef(name = "ResultCode", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> resultCode;

	/**
	 * Gets the value of the errorDetail property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getErrorDetail() {
		return errorDetail;
	}

	/**
	 * Sets the value of the errorDetail property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setErrorDetail(JAXBElement<String> value) {
		this.errorDetail = value;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setMessage(JAXBElement<String> value) {
		this.message = value;
	}

	/**
	 * Gets the value of the resultCode property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getResultCode() {
		return resultCode;
	}

	/**
	 * Sets the value of the resultCode property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setResultCode(JAXBElement<String> value) {
		this.resultCode = value;
	}
}
