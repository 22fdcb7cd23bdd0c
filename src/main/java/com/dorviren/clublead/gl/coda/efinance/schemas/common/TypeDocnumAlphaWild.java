/*
 * Binds a string-based XML schema type to Java, exposing only the resolved type handle and a
 * Factory of creation, parsing and validating helpers. It declares no accessors of its own, so
 * values are read and written through the methods inherited from XmlString. The type is resolved
 * once from the same named schema type system as the status types in this package, and every
 * Factory method hands it to a loader so that each result carries this schema type rather than
 * plain XmlString.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

public interface TypeDocnumAlphaWild extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved on first use of the interface through its own class loader; this handle is what
     * separates this type from a plain XmlString, and both schema validation and the Factory rely
     * on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
	    TypeDocnumAlphaWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("typedocnumalphawild6acftype");

    /**
     * Static helpers only: each forwards its input together with the resolved type to an XmlBeans
     * loader and casts the result to this interface; the overloads without options pass null so
     * that defaults apply.
     */
    public static final class Factory {
	/**
	 * Converts a Java object, typically a String, into a value of this type through the schema
	 * type itself rather than the context loader.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild newValue(Object obj) {
	    return (TypeDocnumAlphaWild) type.newValue(obj);
	}

	/**
	 * Creates an empty value through the type loader for the current thread's context class
	 * loader.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild newInstance() {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Same as the no-argument form, with the given options passed to the loader.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * Parses XML text as a document of this type; malformed input raises XmlException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * The file, URL, InputStream and Reader overloads can also raise IOException while the source
	 * is being read.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * The StAX and DOM overloads read from an existing reader or node rather than from raw text,
	 * so only XmlException is declared.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(org.w3c.dom.Node node)
		throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * These overloads accept the XmlBeans XMLInputStream and can also raise its
	 * XMLStreamException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocnumAlphaWild parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeDocnumAlphaWild) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a wrapping stream that checks each event against this type as it is read, rather
	 * than building an object.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * Private so that Factory is never instantiated.
	 */
	private Factory() {
	} // No instance of this class allowed
    }
}
