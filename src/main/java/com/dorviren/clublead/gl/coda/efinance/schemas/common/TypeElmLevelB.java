/*
 * Ties a short-valued XML schema simple type to Java via Apache XmlBeans and supplies static
 * creation and parsing helpers. The interface constant type is resolved from a named type system
 * when the interface initializes. Each Factory call reuses that type, delegates to XmlBeans and
 * downcasts to TypeElmLevelB. Each paired overload differs only in whether it forwards caller
 * options or null, which means default settings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeElmLevelB extends XmlShort {
	/**
	 * Resolved with the class loader that loaded TypeElmLevelB, so the type system has to be
	 * visible to that loader. An exception thrown here stops the interface from initializing, and
	 * any code touching type or Factory then fails.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeElmLevelB.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeelmlevelba079type");

	/**
	 * Static-only holder. Creation and parsing go through XmlBeans' context type loader, not the
	 * loader used to resolve type.
	 */
	public static final class Factory {
		public static TypeElmLevelB newValue(Object v) {
			// The conversion is done by the SchemaType itself. The argument has to be convertible
			// to this type's short value, or XmlBeans refuses it.
			return (TypeElmLevelB) type.newValue(v);
		}

		/**
		 * The new instance starts without a value and uses default options.
		 */
		public static TypeElmLevelB newInstance() {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().newInstance(
					type, null);
		}

		public static TypeElmLevelB newInstance(XmlOptions options) {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().newInstance(
					type, options);
		}

		/**
		 * Treats the string as a complete XML document and types it as TypeElmLevelB. Text that is
		 * not well-formed XML ends in XmlException.
		 */
		public static TypeElmLevelB parse(java.lang.String xmlAsString)
				throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeElmLevelB parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * Reading a file, URL, InputStream or Reader involves I/O, which is why these overloads
		 * also declare IOException.
		 */
		public static TypeElmLevelB parse(java.io.File file)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(file,
					type, null);
		}

		public static TypeElmLevelB parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(file,
					type, options);
		}

		public static TypeElmLevelB parse(java.net.URL u) throws XmlException,
				java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeElmLevelB parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeElmLevelB parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static TypeElmLevelB parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static TypeElmLevelB parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeElmLevelB parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		/**
		 * A StAX reader or DOM node is already parsed input, so these overloads declare only
		 * XmlException.
		 */
		public static TypeElmLevelB parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeElmLevelB parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeElmLevelB parse(org.w3c.dom.Node node)
				throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(node,
					type, null);
		}

		public static TypeElmLevelB parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(node,
					type, options);
		}

		/**
		 * These overloads take XmlBeans' own XMLInputStream, and its XMLStreamException can
		 * propagate alongside XmlException.
		 */
		public static TypeElmLevelB parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}

		public static TypeElmLevelB parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeElmLevelB) XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
		}

		/**
		 * Gives back a stream layered over xis that validates events against type while they are
		 * consumed. Use it when checking is wanted without building a TypeElmLevelB.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so no Factory object can be created.
		 */
		private Factory() {
		}
	}
}
