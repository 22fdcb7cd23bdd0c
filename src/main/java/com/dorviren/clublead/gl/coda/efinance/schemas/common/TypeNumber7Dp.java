/*
 * Lets Java code create, parse and stream-validate values of a decimal-based schema type through
 * XmlBeans. One SchemaType descriptor, shared by the interface and resolved during its
 * initialization, is the target of every Factory call, so all values produced carry that type. The
 * descriptor is found through this interface's class loader, but instances are created and parsed
 * through the current thread's context type loader. Every parse and stream-validation method comes
 * as a pair, one passing the caller's XmlOptions and one passing null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * As an XmlDecimal subtype, instances get the inherited decimal accessors, so the number is read
 * and set as a BigDecimal with no extra methods here.
 */
public interface TypeNumber7Dp extends XmlDecimal {
	/**
	 * The type system is looked up by name through this interface's class loader, and the handle
	 * then picks one component from it. An exception here stops the interface from initializing,
	 * which also breaks every Factory method that reads type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNumber7Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenumber7dpb10ftype");

	/**
	 * Static forwarding helpers only; each passes type to XmlBeans, so every one of them builds
	 * and accepts whatever type resolves to.
	 */
	public static final class Factory {
		/**
		 * Goes straight through type.newValue instead of the context loader, so the calling
		 * thread's class loader is not involved in converting the object.
		 */
		public static TypeNumber7Dp newValue(Object obj) {
			return (TypeNumber7Dp) type.newValue(obj);
		}

		/**
		 * Creates a new, empty instance of the type, with null standing for no options.
		 */
		public static TypeNumber7Dp newInstance() {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumber7Dp.type, null);
		}

		/**
		 * Identical to the form above except that the caller's options are passed to the loader as
		 * given.
		 */
		public static TypeNumber7Dp newInstance(XmlOptions options) {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumber7Dp.type, options);
		}

		/**
		 * Parses a complete XML document from the string and casts the result to this interface;
		 * bad or rejected input is reported as XmlException.
		 */
		public static TypeNumber7Dp parse(String xmlAsString)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(String xmlAsString, XmlOptions options)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumber7Dp.type, options);
		}

		/**
		 * File and URL variants open and read the resource themselves, so they can fail with
		 * IOException as well as XmlException.
		 */
		public static TypeNumber7Dp parse(java.io.File file)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(java.io.File file, XmlOptions options)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumber7Dp.type, options);
		}

		public static TypeNumber7Dp parse(java.net.URL u)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(java.net.URL u, XmlOptions options)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumber7Dp.type, options);
		}

		/**
		 * Byte input leaves character decoding to the parser, while the Reader overloads below
		 * accept text the caller has already decoded.
		 */
		public static TypeNumber7Dp parse(java.io.InputStream is)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(java.io.InputStream is, XmlOptions options)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumber7Dp.type, options);
		}

		public static TypeNumber7Dp parse(java.io.Reader r)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(java.io.Reader r, XmlOptions options)
			throws XmlException, java.io.IOException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumber7Dp.type, options);
		}

		/**
		 * Reads StAX events from a javax.xml.stream reader, so no IOException is declared, only
		 * XmlException.
		 */
		public static TypeNumber7Dp parse(javax.xml.stream.XMLStreamReader sr)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumber7Dp.type, options);
		}

		/**
		 * Builds the value from a DOM node that already exists, so no text is read or decoded.
		 */
		public static TypeNumber7Dp parse(Node node)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(Node node, XmlOptions options)
			throws XmlException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumber7Dp.type, options);
		}

		/**
		 * Counterpart for XmlBeans' own XMLInputStream, whose read failures arrive as
		 * XMLStreamException.
		 */
		public static TypeNumber7Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumber7Dp.type, null);
		}

		public static TypeNumber7Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeNumber7Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumber7Dp.type, options);
		}

		/**
		 * Returns no value, only a wrapping stream that validates each passing event against type,
		 * so errors appear as the caller reads.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumber7Dp.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumber7Dp.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
