/*
 * Exposes one string-valued XML schema simple type as a Java interface extending XmlString, so
 * XmlBeans values of this type keep their schema identity. The static field type holds the
 * SchemaType. The nested Factory funnels every call through it: newValue asks the type itself, and
 * the other methods ask the context type loader. In each case the result is cast to this
 * interface. Apart from type, which is resolved once when the interface is initialized and before
 * any Factory method runs, the code keeps no shared state.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr
 */
public interface TypeDiaryDescr extends XmlString
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Converts an ordinary Java object, such as a String, into a value of this type through
		 * SchemaType.newValue on the resolved type, with no loader in between.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) type.newValue( obj ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr newInstance() {
			// Obtains a blank instance from the loader attached to the current thread's context
			// class loader; null options leave XmlBeans defaults in place.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr newInstance(org.apache.xmlbeans.XmlOptions options) {
			// Behaves like the no-argument version while passing the caller's XmlOptions through
			// to the loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the string as a complete XML document of this type and casts the result to
			// this interface; unparseable XML leads to XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Each two-argument method here passes the caller's options where its one-argument
			// counterpart passes null; nothing else differs.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Opens and reads the file before parsing; IOException is for file access,
			// XmlException for the XML inside.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Downloads or opens the URL's resource before parsing, so access failures come back
			// as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Hands raw bytes to the parser, which does the character decoding, unlike the Reader
			// overloads that take decoded text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads text the caller's Reader has already decoded; errors raised while reading
			// surface as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Draws the document from a StAX reader the caller has positioned; only XmlException
			// is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Works from a DOM node already in memory, so this overload declares no IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Takes the XmlBeans XMLInputStream rather than a StAX reader and passes its stream
			// failures on as XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream wrapping the input, in which each event is checked against this
			// type while it passes; no object is built.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

		/**
		 * The private constructor stops Factory from being instantiated, so callers use only its
		 * static methods, as in Factory.parse(reader).
		 */
		private Factory() { } // No instance of this class allowed
	}

	/**
	 * Set once during interface initialization by loading the named compiled type system through
	 * this interface's class loader and resolving the handle; both strings must exactly match the
	 * compiled schema resources for the lookup to find this type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDiaryDescr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typediarydescr4c59type");
}
