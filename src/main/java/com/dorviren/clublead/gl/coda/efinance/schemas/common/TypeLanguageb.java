/*
 * Exposes one string-valued schema type through Apache XmlBeans. The constant type field resolves
 * its SchemaType by handle in a named type system. Each method of the nested Factory passes that
 * SchemaType into an XmlBeans create, parse or validate call and casts what comes back to
 * TypeLanguageb. The first Factory call that reads type initializes the interface, so the lookup
 * is done before any value appears.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Being an XmlString, each instance carries one string value, accessed through inherited methods
 * such as getStringValue and setStringValue, and checked against whatever the resolved schema type
 * declares.
 */
public interface TypeLanguageb extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated once, during interface initialization, with this interface's class loader, while
     * the Factory methods rely on the thread context class loader; the type system name and handle
     * must correspond to compiled schema resources visible to that loader. An unchecked exception
     * here surfaces as ExceptionInInitializerError on first access and as NoClassDefFoundError on
     * later access.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLanguageb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelanguageb91fftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps a plain Java value as an instance through SchemaType.newValue, with no XML
         * parsing; newValue("abc") produces an instance whose string value is abc. The cast throws
         * ClassCastException if the returned object does not implement TypeLanguageb.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) type.newValue( obj ); }
        
        /**
         * Builds an empty instance from the context type loader; null options mean XmlBeans
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's XmlOptions passed to the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup, not a bare value: abc without an enclosing element is not
          // well-formed and fails with XmlException, while newValue takes it as is. With type
          // passed as the expected type, the loader returns the parsed content as TypeLanguageb.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller XmlOptions such as an error listener; null acts as in the
         * one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the full file; a missing or unreadable file raises IOException, and text that is
          // not well-formed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource named by the URL, so protocol or network errors appear as
          // IOException before any typing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Accepts raw bytes, so decoding them into characters falls to the XML parser rather
          // than the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Accepts characters the caller has already decoded, so an encoding named in the XML
          // declaration does not alter how this text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX XMLStreamReader that the caller supplies, instead of raw
          // text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a W3C DOM node, letting a DOM tree the caller already holds be typed
          // without the caller writing it out as text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works on the XmlBeans XMLInputStream event type, which is separate from the StAX
          // reader overload and also declares XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLanguageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Makes no instance; it returns an event stream that is checked against type as it is
         * read, for callers that validate content while forwarding it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper that gives the caller's XmlOptions, for example an error listener, to
         * the loader unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor of this final class keeps Factory a static-only holder that code
         * outside the interface cannot create or extend.
         */
        private Factory() { } // No instance of this class allowed
    }
}
