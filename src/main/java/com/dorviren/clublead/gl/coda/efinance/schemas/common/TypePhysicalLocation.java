/*
 * Describes a string-valued XmlBeans schema type and the static factory that makes and parses its
 * instances. A single type constant, looked up by handle in a compiled schema type system through
 * this interface's class loader, identifies the schema type; it is set when the interface is first
 * initialized. The nested Factory routes every creation, parse and validation call to XmlBeans
 * with that constant, using the thread's context type loader except in newValue, which asks the
 * schema type directly. Overloads come in pairs per input source, the plain one passing null
 * options so that defaults are used.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

public interface TypePhysicalLocation extends XmlString {
	/**
	 * resolveHandle yields a generic schema component, so the cast to SchemaType is required. The
	 * type-system name and the handle have to correspond to the compiled schema available on the
	 * class path, or this type cannot be found.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypePhysicalLocation.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typephysicallocationacc7type");

	/**
	 * Groups the static creation and parse methods for this interface; callers use these instead
	 * of implementing the interface, and each result is cast to it.
	 */
	public static final class Factory {
		/**
		 * Makes a value straight from a Java object through SchemaType.newValue; no document is
		 * parsed, and the object must suit the string base type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) type.newValue(obj);
		}

		/**
		 * Creates an empty instance via the context type loader, with null options meaning
		 * defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Creates an empty instance but passes the caller's options to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML content, not as a location; the type argument makes the loader
		 * read the document as this schema type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.lang.String s) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, options);
		}

		/**
		 * Reads from disk, so an unreadable file gives IOException and malformed content gives
		 * XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(java.io.File f)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(java.io.File f,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, options);
		}

		/**
		 * Retrieves the document from the URL before parsing; retrieval problems show up as
		 * IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Accepts raw bytes, leaving encoding detection to the XML parser, whereas the Reader
		 * overload expects decoded characters.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parses characters from a Reader that has already decoded the text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses through a StAX reader; since it does no file or network I/O itself, only
		 * XmlException is declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the instance from a DOM node that is already in memory.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Takes the XmlBeans XMLInputStream, which can additionally throw XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhysicalLocation) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream, not an instance: events from the given stream are validated against
		 * this type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating wrapper as above, with options forwarded to the loader.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
