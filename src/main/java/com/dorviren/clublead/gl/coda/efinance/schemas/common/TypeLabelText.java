/*
 * Binds one string-valued schema type to Apache XmlBeans. The constant type field finds its
 * SchemaType by handle in a named type system, the same name that appears in its sibling
 * interfaces here. Each method of the nested Factory passes that SchemaType to an XmlBeans create,
 * parse or validate call and casts the result to TypeLabelText. Reading type from Factory
 * initializes the interface first, so the lookup runs before any value exists.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString gives each instance one string value, handled through the inherited
 * XmlString accessors such as getStringValue and setStringValue, and validated against whatever
 * the resolved schema type declares.
 */
public interface TypeLabelText extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once, at interface initialization, with this interface's class loader, while each
     * Factory method uses the thread context class loader; the type system name and handle must
     * match compiled schema resources visible to that loader. An unchecked exception here appears
     * as ExceptionInInitializerError on first use and as NoClassDefFoundError after that.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLabelText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelabeltext21b6type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an ordinary Java value into an instance through SchemaType.newValue, with no
         * XML parsing; newValue("abc") gives an instance whose string value is abc. The cast
         * throws ClassCastException if the returned object does not implement TypeLabelText.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) type.newValue( obj ); }
        
        /**
         * Creates a fresh empty instance from the context type loader; null options mean XmlBeans
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's XmlOptions passed to the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup rather than a bare value: abc alone is not well-formed and fails
          // with XmlException, while newValue accepts it. Because type is passed as the expected
          // type, the loader returns the parsed content as TypeLabelText.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller XmlOptions, such as an error listener; null acts like the
         * single-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the entire file; a missing or unreadable file gives IOException, and text that
          // is not well-formed XML gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource named by the URL, so protocol or network errors show up as
          // IOException before any typing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the XML parser, not the caller, decides how they become
          // characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the caller has already decoded, so an encoding named in the XML
          // declaration has no effect on how this text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes its events from a StAX XMLStreamReader that the caller supplies, rather than
          // from raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a W3C DOM node, so a DOM tree the caller already holds can be typed
          // without the caller writing it out as text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream event type, which differs from the StAX reader
          // overload and also declares XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLabelText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Creates no instance; it returns a stream of events checked against type as they are
         * read, for callers that validate content while passing it on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper that hands the caller's XmlOptions, for example an error listener, to
         * the loader unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor of this final class keeps Factory a static-only holder that
         * outside code cannot create or extend.
         */
        private Factory() { } // No instance of this class allowed
    }
}
