/*
 * Represents an XML value containing an ordered, repeatable list of Key children, handled by
 * position, as an array or as a java.util.List. The type constant holds the schema type. Each
 * Factory method passes that type to the XmlBeans context type loader, so created, parsed and
 * validated results are bound to it. Inserting into or removing from the sequence renumbers every
 * later entry, which matters to callers that hold indexes.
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

public interface KeyList extends XmlObject {

	/**
	 * Evaluated once, at interface initialization, through KeyList's class loader; the Factory
	 * passes it on every call.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			KeyList.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("keylistb14ctype");

	List<Key> getKeyList();

	/**
	 * Returns all Key children as an array; getKeyList offers them as a List instead.
	 */
	Key[] getKeyArray();

	Key getKeyArray(int i);

	/**
	 * Count of Key children; valid indexes run from 0 up to this value minus 1, so an empty
	 * KeyList has no valid index.
	 */
	int sizeOfKeyArray();

	/**
	 * Replaces every Key child with the array's entries, in array order.
	 */
	void setKeyArray(Key[] keyArray);

	void setKeyArray(int i, Key key);

	/**
	 * Creates an empty Key at position i and returns it; with keys at positions 0 to 2,
	 * insertNewKey(0) pushes them to positions 1 to 3.
	 */
	Key insertNewKey(int i);

	/**
	 * Appends an empty Key after the last child and returns it, so with n children the new one
	 * lands at index n.
	 */
	Key addNewKey();

	/**
	 * Removes the Key at i and shifts later ones down; to remove several, work from the highest
	 * index downward.
	 */
	void removeKey(int i);

	/**
	 * Static helpers for creating and parsing KeyList values; the overloads without options pass
	 * null so that defaults apply.
	 */
	public static final class Factory {
		public static KeyList newInstance() {
			return (KeyList) XmlBeans.getContextTypeLoader().newInstance(KeyList.type, null);
		}

		public static KeyList newInstance(XmlOptions xmlOptions) {
			return (KeyList) XmlBeans.getContextTypeLoader().newInstance(KeyList.type, xmlOptions);
		}

		/**
		 * Parses XML text; a failure to parse surfaces as XmlException, and the result is cast to
		 * KeyList.
		 */
		public static KeyList parse(String xmlAsString) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyList.type, null);
		}

		public static KeyList parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(xmlAsString, KeyList.type, xmlOptions);
		}

		public static KeyList parse(File file) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(file, KeyList.type, null);
		}

		public static KeyList parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(file, KeyList.type, xmlOptions);
		}

		public static KeyList parse(URL u) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(u, KeyList.type, null);
		}

		public static KeyList parse(URL u, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(u, KeyList.type, xmlOptions);
		}

		public static KeyList parse(InputStream is) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(is, KeyList.type, null);
		}

		public static KeyList parse(InputStream is, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(is, KeyList.type, xmlOptions);
		}

		public static KeyList parse(Reader r) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(r, KeyList.type, null);
		}

		public static KeyList parse(Reader r, XmlOptions xmlOptions) throws XmlException, IOException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(r, KeyList.type, xmlOptions);
		}

		public static KeyList parse(XMLStreamReader sr) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(sr, KeyList.type, null);
		}

		public static KeyList parse(XMLStreamReader sr, XmlOptions xmlOptions) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(sr, KeyList.type, xmlOptions);
		}

		public static KeyList parse(Node node) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(node, KeyList.type, null);
		}

		public static KeyList parse(Node node, XmlOptions xmlOptions) throws XmlException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(node, KeyList.type, xmlOptions);
		}

		/**
		 * The XMLInputStream overloads can also raise XMLStreamException from the underlying
		 * stream.
		 */
		public static KeyList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(xis, KeyList.type, null);
		}

		public static KeyList parse(XMLInputStream xis, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
			return (KeyList) XmlBeans.getContextTypeLoader().parse(xis, KeyList.type, xmlOptions);
		}

		/**
		 * Wraps the stream so that events are validated against KeyList.type while they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeyList.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KeyList.type, xmlOptions);
		}

		/**
		 * Private, so that Factory serves only as a holder of static methods.
		 */
		private Factory() {
		}
	}
}
