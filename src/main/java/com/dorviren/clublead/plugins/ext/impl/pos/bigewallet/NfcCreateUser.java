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
@XmlRootElement(name = "NfcCreateUser")
public class NfcCreateUser {

    // Same wrapper pattern: the field holds a JAXBElement subclass bound to the element name
    // "request" in the bige namespace, and the type named here must match it.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q52NfcCreateUserRequest.class)
    protected Q52NfcCreateUserRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is
     *         {@link NfcCreateUser.Q52NfcCreateUserRequest }
     * 
     */
    public Q52NfcCreateUserRequest getRequest() {
	return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is
     *            {@link NfcCreateUser.Q52NfcCreateUserRequest }
     * 
     */
    public void setRequest(Q52NfcCreateUserRequest value) {
	this.request = value;
    }

    public static class Q52NfcCreateUserRequest extends
	    JAXBElement<NfcCreateUserRequest> {

	protected final static QName NAME = new QName("http://bige.com/v30/",
		"request");

	/**
	 * The scope passed as NfcCreateUser.class marks the element as local to this wrapper, not a
	 * global element.
	 */
	public Q52NfcCreateUserRequest(NfcCreateUserRequest value) {
	    super(NAME, NfcCreateUserRequest.class, NfcCreateUser.class, value);
	}

	public Q52NfcCreateUserRequest() {
	    super(NAME, NfcCreateUserRequest.class, NfcCreateUser.class, null);
	}

    }

}
