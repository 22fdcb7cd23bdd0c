package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface Comments extends XmlObject {
	/**
	 * Resolved once, when the interface is loaded, through this interface's own class loader. The
	 * named type system must be loadable from there, and the handle must name a type inside it.
	 * Comment entries are held in document order with zero-based indexes. For example, after
	 * adding "a" and "b", inserting "x" at 1 gives "a", "x", "b" and sizeOfCommentArray() returns
	 * 3. The x-forms work with TypeTextB so the schema type of each entry is kept.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Comments.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("comments44b4type");

	/**
	 * Gets a List of "comment" elements
	 */
	java.util.List<java.lang.String> getCommentList();

	/**
	 * Gets array of all "comment" elements
	 */
	java.lang.String[] getCommentArray();

	/**
	 * Gets ith "comment" element
	 */
	java.lang.String getCommentArray(int i);

	/**
	 * Gets (as xml) a List of "comment" elements
	 */
	java.util.List<TypeTextB> xgetCommentList();

	/**
	 * Gets (as xml) array of all "comment" elements
	 */
	TypeTextB[] xgetCommentArray();

	/**
	 * Gets (as xml) ith "comment" element
	 */
	TypeTextB xgetCommentArray(int i);

	/**
	 * Returns number of "comment" element
	 */
	int sizeOfCommentArray();

	/**
	 * Sets array of all "comment" element
	 */
	void setCommentArray(java.lang.String[] commentArray);

	/**
	 * Sets ith "comment" element
	 */
	void setCommentArray(int i, java.lang.String comment);

	/**
	 * Sets (as xml) array of all "comment" element
	 */
	void xsetCommentArray(TypeTextB[] commentArray);

	/**
	 * Sets (as xml) ith "comment" element
	 */
	void xsetCommentArray(int i, TypeTextB comment);

	/**
	 * Inserts the value as the ith "comment" element
	 */
	void insertComment(int i, java.lang.String comment);

	/**
	 * Appends the value as the last "comment" element
	 */
	void addComment(java.lang.String comment);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "comment" element
	 */
	TypeTextB insertNewComment(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "comment" element
	 */
	TypeTextB addNewComment();

	/**
	 * Removes the ith "comment" element
	 */
	void removeComment(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory {
		/**
		 * A new instance holds no comment elements. The type loader is taken from the thread's
		 * context class loader, not from the loader that resolved the type.
		 */
		public static Comments newInstance() {
			return (Comments) XmlBeans.getContextTypeLoader().newInstance(Comments.type, null);
		}

		public static Comments newInstance(XmlOptions options) {
			return (Comments) XmlBeans.getContextTypeLoader().newInstance(Comments.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static Comments parse(java.lang.String xmlAsString) throws XmlException {
			// Parses the string as this type and throws XmlException if it is not well-formed XML.
			// Null options here and in the other overloads mean library defaults.
			return (Comments) XmlBeans.getContextTypeLoader().parse(xmlAsString, Comments.type, null);
		}

		public static Comments parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(xmlAsString, Comments.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static Comments parse(java.io.File file) throws XmlException, java.io.IOException {
			// File, URL, stream and reader sources can also throw IOException while being read.
			return (Comments) XmlBeans.getContextTypeLoader().parse(file, Comments.type, null);
		}

		public static Comments parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(file, Comments.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static Comments parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(u, Comments.type, null);
		}

		public static Comments parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(u, Comments.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static Comments parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(is, Comments.type, null);
		}

		public static Comments parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(is, Comments.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static Comments parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(r, Comments.type, null);
		}

		public static Comments parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(r, Comments.type, options);
		}

		/**
		 * @param sr the XMLStreamReader from which to load an xml document
		 */
		public static Comments parse(XMLStreamReader sr) throws XmlException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(sr, Comments.type, null);
		}

		public static Comments parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(sr, Comments.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static Comments parse(Node node) throws XmlException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(node, Comments.type, null);
		}

		public static Comments parse(Node node, XmlOptions options) throws XmlException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(node, Comments.type, options);
		}

		public static Comments parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(xis, Comments.type, null);
		}

		public static Comments parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (Comments) XmlBeans.getContextTypeLoader().parse(xis, Comments.type, options);
		}

		/**
		 * Returns a stream that checks each event against this type as it passes through.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Comments.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Comments.type, options);
		}

		private Factory() {
		} // No instance of this class allowed

	}
}
