/*
 * Models an XML value whose content is an ordered, repeatable run of KeyDataElement children,
 * accessed by position, as an array or as a list. The type constant names the schema type. The
 * nested Factory hands that type to the XmlBeans context type loader when it creates empty
 * instances, parses sources or wraps a stream for validation. Edits by position act on the current
 * sequence, so callers must track how inserts and removals shift indexes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KeyData extends XmlObject {

	/**
	 * Resolved once, at interface initialization, from the type system found through KeyData's
	 * class loader; every Factory call below passes this value to bind its result to the schema
	 * type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			KeyData.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("keydata8e58type");

	/**
	 * Returns the children as a java.util.List, which suits iteration; it is an alternative to the
	 * array getters below.
	 */
	List<KeyDataElement> getKeyList();

	KeyDataElement[] getKeyArray();

	KeyDataElement getKeyArray(int i);

	/**
	 * Gives the current number of KeyDataElement children, which bounds the valid indexes: with
	 * five children, i may range from 0 to 4.
	 */
	int sizeOfKeyArray();

	void setKeyArray(KeyDataElement[] keyArray);

	/**
	 * Replaces only the child at position i, so the number of children stays the same.
	 */
	void setKeyArray(int i, KeyDataElement key);

	/**
	 * Inserts a fresh, empty KeyDataElement at position i and returns it for the caller to
	 * populate; entries from i onward move one place later.
	 */
	KeyDataElement insertNewKey(int i);

	KeyDataElement addNewKey();

	/**
	 * Drops the child at i; any index the caller computed earlier that is above i now refers to
	 * the entry that followed it.
	 */
	void removeKey(int i);

	/**
	 * Static creation and parsing entry points; omitting XmlOptions passes null, so the loader's
	 * default options apply.
	 */
	public static final class Factory {
		public static KeyData newInstance() {
			return (KeyData) XmlBeans.getContextTypeLoader().newInstance(KeyData.type,
					null);
		}

		public static KeyData newInstance(XmlOptions xmlOptions) {
			return (KeyData) XmlBeans.getContextTypeLoader().newInstance(KeyData.type, xmlOptions);
		}

		/**
		 * Parses XML text into a KeyData; text that cannot be parsed raises XmlException, and the
		 * returned object is cast to KeyData.
		 */
		public static KeyData parse(String xmlAsString) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyData.type,
					null);
		}

		public static KeyData parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyData.type, xmlOptions);
		}

		public static KeyData parse(File file) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(file, KeyData.type,
					null);
		}

		public static KeyData parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(file, KeyData.type, xmlOptions);
		}

		public static KeyData parse(URL u) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(u, KeyData.type,
					null);
		}

		public static KeyData parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(u, KeyData.type, xmlOptions);
		}

		public static KeyData parse(InputStream is) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(is, KeyData.type,
					null);
		}

		public static KeyData parse(InputStream is, XmlOptions xmlOptions) throws XmlException,
				IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(is, KeyData.type, xmlOptions);
		}

		public static KeyData parse(Reader r) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(r, KeyData.type,
					null);
		}

		public static KeyData parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(r, KeyData.type, xmlOptions);
		}

		/**
		 * Parses from a StAX reader and declares only XmlException.
		 */
		public static KeyData parse(XMLStreamReader sr) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(sr, KeyData.type,
					null);
		}

		public static KeyData parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(sr, KeyData.type, xmlOptions);
		}

		public static KeyData parse(Node node) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(node, KeyData.type,
					null);
		}

		public static KeyData parse(Node node, XmlOptions xmlOptions) throws XmlException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(node, KeyData.type, xmlOptions);
		}

		public static KeyData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(xis, KeyData.type,
					null);
		}

		public static KeyData parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException,
				XMLStreamException {
			return (KeyData) XmlBeans.getContextTypeLoader().parse(xis, KeyData.type, xmlOptions);
		}

		/**
		 * Wraps an XMLInputStream so that its events are validated against KeyData.type while they
		 * are consumed, without building a KeyData.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					KeyData.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions xmlOptions) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					KeyData.type, xmlOptions);
		}

		/**
		 * Private, so that Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
