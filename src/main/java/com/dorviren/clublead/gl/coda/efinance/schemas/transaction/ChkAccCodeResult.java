package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB;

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
public interface ChkAccCodeResult extends XmlObject {
	/**
	 * The schema type behind this interface. It is resolved once, when the interface is first
	 * loaded. The type system is found through this interface's own class loader, so the compiled
	 * schema resources under that name must be visible to that loader. The handle then picks one
	 * type out of that system. The shortName list is zero-based: valid indexes run from 0 to
	 * sizeOfShortNameArray() minus one. insertShortName shifts the later items up by one, and
	 * setShortNameArray with an array replaces the whole list. The x-forms read and write
	 * TypeShortNameB values instead of plain Strings.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ChkAccCodeResult.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("chkacccoderesult2b03type");

	/**
	 * Gets a List of "shortName" elements
	 */
	java.util.List<java.lang.String> getShortNameList();

	/**
	 * Gets array of all "shortName" elements
	 */
	java.lang.String[] getShortNameArray();

	/**
	 * Gets ith "shortName" element
	 */
	java.lang.String getShortNameArray(int i);

	/**
	 * Gets (as xml) a List of "shortName" elements
	 */
	java.util.List<TypeShortNameB> xgetShortNameList();

	/**
	 * Gets (as xml) array of all "shortName" elements
	 */
	TypeShortNameB[] xgetShortNameArray();

	/**
	 * Gets (as xml) ith "shortName" element
	 */
	TypeShortNameB xgetShortNameArray(int i);

	/**
	 * Returns number of "shortName" element
	 */
	int sizeOfShortNameArray();

	/**
	 * Sets array of all "shortName" element
	 */
	void setShortNameArray(java.lang.String[] shortNameArray);

	/**
	 * Sets ith "shortName" element
	 */
	void setShortNameArray(int i, java.lang.String shortName);

	/**
	 * Sets (as xml) array of all "shortName" element
	 */
	void xsetShortNameArray(TypeShortNameB[] shortNameArray);

	/**
	 * Sets (as xml) ith "shortName" element
	 */
	void xsetShortNameArray(int i, TypeShortNameB shortName);

	/**
	 * Inserts the value as the ith "shortName" element
	 */
	void insertShortName(int i, java.lang.String shortName);

	/**
	 * Appends the value as the last "shortName" element
	 */
	void addShortName(java.lang.String shortName);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "shortName" element
	 */
	TypeShortNameB insertNewShortName(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "shortName" element
	 */
	TypeShortNameB addNewShortName();

	/**
	 * Removes the ith "shortName" element
	 */
	void removeShortName(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory {
		/**
		 * Starts empty, so sizeOfShortNameArray() is 0 until a name is added. The loader comes
		 * from the thread's context class loader, which can differ from the loader used to resolve
		 * the type above.
		 */
		public static ChkAccCodeResult newInstance() {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeResult.type, null);
		}

		/**
		 * Same as the no-argument form, but the given options apply to the new instance.
		 */
		public static ChkAccCodeResult newInstance(XmlOptions options) {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().newInstance(ChkAccCodeResult.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static ChkAccCodeResult parse(java.lang.String xmlAsString) throws XmlException {
			// Loads the text as this type, and malformed XML raises XmlException. Every overload
			// without options passes null, which means the library defaults.
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(xmlAsString, ChkAccCodeResult.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static ChkAccCodeResult parse(java.io.File file) throws XmlException, java.io.IOException {
			// The file must be readable, or IOException is thrown before any XML is checked.
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(file, ChkAccCodeResult.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static ChkAccCodeResult parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(u, ChkAccCodeResult.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static ChkAccCodeResult parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(is, ChkAccCodeResult.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static ChkAccCodeResult parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(r, ChkAccCodeResult.type, options);
		}

		/**
		 * @param sr the XMLStreamReader from which to load an xml document
		 */
		public static ChkAccCodeResult parse(XMLStreamReader sr) throws XmlException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(sr, ChkAccCodeResult.type, options);
		}

		/**
		 * @param node the Node from which to load an xml document
		 */
		public static ChkAccCodeResult parse(Node node) throws XmlException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(Node node, XmlOptions options) throws XmlException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(node, ChkAccCodeResult.type, options);
		}

		public static ChkAccCodeResult parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeResult.type, null);
		}

		public static ChkAccCodeResult parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (ChkAccCodeResult) XmlBeans.getContextTypeLoader().parse(xis, ChkAccCodeResult.type, options);
		}

		/**
		 * Wraps the stream so its events are checked against this type while they are read, not
		 * after.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeResult.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ChkAccCodeResult.type, options);
		}

		private Factory() {
		} // No instance of this class allowed

	}
}
