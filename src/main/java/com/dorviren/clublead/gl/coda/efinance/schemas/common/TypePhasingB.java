/*
 * Declares a second string-based XmlBeans schema type with its own static factory for building and
 * parsing values. Its type constant is resolved, on first initialization of the interface, from
 * the same compiled type system as its sibling types but under a different handle. That lookup
 * uses this interface's class loader, while the factory creates and parses through the thread's
 * context type loader and passes the resolved type along on each call. Each source kind has a pair
 * of overloads: one passes null options, meaning defaults, and the other passes the caller's
 * options through unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

public interface TypePhasingB extends XmlString {
	/**
	 * The cast turns the general schema component returned by resolveHandle into a SchemaType. If
	 * the handle or the type-system name no longer matches the compiled schema on the class path,
	 * this lookup is where the mismatch shows.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypePhasingB.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typephasingb88e5type");

	/**
	 * Serves as the only construction point for values of this interface; each method returns the
	 * loader's result cast back to this interface.
	 */
	public static final class Factory {
		/**
		 * Converts a Java object directly into a value of this schema type via
		 * SchemaType.newValue, with no XML text involved.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) type.newValue(obj);
		}

		/**
		 * Returns a fresh, empty instance created with default options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the no-argument form, but the caller's options are applied when the instance is
		 * created.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * The argument is XML markup, not a file name; the loader is told to read the document as
		 * this schema type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.lang.String s)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.lang.String s,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, options);
		}

		/**
		 * Reading a file can fail on I/O as well as on malformed XML, hence both checked
		 * exceptions.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.File f)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.File f,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, options);
		}

		/**
		 * Fetches and parses the document at the URL, so network or access failures surface as
		 * IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Takes raw bytes, so the XML parser works out the character encoding; use the Reader form
		 * when text is already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Takes a StAX reader; because no file or network I/O happens here, only XmlException is
		 * declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Wraps the content of an existing DOM node as an instance of this type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Uses the XmlBeans stream API, which can also raise XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
						org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException,
						org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasingB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Produces a stream rather than an instance: events from the given stream are checked
		 * against this type as they pass through.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
						org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					null);
		}

		/**
		 * Same validating wrapper, with the caller's options applied.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException,
						org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
