/*
 * Declares the XMLBeans binding for a repeating sequence of userAndTolerance elements, each a
 * UserAndTolerance holding a user and a tolerance. Callers can read the sequence as a List, as an
 * array or by index. To change it, they can replace the whole array, replace one entry, or remove
 * an entry. They can also insert or append a new empty entry and then fill in its fields. Indexes
 * follow element order, so inserting or removing at position i moves every later entry. For
 * example, with three entries, removing index 0 leaves two, and the former second entry becomes
 * index 0.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * As an XmlObject, a list instance can also be validated or walked with a cursor as a whole. The
 * typed accessors cover only its userAndTolerance children.
 */
public interface UserAndToleranceList extends XmlObject {
	/**
	 * Resolves this list's handle in the same compiled type system that UserAndTolerance uses.
	 * Both lookups must succeed before either Factory can create or parse instances.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					UserAndToleranceList.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("userandtolerancelist63e9type");

	/**
	 * Gets a List of "userAndTolerance" elements
	 */
	public java.util.List<UserAndTolerance> getUserAndToleranceList();

	/**
	 * Gets array of all "userAndTolerance" elements
	 */
	public UserAndTolerance[] getUserAndToleranceArray();

	/**
	 * Gets ith "userAndTolerance" element
	 */
	public UserAndTolerance getUserAndToleranceArray(int i);

	/**
	 * Returns number of "userAndTolerance" element
	 */
	public int sizeOfUserAndToleranceArray();

	/**
	 * Sets array of all "userAndTolerance" element
	 */
	public void setUserAndToleranceArray(UserAndTolerance[] userAndToleranceArray);

	/**
	 * Sets ith "userAndTolerance" element
	 */
	public void setUserAndToleranceArray(int i,
			UserAndTolerance userAndTolerance);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "userAndTolerance" element
	 */
	public UserAndTolerance insertNewUserAndTolerance(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "userAndTolerance" element
	 */
	public UserAndTolerance addNewUserAndTolerance();

	/**
	 * Removes the ith "userAndTolerance" element
	 */
	public void removeUserAndTolerance(int i);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Returns a list with no entries, so sizeOfUserAndToleranceArray is zero. Entries are then
		 * added through addNewUserAndTolerance or insertNewUserAndTolerance.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList newInstance() {
			// The cast to this interface relies on the loader building an object of the list's own
			// schema type, which is the type requested here.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * Empty list built with the caller's options instead of the defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param xmlAsString
		 *	             the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses XML text into a list object. Its entries are then read through the list
			// accessors, in element order.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * Text form with caller options. The same options object can also be passed to the other
		 * forms for consistent loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param file
		 *	             the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.File file) throws XmlException, java.io.IOException {
			// Reads a file and parses it. IOException covers read failures and XmlException covers
			// malformed content.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * File form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param u
		 *	             the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			// Loads the document from the given URL before parsing, so the call can wait on
			// whatever the URL points to.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * URL form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param is
		 *	             the InputSteam from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			// Parses from a byte stream. The parser, not the caller, decides the character
			// encoding.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * Byte-stream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param r
		 *	             the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			// Parses from a character stream whose text is already decoded, so the XML
			// declaration's encoding is not used to decode it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * Character-stream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param sr
		 *	             an XMLStreamReader to use as the source of events for
		 *	             building the Xmlobject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Builds the list from StAX events rather than from raw text. Only XmlException is
			// declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * StAX form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/** @param node
		 *	             a Node to use as the source of events for building the
		 *	             XmlObject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				org.w3c.dom.Node node) throws XmlException {
			// Builds the list from a DOM node that is already in memory. Only XmlException is
			// declared, because no I/O takes place.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * DOM form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Parses from the XMLBeans XMLInputStream event API, which can also throw its own
			// XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLInputStream form with caller options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper around the event stream that checks events against the list's
			// schema type as they pass through. No list object is built.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							null);
		}

		/**
		 * Validating wrapper built with caller options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList.type,
							options);
		}

		/**
		 * Private and empty, so this holder of static methods cannot be instantiated.
		 */
		private Factory() {
		} // No instance of this type.
	}
}
