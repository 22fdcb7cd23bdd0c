/*
 * Declares the XMLBeans binding for a wrapper that holds one UsersAndTolerances element, whose
 * content is a UserAndToleranceList. This makes three levels: wrapper, list, then UserAndTolerance
 * entries. To build one from scratch, create an empty wrapper through Factory.newInstance, call
 * addNewUsersAndTolerances to get an empty list attached to it, and fill that list.
 * setUsersAndTolerances instead sets the element from a list built elsewhere. Reading runs the
 * other way, from getUsersAndTolerances down to each entry's user and tolerance strings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject, so the wrapper can also be validated, copied or walked with a cursor as one
 * unit, together with the list it contains.
 */
public interface UsersAndTolerances extends XmlObject {
	/**
	 * Resolves the wrapper's handle in the compiled type system shared with the list and entry
	 * types. This lookup must succeed before Factory can create or parse instances.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					UsersAndTolerances.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("usersandtolerances45f3type");

	/**
	 * Gets the "UsersAndTolerances" element
	 */
	public UserAndToleranceList getUsersAndTolerances();

	/**
	 * Sets the "UsersAndTolerances" element
	 */
	public void setUsersAndTolerances(UserAndToleranceList usersAndTolerances);

	/**
	 * Appends and returns a new empty "UsersAndTolerances" element
	 */
	public UserAndToleranceList addNewUsersAndTolerances();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Builds an empty wrapper with default options. It has no list content until
		 * addNewUsersAndTolerances or setUsersAndTolerances supplies one.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances newInstance() {
			// The cast holds because the loader is asked for an object of this wrapper's schema
			// type.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * Empty wrapper built with the caller's options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances newInstance(
				XmlOptions options) {
			// Options pass straight through to the loader, with no defaults added here.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param xmlAsString
		 *	             the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses XML text into a wrapper. The nested list and its entries are then reached
			// through getUsersAndTolerances.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * Text form with caller options, such as whitespace handling or an error listener.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			// Same call as the no-options form, except that the caller's options replace null.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param file
		 *	             the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.File file) throws XmlException, java.io.IOException {
			// Reads a file and parses it. IOException signals a read failure and XmlException
			// signals bad content.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * File form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param u
		 *	             the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			// Fetches the document from the URL first, so the call may wait on the resource behind
			// it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * URL form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param is
		 *	             the InputSteam from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			// Parses from bytes, leaving the choice of character encoding to the parser.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * Byte-stream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param r
		 *	             the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			// Parses already-decoded characters, so the declared encoding does not affect
			// decoding.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * Character-stream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param sr
		 *	             an XMLStreamReader to use as the source of events for
		 *	             building the Xmlobject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Builds the wrapper from StAX events. Only XmlException is declared, since no file or
			// network access is made here.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * StAX form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/** @param node
		 *	             a Node to use as the source of events for building the
		 *	             XmlObject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				org.w3c.dom.Node node) throws XmlException {
			// Builds the wrapper from an in-memory DOM node, with no text parsing and no I/O.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * DOM form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				org.w3c.dom.Node node, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from the XMLBeans XMLInputStream event API. Callers must handle both
			// XmlException and its XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * XMLInputStream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper stream that checks events against this schema type while they are
			// read, instead of returning a parsed object.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							null);
		}

		/**
		 * Validating wrapper stream built with caller options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances.type,
							options);
		}

		/**
		 * Private and empty, so Factory is only ever used through its static methods.
		 */
		private Factory() {
		} // No instance of this type.
	}
}
