/*
 * Maps a date-time schema simple type onto Java using Apache XMLBeans. The interface extends
 * XmlDateTime, so each instance holds a date-time value, and the nested Factory is the only way to
 * obtain instances. Factory methods forward to the thread's context type loader together with the
 * static `type` descriptor, then cast the loader's result to this interface. The descriptor is
 * resolved once, during interface initialization. Overloads with no options parameter forward null
 * for default behaviour.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Declares no members beyond the nested Factory and `type`; the value itself is handled through
 * the inherited XmlDateTime accessors.
 */
public interface TypeLocalHardb extends XmlDateTime {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
	/**
	 * Lets the schema type convert a Java object, such as a java.util.Calendar, directly into a
	 * value of this type, bypassing the loader and any XML parsing.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb newValue(Object obj) {
	    return (TypeLocalHardb) type.newValue(obj);
	}

	/**
	 * Creates an empty instance using default options; the date-time content is filled in
	 * afterwards through the inherited setters.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb newInstance() {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Supplying null options yields the same result as the no-argument form, which passes null
	 * itself.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb newInstance(XmlOptions options) {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.lang.String xmlAsString) throws XmlException {
	    // Parses XML markup, not a bare date-time literal, and throws XmlException when the text
	    // is not well-formed XML.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.File file) throws XmlException, java.io.IOException {
	    // Read problems with the file appear as IOException, and content that fails to parse
	    // appears as XmlException.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.net.URL u) throws XmlException, java.io.IOException {
	    // The loader reads from the URL itself, so any failure to obtain the content propagates as
	    // IOException.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	    // Bytes allow the parser to determine the encoding from the XML, which the Reader forms
	    // cannot do because their input is already decoded.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    // The characters arrive decoded, so a declared encoding in the XML has no bearing on how
	    // they are read.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Parses from the caller's StAX reader, with XmlException as the only declared failure.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(org.w3c.dom.Node node) throws XmlException {
	    // Builds the instance from a DOM node the caller already holds, not from serialized text.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Works with the XMLBeans stream interface, so its XMLStreamException can be raised as
	    // well as XmlException.
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeLocalHardb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Wraps the stream so its events are checked against this schema type as they are read;
	    // the caller gets a stream back, not an instance, and must still consume it.
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * The private constructor means Factory is never instantiated.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Uses this interface's class loader to load the compiled type system by name, resolves the
     * handle within it, and casts the result to SchemaType. The lookup runs once during interface
     * initialization, so an exception thrown here makes every later Factory call that touches
     * `type` fail too.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeLocalHardb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelocalhardb5587type");
}
