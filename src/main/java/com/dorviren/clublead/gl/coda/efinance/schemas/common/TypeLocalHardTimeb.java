/*
 * Exposes a date-time schema simple type to Java through Apache XMLBeans, with the interface
 * extending XmlDateTime so each instance holds a date-time value. Instances come only from the
 * nested Factory, whose methods pass the static `type` descriptor to the thread's context type
 * loader and cast what it returns to this interface. That descriptor is resolved a single time,
 * when the interface initializes. Each overload without an options argument forwards null, which
 * stands for default options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Contributes no methods of its own; all value access goes through those XmlDateTime inherits.
 */
public interface TypeLocalHardTimeb extends XmlDateTime {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
	/**
	 * Builds a value of this type directly from a convertible Java object, for instance a
	 * java.util.Calendar, by calling the schema type; the loader is not used and no XML text is
	 * involved.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb newValue(Object obj) {
	    return (TypeLocalHardTimeb) type.newValue(obj);
	}

	/**
	 * Returns an empty instance built with default options; set its date-time content afterwards
	 * through the inherited setters.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb newInstance() {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Null options here behave exactly like the no-argument overload, since that overload passes
	 * null.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb newInstance(XmlOptions options) {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.lang.String xmlAsString) throws XmlException {
	    // Treats the argument as a whole XML document to parse, not as a lone value; XmlException
	    // signals input that is not well-formed.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.File file) throws XmlException, java.io.IOException {
	    // The file is read by the loader, so read failures surface as IOException and bad XML as
	    // XmlException.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	/**
	 * Content is fetched from the URL by the loader, and any fetch failure propagates as
	 * IOException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.net.URL u) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	    // Byte input lets the parser pick the encoding from the document, whereas the Reader
	    // variants take characters that have already been decoded.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    // Because the input is already characters, an encoding named in the XML declaration has no
	    // effect on how they are read.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Pulls events from a StAX reader the caller provides, declaring only XmlException.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(org.w3c.dom.Node node) throws XmlException {
	    // Parses from a DOM node that already exists rather than from text.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Accepts the XMLBeans stream interface, whose XMLStreamException may be thrown alongside
	    // XmlException.
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardTimeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeLocalHardTimeb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Produces a wrapping stream that checks events against this schema type during reading;
	    // it creates no instance, so the caller still reads the returned stream.
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * With only a private constructor, Factory cannot be instantiated and serves purely as a
	 * namespace for its static methods.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Finds the compiled type system by name via this interface's own class loader and resolves
     * the handle there, casting the result to SchemaType. This happens once at interface
     * initialization, so a failing lookup leaves the interface uninitialized, and every Factory
     * method that reads `type` then fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeLocalHardTimeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelocalhardtimebbd3atype");
}
