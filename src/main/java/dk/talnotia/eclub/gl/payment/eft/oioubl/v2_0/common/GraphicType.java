/*
 * XML Type:  GraphicType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML GraphicType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType.
 */
public interface GraphicType extends org.apache.xmlbeans.XmlBase64Binary
{
    /**
     * Resolves the schema type once, when the interface is first initialized: it looks up the
     * named type system through the class loader that defined GraphicType, then resolves the
     * handle inside it. Every Factory method passes this same object, so each value it creates or
     * parses has base64 binary content plus the format, mimeCode, encodingCode, uri and filename
     * attributes declared below. If the lookup throws, the exception surfaces during that
     * initialization, before any factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GraphicType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("graphictypeb102type");
    
    /**
     * Gets the "format" attribute
     */
    java.lang.String getFormat();
    
    /**
     * Gets (as xml) the "format" attribute
     */
    org.apache.xmlbeans.XmlString xgetFormat();
    
    /**
     * True if has "format" attribute
     */
    boolean isSetFormat();
    
    /**
     * Sets the "format" attribute
     */
    void setFormat(java.lang.String format);
    
    /**
     * Sets (as xml) the "format" attribute
     */
    void xsetFormat(org.apache.xmlbeans.XmlString format);
    
    /**
     * Unsets the "format" attribute
     */
    void unsetFormat();
    
    /**
     * Gets the "mimeCode" attribute
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.Enum getMimeCode();
    
    /**
     * Gets (as xml) the "mimeCode" attribute
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType xgetMimeCode();
    
    /**
     * Sets the "mimeCode" attribute
     */
    void setMimeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.Enum mimeCode);
    
    /**
     * Sets (as xml) the "mimeCode" attribute
     */
    void xsetMimeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType mimeCode);
    
    /**
     * Gets the "encodingCode" attribute
     */
    java.lang.String getEncodingCode();
    
    /**
     * Gets (as xml) the "encodingCode" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetEncodingCode();
    
    /**
     * True if has "encodingCode" attribute
     */
    boolean isSetEncodingCode();
    
    /**
     * Sets the "encodingCode" attribute
     */
    void setEncodingCode(java.lang.String encodingCode);
    
    /**
     * Sets (as xml) the "encodingCode" attribute
     */
    void xsetEncodingCode(org.apache.xmlbeans.XmlNormalizedString encodingCode);
    
    /**
     * Unsets the "encodingCode" attribute
     */
    void unsetEncodingCode();
    
    /**
     * Gets the "uri" attribute
     */
    java.lang.String getUri();
    
    /**
     * Gets (as xml) the "uri" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetUri();
    
    /**
     * True if has "uri" attribute
     */
    boolean isSetUri();
    
    /**
     * Sets the "uri" attribute
     */
    void setUri(java.lang.String uri);
    
    /**
     * Sets (as xml) the "uri" attribute
     */
    void xsetUri(org.apache.xmlbeans.XmlAnyURI uri);
    
    /**
     * Unsets the "uri" attribute
     */
    void unsetUri();
    
    /**
     * Gets the "filename" attribute
     */
    java.lang.String getFilename();
    
    /**
     * Gets (as xml) the "filename" attribute
     */
    org.apache.xmlbeans.XmlString xgetFilename();
    
    /**
     * True if has "filename" attribute
     */
    boolean isSetFilename();
    
    /**
     * Sets the "filename" attribute
     */
    void setFilename(java.lang.String filename);
    
    /**
     * Sets (as xml) the "filename" attribute
     */
    void xsetFilename(org.apache.xmlbeans.XmlString filename);
    
    /**
     * Unsets the "filename" attribute
     */
    void unsetFilename();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty value of the resolved type through the current thread's context type
         * loader, not through the class loader that resolved type above, so both loaders must be
         * able to see the same compiled schema. Passing null as options means the loader's
         * defaults. The cast holds because the loader builds an instance of exactly the type
         * handed to it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but hands the caller's options to the loader unchanged,
         * so any setting on them applies to the new instance. Passing null here gives the same
         * result as the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as GraphicType. Text that is not
          // well-formed XML, or that the loader cannot accept as this type, is reported by
          // throwing XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every parse overload in this class comes as a pair: the one-argument form forwards
          // null options and the two-argument form forwards the caller's. The pairs differ only in
          // the kind of source they read, so a change to loading behavior belongs in the options,
          // not in these methods.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. A missing or unreadable file raises IOException,
          // while bad XML in its contents raises XmlException, so callers can tell storage
          // failures from content failures.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file with the caller's options. Null options behave like the
          // one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it. Connection or access failures surface as
          // IOException and malformed content as XmlException, so both must be handled even for
          // local file URLs.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches from the URL with the caller's options, which are passed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, which leaves character decoding to the XML parser rather
          // than the caller. Use this form when the bytes carry their own encoding declaration.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the byte stream with the caller's options, which are passed through
          // unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream whose characters the Reader has already decoded, so the
          // caller is responsible for having chosen the right charset when building it.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the character stream with the caller's options, which are passed through
          // unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from events pulled off a standard StAX reader supplied by the caller.
          // It throws only XmlException, because any reading failure is reported through that
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader with the caller's options, which are passed through
          // unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a W3C DOM node. This lets XML already held as a DOM tree be
          // typed as GraphicType without first serializing it to text.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Reads from the DOM node with the caller's options, which are passed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XmlBeans XMLInputStream API, which the library has deprecated;
          // the annotation makes every caller see a deprecation warning. The XMLStreamReader
          // overloads above cover the same case.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLInputStream with the caller's options, which are passed
          // through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.GraphicType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a GraphicType, returns a stream that wraps the given one and
          // checks the events passing through against this type. It belongs to the same deprecated
          // stream API.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the validating wrapper with the caller's options, which are passed through
          // unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory keeps no state of its own: all its methods are static, and the only thing they
         * share is the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
