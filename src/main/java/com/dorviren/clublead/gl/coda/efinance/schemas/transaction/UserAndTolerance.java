/*
 * Declares the XMLBeans binding for one pair of values, user and tolerance, and each can be read
 * and written as a plain String or as a TypeGeneralCode XML object. The String accessors work with
 * the bare text, while the xget/xset forms work with the schema-typed object that carries it. The
 * static type field ties this interface to one compiled schema type. Every Factory method hands
 * that same type to the context type loader, so objects created or parsed there come back as this
 * interface. UserAndToleranceList holds a sequence of these objects.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject, so each instance also offers the generic XMLBeans operations, such as
 * copying, cursor navigation and validation, alongside the typed user and tolerance accessors.
 */
public interface UserAndTolerance extends XmlObject {
	/**
	 * Resolved once, when the interface is initialized. The type system is found through this
	 * interface's own class loader by its compiled system name, and the handle then picks this
	 * type out of it. The sibling types in this package use the same system name, so they share
	 * one type system. This lookup must succeed before any Factory method can use the type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					UserAndTolerance.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("userandtolerance57e7type");

	/**
	 * Gets the "user" element
	 */
	public java.lang.String getUser();

	/**
	 * Gets (as xml) the "user" element
	 */
	public TypeGeneralCode xgetUser();

	/**
	 * Sets the "user" element
	 */
	public void setUser(java.lang.String user);

	/**
	 * Sets (as xml) the "user" element
	 */
	public void xsetUser(TypeGeneralCode user);

	/**
	 * Gets the "tolerance" element
	 */
	public java.lang.String getTolerance();

	/**
	 * Gets (as xml) the "tolerance" element
	 */
	public TypeGeneralCode xgetTolerance();

	/**
	 * Sets the "tolerance" element
	 */
	public void setTolerance(java.lang.String tolerance);

	/**
	 * Sets (as xml) the "tolerance" element
	 */
	public void xsetTolerance(TypeGeneralCode tolerance);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a new, empty instance. Passing null options is how the no-argument variants ask
		 * the loader for its default behavior.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance newInstance() {
			// The loader returns a plain XmlObject. The cast holds because the object was
			// requested for this interface's schema type.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * Same as the no-argument form, except that the caller's options go to the loader
		 * unchanged.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param xmlAsString
		 *	             the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the whole string as an XML document of this type. Malformed text is reported
			// as XmlException, not as a null result.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * String form with caller options, for example to set load-time behavior such as
		 * whitespace stripping or an error listener.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param file
		 *	             the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.File file) throws XmlException, java.io.IOException {
			// Reads the file and parses it. A read failure surfaces as IOException and a parse
			// failure as XmlException, so callers must handle both.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * File form with options forwarded unchanged to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param u
		 *	             the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			// Fetches the document from the URL before parsing. Depending on the URL scheme, this
			// call can block on network or file access.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * URL form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param is
		 *	             the InputSteam from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			// Reads raw bytes and leaves character decoding to the parser. The parser can take the
			// encoding from the document's XML declaration.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * InputStream form that forwards the caller's options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param r
		 *	             the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			// Reads characters that are already decoded. An encoding named in the XML declaration
			// therefore cannot change how this text is decoded.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * Reader form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param sr
		 *	             an XMLStreamReader to use as the source of events for
		 *	             building the Xmlobject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Builds the object from the events the StAX reader supplies, not from raw text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * StAX form with caller options. As with the other StAX form, only XmlException is
		 * declared, since no file or network I/O is done here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/** @param node
		 *	             a Node to use as the source of events for building the
		 *	             XmlObject */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				org.w3c.dom.Node node) throws XmlException {
			// Builds the object from an existing DOM node, so no text has to be parsed. Only
			// XmlException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * DOM form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				org.w3c.dom.Node node, XmlOptions options)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/**
		 * Reads from the XMLBeans XMLInputStream event API. That API adds its own
		 * XMLStreamException alongside XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							null);
		}

		/**
		 * XMLInputStream form with caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/**
		 * Wraps the given event stream in one that checks events against this schema type as they
		 * are read. It returns that wrapper rather than building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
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
							com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance.type,
							options);
		}

		/**
		 * Private and empty, so Factory stays a holder of static methods and is never
		 * instantiated.
		 */
		private Factory() {
		} // No instance of this type.
	}
}
