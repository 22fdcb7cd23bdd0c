package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type in the "soap" namespace, unlike the operation wrappers, which are anonymous and use
 * the service namespace. propOrder fixes the wire order as Header, RequestIp, UserAgent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpRequestInfoDto", namespace = "soap", propOrder = {
    "header",
    "requestIp",
    "userAgent"
})
public class HttpRequestInfoDto {
	// Each of the three fields can be omitted (null field) or sent as nil (wrapper holding null)
	// independently. Readers must handle both cases for each.
	@XmlElementRef(name = "Header", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> header;
	@XmlElementRef(name = "RequestIp", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> requestIp;
	@XmlElementRef(name = "UserAgent", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> userAgent;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setHeader(JAXBElement<String> value) {
		this.header = value;
	}

	/**
	 * Gets the value of the requestIp property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getRequestIp() {
		return requestIp;
	}

	/**
	 * Sets the value of the requestIp property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setRequestIp(JAXBElement<String> value) {
		this.requestIp = value;
	}

	/**
	 * Gets the value of the userAgent property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getUserAgent() {
		return userAgent;
	}

	/**
	 * Sets the value of the userAgent property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setUserAgent(JAXBElement<String> value) {
		this.userAgent = value;
	}
}
