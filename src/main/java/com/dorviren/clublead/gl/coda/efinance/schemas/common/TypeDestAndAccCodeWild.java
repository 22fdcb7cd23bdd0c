/*
 * Gives a string-valued XML schema simple type its own Java interface on top of XmlString, so
 * XmlBeans can create, parse and check values of exactly this type. Every method in the nested
 * Factory delegates with the static SchemaType field type: newValue goes to the type directly,
 * while creation, parsing and validating streams go to the context type loader. Each returned
 * object is cast back to this interface. Nothing is shared between calls except type, which is
 * fixed once during interface initialization and must be resolved before any Factory method can
 * work.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

/**
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild
 */
public interface TypeDestAndAccCodeWild extends XmlString
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Wraps a plain Java object, for example a String, as a value of this type by calling
		 * newValue on the resolved SchemaType; no loader is involved.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) type.newValue( obj ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild newInstance() {
			// Asks the loader bound to the thread's context class loader for a new, empty
			// instance; null options select the XmlBeans defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
			// Identical to the parameterless overload apart from handing the caller's XmlOptions
			// to the loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Treats the string as a full XML document holding this type and casts the loader's
			// result to this interface; XML that cannot be parsed raises XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Every two-argument overload in this class differs from its one-argument twin only by
			// forwarding the caller's options instead of null.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Loads the file and parses it; problems reading the file show up as IOException,
			// while problems in its XML show up as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Retrieves the resource behind the URL first, so failures in fetching it are reported
			// as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads raw bytes, leaving character decoding to the XML parser, in contrast to the
			// Reader overloads below.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Consumes characters already decoded by the supplied Reader; read failures propagate
			// as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Reads events from a StAX reader supplied by the caller; this overload declares only
			// XmlException and no IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the value from a DOM node already in memory, which is why no IOException is
			// declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Accepts the XMLInputStream type from XmlBeans rather than StAX, and passes its
			// failures on as XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDestAndAccCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Produces a stream that wraps the input and checks each event against this type on
			// the way through; nothing is parsed into an object here.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

		/**
		 * With the constructor private, Factory is never instantiated and is used only through
		 * static calls such as Factory.newInstance().
		 */
		private Factory() { } // No instance of this class allowed
	}

	/**
	 * Computed once, when the interface initializes, by loading the named compiled type system
	 * with this interface's class loader and resolving the handle inside it; both strings are
	 * exact keys into the compiled schema resources and must stay unchanged.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDestAndAccCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedestandacccodewild8bbetype");
}
