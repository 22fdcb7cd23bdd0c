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
@XmlType(name = "", propOrder = { "request" })
@XmlRootElement(name = "NfcAuthentication")
public class NfcAuthentication {

    // The field type is a JAXBElement subclass fixed to the element name "request" in the bige
    // namespace. The type named here must stay in step with the field type and with
    // Q58NfcAuthenticationRequest.NAME.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q58NfcAuthenticationRequest.class)
    protected Q58NfcAuthenticationRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is
     *         {@link NfcAuthentication.Q58NfcAuthenticationRequest }
     * 
     */
    public Q58NfcAuthenticationRequest getRequest() {
	return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is
     *            {@link NfcAuthentication.Q58NfcAuthenticationRequest }
     * 
     */
    public void setRequest(Q58NfcAuthenticationRequest value) {
	this.request = value;
    }

    public static class Q58NfcAuthenticationRequest extends
	    JAXBElement<NfcAuthenticationRequest> {

	protected final static QName NAME = new QName("http://bige.com/v30/",
		"request");

	public Q58NfcAuthenticationRequest(NfcAuthenticationRequest value) {
	    super(NAME, NfcAuthenticationRequest.class, NfcAuthentication.class,
		    value);
	}

	/**
	 * The no-argument form leaves the value null. JAXB needs it to build the wrapper while
	 * unmarshalling.
	 */
	public Q58NfcAuthenticationRequest() {
	    super(NAME, NfcAuthenticationRequest.class, NfcAuthentication.class,
		    null);
	}

    }

}
