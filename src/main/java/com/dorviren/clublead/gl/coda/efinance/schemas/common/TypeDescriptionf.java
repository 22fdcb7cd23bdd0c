/*
 * Wraps one string-valued XML schema simple type as a Java interface extending XmlString, so that
 * its values carry schema type information through XmlBeans. The static field type holds the
 * resolved SchemaType. Each method of the nested Factory passes that type either to the type
 * itself or to the current thread's context type loader, then casts the result back to this
 * interface. No mutable state is shared. The only ordering the code relies on is that type is
 * resolved once, when the interface is first initialized, before any Factory method reads it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf
 */
public interface TypeDescriptionf extends XmlString
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Builds a detached value of this type from an ordinary Java object, such as a String, by
		 * calling SchemaType.newValue on the resolved type rather than going through a loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) type.newValue( obj ); }

		/**
		 * Creates an empty instance through the context type loader, which is tied to the current
		 * thread's context class loader; passing null options means XmlBeans defaults apply.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		/**
		 * Same as the no-argument form, except that the caller's XmlOptions are forwarded
		 * unchanged to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as an XML document expected to hold this type; the cast
			// assumes the loader returns an instance of this interface, and malformed input
			// surfaces as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

		/**
		 * Forwards options such as parser or error-listener settings to the loader; every paired
		 * overload below follows the same split, with its one-argument form sending null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads and parses the file's contents; IOException reports failure to open or read
			// the file, kept separate from XmlException for bad XML.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

		/**
		 * Fetches the document from the URL before parsing, so network or access problems arrive
		 * as IOException rather than XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

		/**
		 * Parses from a byte stream, which leaves character decoding to the XML parser, unlike the
		 * Reader overloads that receive characters already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

		/**
		 * Takes characters that the caller's Reader has already decoded; read errors from the
		 * Reader come back as IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

		/**
		 * Builds the value from a StAX reader positioned by the caller; this overload declares
		 * only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

		/**
		 * Converts an existing DOM node instead of reading text, so no IOException is declared
		 * here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

		/**
		 * Uses the XMLInputStream API from XmlBeans instead of StAX; failures in that stream are
		 * declared as XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescriptionf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

		/**
		 * Returns a wrapping stream whose events are checked against this type as they pass
		 * through, rather than a parsed object of this type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

		/**
		 * The private constructor means Factory cannot be instantiated; its methods are reached
		 * only as static calls such as Factory.parse(file).
		 */
		private Factory() { } // No instance of this class allowed
	}

	/**
	 * Resolved once, at interface initialization, by loading the named compiled type system
	 * through this interface's class loader and looking up the handle; both strings are matched
	 * exactly against the compiled schema resources, so renaming either breaks the lookup.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDescriptionf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedescriptionf7f85type");
}
