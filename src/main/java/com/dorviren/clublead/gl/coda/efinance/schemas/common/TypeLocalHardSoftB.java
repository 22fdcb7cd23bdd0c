/*
 * Binds a string-valued schema simple type to Java through Apache XMLBeans. The interface extends
 * XmlString, so every instance holds string content, and callers get instances only through the
 * nested Factory. Each factory method forwards to the thread's context type loader, passing the
 * shared static `type` descriptor so the loader knows which schema type to build or parse into,
 * then casts the result to this interface. The descriptor is resolved once, when the interface is
 * initialized. The overloads without an options argument pass null, which the loader treats as
 * default options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Adds no accessors of its own; the value is read and written through the inherited XmlString
 * methods, within whatever the schema type behind `type` allows.
 */
public interface TypeLocalHardSoftB extends XmlString {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
	/**
	 * Converts a plain Java object straight into a value of this type by asking the schema type
	 * itself, with no XML text and no loader involved; for example, newValue("abc") yields an
	 * instance whose string content is abc.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB newValue(Object obj) {
	    return (TypeLocalHardSoftB) type.newValue(obj);
	}

	/**
	 * Yields an empty instance with default options; set its content afterwards through the
	 * inherited string setters.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB newInstance() {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Passing null for options gives exactly the no-argument overload, since that overload
	 * forwards null itself.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB newInstance(XmlOptions options) {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().newInstance(type, options);
	}

	/**
	 * @param xmlAsString the string value to parse
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.lang.String xmlAsString) throws XmlException {
	    // The argument is XML markup to parse, not the bare value, so malformed text raises
	    // XmlException rather than yielding an instance.
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/**
	 * @param file the file from which to load an xml document
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.File file) throws XmlException, java.io.IOException {
	    // Failures to read the file come back as IOException, and badly formed content comes back
	    // as XmlException.
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(file, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(file, type, options);
	}

	/**
	 * The loader opens and reads the URL itself, so network or access failures surface here as
	 * IOException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.net.URL u) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(u, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(u, type, options);
	}

	/**
	 * Raw bytes let the XML parser detect the character encoding from the document, unlike the
	 * Reader overloads, which receive characters that have already been decoded.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(is, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(is, type, options);
	}

	/**
	 * Characters are taken as already decoded, so any encoding declared inside the XML does not
	 * change how they are read.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.Reader r) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(r, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * Reads events from a StAX reader the caller supplies, and only XmlException is declared.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
	}

	/**
	 * Builds the instance from an existing DOM node instead of serialized text.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(org.w3c.dom.Node node) throws XmlException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(node, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * Uses the XMLBeans stream interface, whose own XMLStreamException can surface alongside
	 * XmlException.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
	}

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalHardSoftB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (TypeLocalHardSoftB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a wrapped stream whose events are checked against this schema type as they pass
	 * through; it builds no instance, so the caller still has to consume the stream.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * The private constructor keeps Factory a holder of static methods only.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Loads the compiled type system by name through this interface's own class loader, resolves
     * this type's handle inside it, and casts the component to SchemaType. It runs once during
     * interface initialization, so if the lookup throws, the interface fails to initialize and
     * every Factory method that reads `type` fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeLocalHardSoftB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelocalhardsoftbdeddtype");
}
