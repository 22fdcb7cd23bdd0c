package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Binds a schema type holding an ordered sequence of "userCode" values. The plain methods see each
 * value as a string. The x-prefixed methods see it as a TypeGeneralCode that keeps its schema
 * type. insertUserCode and addUserCode take a string. insertNewUserCode and addNewUserCode instead
 * return an empty TypeGeneralCode to be filled in place.
 */
public interface UserCodeList extends XmlObject {
	/**
	 * Resolved once, on first initialisation of the interface, through its own class loader. A
	 * type system missing from that loader makes initialisation fail, and every later use fails
	 * with it. The other types of this package name the same type system, so they must be shipped
	 * and changed together.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					UserCodeList.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("usercodelist8652type");

	/**
	 * Gets a List of "userCode" elements
	 */
	public java.util.List<java.lang.String> getUserCodeList();

	/**
	 * Gets array of all "userCode" elements
	 */
	public java.lang.String[] getUserCodeArray();

	/**
	 * Gets ith "userCode" element
	 */
	public java.lang.String getUserCodeArray(int i);

	/**
	 * Gets (as xml) a List of "userCode" elements
	 */
	public java.util.List<TypeGeneralCode> xgetUserCodeList();

	/**
	 * Gets (as xml) array of all "userCode" elements
	 */
	public TypeGeneralCode[] xgetUserCodeArray();

	/**
	 * Gets (as xml) ith "userCode" element
	 */
	public TypeGeneralCode xgetUserCodeArray(int i);

	/**
	 * Returns number of "userCode" element
	 */
	public int sizeOfUserCodeArray();

	/**
	 * Sets array of all "userCode" element
	 */
	public void setUserCodeArray(java.lang.String[] userCodeArray);

	/**
	 * Sets ith "userCode" element
	 */
	public void setUserCodeArray(int i, java.lang.String userCode);

	/**
	 * Sets (as xml) array of all "userCode" element
	 */
	public void xsetUserCodeArray(TypeGeneralCode[] userCodeArray);

	/**
	 * Sets (as xml) ith "userCode" element
	 */
	public void xsetUserCodeArray(int i, TypeGeneralCode userCode);

	/**
	 * Inserts the value as the ith "userCode" element
	 */
	public void insertUserCode(int i, java.lang.String userCode);

	/**
	 * Appends the value as the last "userCode" element
	 */
	public void addUserCode(java.lang.String userCode);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "userCode"
	 * element
	 */
	public TypeGeneralCode insertNewUserCode(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "userCode"
	 * element
	 */
	public TypeGeneralCode addNewUserCode();

	/**
	 * Removes the ith "userCode" element
	 */
	public void removeUserCode(int i);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * A fresh instance holds no "userCode" values, so sizeOfUserCodeArray starts at 0. Null
		 * options select the library defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList newInstance() {
			// The thread's context type loader creates the object. It must see the same type
			// system as the class loader that resolved the type.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		/**
		 * Same as the no-argument form, with the caller's options applied.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param xmlAsString
		 *	             the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.lang.String xmlAsString) throws XmlException {
			// Malformed XML raises XmlException. The cast relies on the loader returning an
			// instance of the requested type.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param file
		 *	             the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.File file) throws XmlException, java.io.IOException {
			// IOException covers failures to read the file. XmlException covers problems with what
			// was read.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param u
		 *	             the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			// The call itself opens and reads the URL, so it can block and can throw IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param is
		 *	             the InputSteam from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			// Raw bytes are decoded by the parser according to the document's own encoding. Prefer
			// the Reader form for text that is already decoded.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param r
		 *	             the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			// Characters from a Reader are already decoded, so a declared encoding is not applied
			// to them.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param sr
		 *	             an XMLStreamReader to use as the source of events for
		 *	             building the Xmlobject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Builds the instance from StAX events supplied by the reader. Only XmlException is
			// declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		/** @param node
		 *	             a Node to use as the source of events for building the
		 *	             XmlObject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				org.w3c.dom.Node node) throws XmlException {
			// Builds the instance from an existing DOM node instead of parsing text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				org.w3c.dom.Node node, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Uses the library's own XMLInputStream, not javax.xml.stream, and may throw that
			// package's XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Produces a stream that validates events against this type while they pass through.
			// It does not build an instance.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList.type,
							options);
		}

		private Factory() {
		} // No instance of this type.
	}
}
