package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request", "httpRequestInfo" })
@XmlRootElement(name = "NfcCreditWithSubscribedCard")
public class NfcCreditWithSubscribedCard {

    // The request uses a fixed JAXBElement subclass, while httpRequestInfo uses a plain
    // JAXBElement, so only the latter needs its QName supplied when built.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q47NfcCreditWithSubscribedCardRequest.class)
    protected Q47NfcCreditWithSubscribedCardRequest request;
    // A null value omits httpRequestInfo. It is written after request per propOrder.
    @XmlElementRef(name = "httpRequestInfo", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<HttpRequestInfoDto> httpRequestInfo;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is
     *         {@link NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest }
     * 
     */
    public Q47NfcCreditWithSubscribedCardRequest getRequest() {
	return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is
     *            {@link NfcCreditWithSubscribedCard.Q47NfcCreditWithSubscribedCardRequest }
     * 
     */
    public void setRequest(Q47NfcCreditWithSubscribedCardRequest value) {
	this.request = value;
    }

    /**
     * Gets the value of the httpRequestInfo property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link HttpRequestInfoDto }{@code >}
     * 
     */
    public JAXBElement<HttpRequestInfoDto> getHttpRequestInfo() {
	return httpRequestInfo;
    }

    /**
     * Sets the value of the httpRequestInfo property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link HttpRequestInfoDto }{@code >}
     * 
     */
    public void setHttpRequestInfo(JAXBElement<HttpRequestInfoDto> value) {
	this.httpRequestInfo = value;
    }

    public static class Q47NfcCreditWithSubscribedCardRequest extends
	    JAXBElement<NfcCreditWithSubscribedCardRequest> {

	/**
	 * This element name is shared with the other request wrappers. The scope class given in the
	 * constructors keeps it local to NfcCreditWithSubscribedCard.
	 */
	protected final static QName NAME = new QName("http://bige.com/v30/",
		"request");

	public Q47NfcCreditWithSubscribedCardRequest(
		NfcCreditWithSubscribedCardRequest value) {
	    super(NAME, NfcCreditWithSubscribedCardRequest.class,
		    NfcCreditWithSubscribedCard.class, value);
	}

	/**
	 * The no-argument form with a null value, used by JAXB when unmarshalling.
	 */
	public Q47NfcCreditWithSubscribedCardRequest() {
	    super(NAME, NfcCreditWithSubscribedCardRequest.class,
		    NfcCreditWithSubscribedCard.class, null);
	}

    }

}
