/*
 * Maps one XML Schema string type onto a Java interface for XMLBeans, and through its nested
 * Factory turns objects, markup, files, URLs, streams, readers and DOM nodes into typed values of
 * that type. The static type field is the single link to the schema: each Factory method passes it
 * either to the type's own newValue or to the loader from XmlBeans.getContextTypeLoader(), and
 * casts what comes back. Overloads come in pairs, and the form without XmlOptions always passes
 * null for them. The interface itself declares no methods, so values are read and written through
 * the inherited XmlString API.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup
 */
public interface TypeDomainUserGroup extends XmlString
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts obj through the schema type directly, so the thread's context class loader
         * plays no part in this call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) type.newValue( obj ); }
        
        /**
         * Creates a new, empty value through the context type loader, using default options
         * because null is passed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options reach the loader untouched; null here matches the no-argument overload
         * exactly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML markup to parse, not as the text value; the loader is asked
          // for this type, and malformed input raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with caller-chosen options; null options behave like the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access is left to the loader, so a missing or unreadable file raises IOException
          // and bad XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Forwards options with the file; nothing here checks or alters them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader fetches the URL itself, so network or access errors arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options passed through unchanged, letting one call differ from the
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads bytes, so decoding them into characters is the parser's job rather than the
         * caller's.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters already decoded by the Reader, so the caller's choice of decoding
         * governs the text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes a StAX XMLStreamReader; no IOException is declared, so failures are reported as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes a DOM node that is already in memory, which is why no IOException can be declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API, whose own XMLStreamException can also
         * escape.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDomainUserGroup) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so that its events are validated against this type as they stream, returning
         * the stream itself instead of a typed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validation wrapper with options forwarded; null gives the same behaviour as the
         * single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Looked up once, during interface initialization, from the type system named here via this
     * interface's class loader; the same type system name appears in the neighbouring interfaces,
     * and only the handle passed to resolveHandle differs. Every Factory method depends on this
     * field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeDomainUserGroup.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedomainusergroupc845type");
    
}
