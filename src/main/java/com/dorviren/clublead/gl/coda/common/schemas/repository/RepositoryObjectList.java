/*
 * Models an XML list of full RepositoryObject entries, the element-bearing counterpart of the key
 * list, and exposes static creation and parsing entry points. Its type comes from the same schema
 * type system name as RepositoryObjectKeyList and differs only in the handle resolved, so both
 * types load together through one class loader. Any object obtained from Factory is built or
 * parsed against that type before being cast back, and the accessors then edit its ordered
 * repeated children.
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

public interface RepositoryObjectList extends XmlObject {

	/**
	 * Held as a static final interface field, so the handle lookup runs on first use of the
	 * interface and is never repeated.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			RepositoryObjectList.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("repositoryobjectlist8c51type");

	/**
	 * Every getter, setter, insert, add and remove method here operates on the one repeated
	 * RepositoryObject child, so a change made through one form is the sequence that the others
	 * report.
	 */
	List<RepositoryObject> getRepositoryObjectList();

	RepositoryObject[] getRepositoryObjectArray();

	RepositoryObject getRepositoryObjectArray(int i);

	int sizeOfRepositoryObjectArray();

	/**
	 * The array setter replaces the entries as a whole, while the indexed overload replaces only
	 * the element at i.
	 */
	void setRepositoryObjectArray(RepositoryObject[] array);

	void setRepositoryObjectArray(int i, RepositoryObject repositoryObject);

	RepositoryObject insertNewRepositoryObject(int i);

	RepositoryObject addNewRepositoryObject();

	/**
	 * Removing by index shifts the remaining entries down by one, so a loop that removes several
	 * entries has to account for the lower indexes or run from the highest index down.
	 */
	void removeRepositoryObject(int i);

	/**
	 * Provides one constructor and parse routine per input kind, each with a variant that accepts
	 * XmlOptions and one that passes null for defaults.
	 */
	public static final class Factory {

		public static RepositoryObjectList newInstance() {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().newInstance(
					RepositoryObjectList.type, null);
		}

		/**
		 * Caller-supplied options are forwarded unchanged to the loader; the instance starts with
		 * no entries.
		 */
		public static RepositoryObjectList newInstance(XmlOptions options) {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().newInstance(
					RepositoryObjectList.type, options);
		}

		public static RepositoryObjectList parse(String xmlAsString) throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					RepositoryObjectList.type, null);
		}

		/**
		 * The string is parsed as XML content, and a parse failure comes back as XmlException.
		 */
		public static RepositoryObjectList parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					RepositoryObjectList.type, options);
		}

		public static RepositoryObjectList parse(File file) throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(file,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(file,
					RepositoryObjectList.type, options);
		}

		/**
		 * Both URL overloads, like the File, InputStream and Reader ones, can fail on I/O before
		 * any XML is seen, hence IOException.
		 */
		public static RepositoryObjectList parse(URL url) throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(url,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(URL url, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(url,
					RepositoryObjectList.type, options);
		}

		public static RepositoryObjectList parse(InputStream inputStream)
				throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(inputStream,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(InputStream inputStream, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(inputStream,
					RepositoryObjectList.type, options);
		}

		public static RepositoryObjectList parse(Reader reader) throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(reader,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(Reader reader, XmlOptions options)
				throws XmlException, IOException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(reader,
					RepositoryObjectList.type, options);
		}

		/**
		 * A StAX reader or a DOM Node is handed over by the caller rather than opened here, so
		 * these overloads declare only XmlException.
		 */
		public static RepositoryObjectList parse(XMLStreamReader xmlStreamReader)
				throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(XMLStreamReader xmlStreamReader,
				XmlOptions options) throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
					RepositoryObjectList.type, options);
		}

		public static RepositoryObjectList parse(Node node) throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(node,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(Node node, XmlOptions options)
				throws XmlException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(node,
					RepositoryObjectList.type, options);
		}

		/**
		 * Input from this XmlBeans stream type may fail with XMLStreamException as well as
		 * XmlException.
		 */
		public static RepositoryObjectList parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
					RepositoryObjectList.type, null);
		}

		public static RepositoryObjectList parse(XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (RepositoryObjectList) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
					RepositoryObjectList.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					RepositoryObjectList.type, null);
		}

		/**
		 * Validates events against type while the caller reads them and yields no
		 * RepositoryObjectList.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					RepositoryObjectList.type, options);
		}

		/**
		 * Private with no body, leaving Factory as a purely static holder.
		 */
		private Factory() {
		}
	}
}
