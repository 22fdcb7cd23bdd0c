package com.dorviren.clublead.plugins.ext.bankfraud.experian.token;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * 
 * element interface generated in the
 * com.dorviren.clublead.plugins.ext.bankfraud.experian.token package.
 * <p>
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _String_QNAME = new QName(
			"http://www.uk.experian.com/WASP/", "string");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.dorviren.clublead.plugins.ext.bankfraud.experian.token
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link STSResponse }
	 * 
	 */
	public STSResponse createSTSResponse() {
		return new STSResponse();
	}

	/**
	 * Create an instance of {@link STS }
	 * 
	 */
	public STS createSTS() {
		return new STS();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.uk.experian.com/WASP/", name = "string")
	public JAXBElement<String> createString(String value) {
		// A null scope makes this a global element (JAXBElement.GlobalScope), usable anywhere in
		// the namespace rather than only inside one enclosing type.
		return new JAXBElement<String>(_String_QNAME, String.class, null, value);
	}

}
