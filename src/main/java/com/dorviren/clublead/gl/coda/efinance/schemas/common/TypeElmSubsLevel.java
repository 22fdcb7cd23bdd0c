/*
 * Exposes a short-valued XML schema simple type as a Java interface through Apache XmlBeans and
 * offers static helpers to create and parse it. The type constant is loaded once from a named type
 * system when the interface initializes. All Factory methods reuse that constant, delegate to
 * XmlBeans and cast the result to TypeElmSubsLevel. Within each overload pair, the shorter form
 * passes null for options and so runs with defaults.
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

public interface TypeElmSubsLevel extends XmlShort {
	/**
	 * Uses the class loader of TypeElmSubsLevel to locate the type system, which must be visible
	 * from there. Should the lookup throw, the interface cannot initialize, and the first access
	 * to type or Factory fails.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeElmSubsLevel.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeelmsubslevel1126type");

	/**
	 * Groups the static creation and parsing calls. They go through XmlBeans' context type loader,
	 * while type was found through the interface's own loader.
	 */
	public static final class Factory {
		public static TypeElmSubsLevel newValue(Object v) {
			// Converts v through the schema type rather than through a loader. v must map onto
			// this type's short value for XmlBeans to accept it.
			return (TypeElmSubsLevel) type.newValue(v);
		}

		/**
		 * Starts an empty instance with default options and no value yet.
		 */
		public static TypeElmSubsLevel newInstance() {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeElmSubsLevel newInstance(XmlOptions options) {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * Parses the string as an entire XML document whose content is typed as TypeElmSubsLevel.
		 * Anything not well-formed results in XmlException.
		 */
		public static TypeElmSubsLevel parse(java.lang.String xmlAsString)
				throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeElmSubsLevel parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * Because file, URL, stream and reader sources are read during parsing, IOException is
		 * declared as well.
		 */
		public static TypeElmSubsLevel parse(java.io.File file)
				throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeElmSubsLevel parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeElmSubsLevel parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeElmSubsLevel parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeElmSubsLevel parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static TypeElmSubsLevel parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static TypeElmSubsLevel parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeElmSubsLevel parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		/**
		 * A StAX reader or a DOM node gives input that is already parsed, so only XmlException can
		 * arise.
		 */
		public static TypeElmSubsLevel parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeElmSubsLevel parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeElmSubsLevel parse(org.w3c.dom.Node node)
				throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static TypeElmSubsLevel parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		/**
		 * The XMLInputStream overloads use XmlBeans' own stream interface, so XMLStreamException
		 * may also be thrown.
		 */
		public static TypeElmSubsLevel parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeElmSubsLevel parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeElmSubsLevel) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Wraps xis in a stream that checks each event against type as it is read. This gives
		 * validation without building a TypeElmSubsLevel.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * A private constructor keeps Factory from being instantiated.
		 */
		private Factory() {
		}
	}
}
