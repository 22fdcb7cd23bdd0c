/*
 * Maps a short-valued XML schema simple type to Java through Apache XmlBeans and gives static ways
 * to create or read values of it. The constant type is looked up once, when the interface is
 * initialized. Every Factory method passes that same SchemaType to XmlBeans and casts the result
 * back to TypeElmLevel. Most sources have two overloads, and the one without options passes null,
 * so the two behave alike apart from that setting.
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

public interface TypeElmLevel extends XmlShort {
	/**
	 * The lookup goes through this interface's own class loader, so the named type system must be
	 * reachable from it. If the lookup throws, initialization of the interface fails, and so does
	 * the first use of type or Factory.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeElmLevel.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeelmlevel2999type");

	/**
	 * Holds every entry point for building and parsing this type. Each method uses the context
	 * type loader, while type itself was resolved through the interface's class loader.
	 */
	public static final class Factory {
		public static TypeElmLevel newValue(Object v) {
			// Converts v through the schema type itself, without the context loader. v must be
			// something XmlBeans can turn into this type's short value.
			return (TypeElmLevel) type.newValue(v);
		}

		/**
		 * Gives an instance that holds no value until one is set.
		 */
		public static TypeElmLevel newInstance() {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeElmLevel newInstance(XmlOptions options) {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().newInstance(
					type, options);
		}

		/**
		 * Reads the whole string as one XML document and types its content as TypeElmLevel.
		 * Malformed input raises XmlException.
		 */
		public static TypeElmLevel parse(java.lang.String xmlAsString)
				throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeElmLevel parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * The file, URL, stream and reader overloads read from outside memory, so they can also
		 * throw IOException.
		 */
		public static TypeElmLevel parse(java.io.File file) throws XmlException,
				java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(file,
					type, null);
		}

		public static TypeElmLevel parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(file,
					type, options);
		}

		public static TypeElmLevel parse(java.net.URL u) throws XmlException,
				java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}

		public static TypeElmLevel parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}

		public static TypeElmLevel parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static TypeElmLevel parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static TypeElmLevel parse(java.io.Reader r) throws XmlException,
				java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}

		public static TypeElmLevel parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}

		/**
		 * The XMLStreamReader and DOM node sources are already tokenized or built, so only
		 * XmlException is declared.
		 */
		public static TypeElmLevel parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeElmLevel parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeElmLevel parse(org.w3c.dom.Node node)
				throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(node,
					type, null);
		}

		public static TypeElmLevel parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(node,
					type, options);
		}

		/**
		 * XMLInputStream is XmlBeans' own stream interface, so its XMLStreamException can come
		 * through as well.
		 */
		public static TypeElmLevel parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}

		public static TypeElmLevel parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeElmLevel) XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
		}

		/**
		 * Wraps xis so that the events passing through are checked against type as the caller
		 * reads them. No TypeElmLevel object is built here.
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
		 * Private, so Factory serves only as a holder of static methods.
		 */
		private Factory() {
		}
	}
}
