/*
 * Represents an XML list of RepositoryObjectKey entries as an XmlBeans object and supplies the
 * only routes for creating or reading one. The static type field identifies the schema type, and
 * the nested Factory passes it to the context type loader on every call, so the loader builds or
 * parses against that type and the result can be cast back to this interface. Callers get an
 * instance from Factory, then read and edit the repeated key entries through the accessors, which
 * all work on one ordered sequence of children.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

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

public interface RepositoryObjectKeyList extends XmlObject {

	/**
	 * Resolved once, when the interface is first initialized: the named schema type system is
	 * loaded through this interface's own class loader and the type is looked up by its handle, so
	 * every Factory call and instance shares this single value.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			RepositoryObjectKeyList.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("repositoryobjectkeylistb12ctype");

	/**
	 * The list, array and indexed getters, the setters and the insert, add and remove methods all
	 * address the same repeated key child, and sizeOfRepositoryObjectArray gives the count that
	 * the int-taking methods index into.
	 */
	List<RepositoryObjectKey> getRepositoryObjectList();

	RepositoryObjectKey[] getRepositoryObjectArray();

	RepositoryObjectKey getRepositoryObjectArray(int i);

	int sizeOfRepositoryObjectArray();

	void setRepositoryObjectArray(RepositoryObjectKey[] array);

	void setRepositoryObjectArray(int i, RepositoryObjectKey repositoryObjectKey);

	/**
	 * insertNew takes a position among the existing entries and addNew takes none; both return the
	 * new key so the caller fills it in place.
	 */
	RepositoryObjectKey insertNewRepositoryObject(int i);

	RepositoryObjectKey addNewRepositoryObject();

	void removeRepositoryObject(int i);

	/**
	 * Each routine forwards to XmlBeans.getContextTypeLoader(), which resolves through the current
	 * thread's context class loader, and passes type so the loader knows which schema type to
	 * produce.
	 */
	public static final class Factory {
		/**
		 * Passing null where XmlOptions would go means library defaults; the one-argument parse
		 * overloads below do the same.
		 */
		public static RepositoryObjectKeyList newInstance() {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().newInstance(
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList newInstance(XmlOptions options) {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().newInstance(
					RepositoryObjectKeyList.type, options);
		}

		/**
		 * Treats the string as XML text, not as a path or URL; malformed text is reported as
		 * XmlException.
		 */
		public static RepositoryObjectKeyList parse(String xmlAsString) throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					RepositoryObjectKeyList.type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources are read from outside the program, so these
		 * overloads add IOException for read failures on top of XmlException for bad XML.
		 */
		public static RepositoryObjectKeyList parse(File file) throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(file,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(file,
					RepositoryObjectKeyList.type, options);
		}

		public static RepositoryObjectKeyList parse(URL url) throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(url,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(URL url, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(url,
					RepositoryObjectKeyList.type, options);
		}

		public static RepositoryObjectKeyList parse(InputStream inputStream)
				throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(inputStream,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(InputStream inputStream, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(inputStream,
					RepositoryObjectKeyList.type, options);
		}

		public static RepositoryObjectKeyList parse(Reader reader) throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(reader,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(Reader reader, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(reader,
					RepositoryObjectKeyList.type, options);
		}

		public static RepositoryObjectKeyList parse(XMLStreamReader xmlStreamReader)
				throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(XMLStreamReader xmlStreamReader,
				XmlOptions options) throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
					RepositoryObjectKeyList.type, options);
		}

		public static RepositoryObjectKeyList parse(Node node) throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(node,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(Node node, XmlOptions options)
				throws XmlException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(node,
					RepositoryObjectKeyList.type, options);
		}

		/**
		 * This streaming interface also raises XMLStreamException for errors that come from the
		 * stream itself.
		 */
		public static RepositoryObjectKeyList parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
					RepositoryObjectKeyList.type, null);
		}

		public static RepositoryObjectKeyList parse(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (RepositoryObjectKeyList) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
					RepositoryObjectKeyList.type, options);
		}

		/**
		 * Returns a wrapping stream rather than an object: events are checked against type as the
		 * caller consumes them, and no RepositoryObjectKeyList is built.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					RepositoryObjectKeyList.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					RepositoryObjectKeyList.type, options);
		}

		/**
		 * Keeps Factory from being instantiated, so its members are reached only statically.
		 */
		private Factory() {
		}
	}
}
