/*
 * Connects one string-valued schema type to Apache XmlBeans. The constant type field resolves that
 * type's SchemaType by handle inside a named type system. Every method of the nested Factory gives
 * that SchemaType to an XmlBeans create, parse or validate call and returns the result cast to
 * TypeLanguage. Because Factory reads type, its first call initializes the interface, so the
 * lookup runs before any value is made.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a subtype of XmlString, each instance holds a single string value, read and written through
 * inherited accessors such as getStringValue and setStringValue, and checked against whatever the
 * resolved schema type declares.
 */
public interface TypeLanguage extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed once, at interface initialization, with this interface's class loader, while the
     * Factory methods use the thread context class loader; the type system name and handle have to
     * match compiled schema resources reachable from that loader. An unchecked exception during
     * the lookup shows as ExceptionInInitializerError the first time and as NoClassDefFoundError
     * afterwards.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLanguage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelanguagec373type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an instance from a plain Java value through SchemaType.newValue, without any XML
         * parsing; for example newValue("abc") yields an instance whose string value is abc. The
         * cast throws ClassCastException if the returned object is not a TypeLanguage.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) type.newValue( obj ); }
        
        /**
         * Returns a new empty instance from the context type loader; null options select XmlBeans
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's XmlOptions passed to the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a bare value: abc with no element around it is not
          // well-formed and fails with XmlException, although newValue accepts it. Passing type as
          // the expected type makes the loader hand back the parsed content as TypeLanguage.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller XmlOptions, for example an error listener; null behaves like
         * the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the whole file; a missing or unreadable file gives IOException, and text that is
          // not well-formed XML gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource at the URL, so protocol or network failures surface as IOException
          // before any typing takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives raw bytes, leaving the conversion to characters to the XML parser rather than
          // the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives characters the caller has already decoded, so an encoding named in the XML
          // declaration does not affect how this text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Draws events from a StAX XMLStreamReader that the caller provides, not from raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a W3C DOM node, so a caller holding a DOM tree can type it without first
          // writing it out as text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream event type, which is distinct from the StAX reader
          // overload and also declares XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no instance; it wraps the events in a stream that checks them against type as
         * they are read, for callers that validate while passing content on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper that forwards the caller's XmlOptions, for example an error listener,
         * to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A final class with only a private constructor, so Factory stays a set of static methods
         * that outside code can neither create nor extend.
         */
        private Factory() { } // No instance of this class allowed
    }
}
