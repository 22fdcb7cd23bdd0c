/*
 * Describes an XML value with a Code field and an optional ShortName field. Each can be read and
 * written either as a plain String or as its schema type, TypeGeneralCode or TypeShortNameB. The
 * type constant fixes the schema type, and the Factory methods pass it to the XmlBeans context
 * type loader to create, parse or stream-validate instances. Only ShortName has a presence test
 * and a removal method, so callers check isSetShortName before depending on it; Code has no such
 * pair.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KeyDataElement extends XmlObject {

	/**
	 * Looked up once, when the interface initializes, through KeyDataElement's class loader; the
	 * Factory relies on it to tie each instance to this schema type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			KeyDataElement.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("keydataelement8b34type");

	String getCode();

	/**
	 * Returns Code as its schema-typed object instead of a String, for callers that need the typed
	 * value rather than its text.
	 */
	TypeGeneralCode xgetCode();

	void setCode(String code);

	/**
	 * Sets Code from a typed value and is the counterpart of xgetCode; setCode takes the same
	 * value as plain text.
	 */
	void xsetCode(TypeGeneralCode code);

	/**
	 * ShortName may be absent, so when absence must be told apart from a value, read it only after
	 * isSetShortName reports true.
	 */
	String getShortName();

	TypeShortNameB xgetShortName();

	/**
	 * Reports whether ShortName is present; Code has no matching test, since no isSet or unset
	 * method is declared for it.
	 */
	boolean isSetShortName();

	void setShortName(String shortName);

	void xsetShortName(TypeShortNameB shortName);

	/**
	 * Removes ShortName altogether, after which isSetShortName is expected to report false;
	 * setShortName makes it present again.
	 */
	void unsetShortName();

	/**
	 * Creation and parsing helpers; each passes KeyDataElement.type, and the variants without
	 * options pass null so that defaults apply.
	 */
	public static final class Factory {
		public static KeyDataElement newInstance() {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().newInstance(
					KeyDataElement.type, null);
		}

		public static KeyDataElement newInstance(XmlOptions xmlOptions) {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().newInstance(
					KeyDataElement.type, xmlOptions);
		}

		/**
		 * Parses XML text into a KeyDataElement, raising XmlException when the text cannot be
		 * parsed.
		 */
		public static KeyDataElement parse(String xmlAsString) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyDataElement.type, xmlOptions);
		}

		/**
		 * File, URL, stream and reader sources also declare IOException, for failures while
		 * reading.
		 */
		public static KeyDataElement parse(File file) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(file, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(file, KeyDataElement.type, xmlOptions);
		}

		public static KeyDataElement parse(URL u) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(u, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(u, KeyDataElement.type, xmlOptions);
		}

		public static KeyDataElement parse(InputStream is) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(is, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(InputStream is, XmlOptions xmlOptions) throws XmlException,
				IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(is, KeyDataElement.type, xmlOptions);
		}

		public static KeyDataElement parse(Reader r) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(r, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(r, KeyDataElement.type, xmlOptions);
		}

		public static KeyDataElement parse(XMLStreamReader sr) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(sr, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(sr, KeyDataElement.type, xmlOptions);
		}

		/**
		 * Parses from a DOM node already in memory; only XmlException is declared.
		 */
		public static KeyDataElement parse(Node node) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(node, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(Node node, XmlOptions xmlOptions) throws XmlException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(node, KeyDataElement.type, xmlOptions);
		}

		public static KeyDataElement parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(xis, KeyDataElement.type,
					null);
		}

		public static KeyDataElement parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException,
				XMLStreamException {
			return (KeyDataElement) XmlBeans.getContextTypeLoader().parse(xis, KeyDataElement.type, xmlOptions);
		}

		/**
		 * Yields a stream that validates events against KeyDataElement.type as they are read,
		 * instead of returning an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					KeyDataElement.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions xmlOptions) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					KeyDataElement.type, xmlOptions);
		}

		/**
		 * Private constructor; Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
