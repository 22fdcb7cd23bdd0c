/*
 * Binds a date-time schema simple type to Java through Apache XMLBeans. The interface extends
 * XmlDateTime, so instances carry a date-time value, and callers create them only through the
 * nested Factory. Every factory method hands the static `type` descriptor to the thread's context
 * type loader, which builds, parses or validates against that schema type, and casts the result
 * back to this interface. The descriptor is looked up once, at interface initialization. Overloads
 * lacking an options argument forward null, meaning default options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Declares nothing beyond what XmlDateTime inherits; reading and writing the value goes through
 * those inherited calendar and string accessors.
 */
public interface TypeLocalHardTime extends XmlDateTime {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
	/**
	 * Asks the schema type itself to turn a Java object it can convert, such as a
	 * java.util.Calendar, into a value of this type; no XML is parsed and the context loader is
	 * bypassed.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime newValue(Object obj) {
	    return (TypeLocalHardTime) type.newValue(obj);
	}

	/**
	 * Produces an empty instance with default options; its date-time content is assigned later
	 * through the inherited setters.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime newInstance() {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Calling this with null options is the same as the no-argument overload, which itself
	 * forwards null.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime newInstance(XmlOptions options) {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.lang.String xmlAsString) throws XmlException {
	    // Expects XML markup, not a bare date-time literal; text that is not well-formed XML fails
	    // with XmlException.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.File file) throws XmlException, java.io.IOException {
	    // Errors reading the file surface as IOException, and malformed content surfaces as
	    // XmlException.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	/**
	 * The loader retrieves the URL content itself, so retrieval failures come back as IOException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.net.URL u) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	    // Given bytes, the parser can detect the encoding from the XML declaration; the Reader
	    // overloads skip that step because their input is already characters.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    // Reads already-decoded characters, so any encoding the document declares does not affect
	    // how they are read.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Consumes events from a caller-supplied StAX reader and declares only XmlException.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(org.w3c.dom.Node node) throws XmlException {
	    // Takes an existing DOM node as input instead of serialized text.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Reads from the XMLBeans stream interface, which may also raise its own
	    // XMLStreamException.
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTime parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeLocalHardTime) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Wraps the stream so events are validated against this schema type while being read; no
	    // instance is built, so the returned stream still needs consuming.
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * Making the constructor private leaves Factory usable only through its static methods.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Resolves this type's handle within a compiled type system loaded through the interface's own
     * class loader, casting the component to SchemaType. Because the lookup happens during
     * interface initialization, an exception here makes the interface unusable, and every Factory
     * method that touches `type` fails as well.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeLocalHardTime.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelocalhardtimec4d8type");
}
