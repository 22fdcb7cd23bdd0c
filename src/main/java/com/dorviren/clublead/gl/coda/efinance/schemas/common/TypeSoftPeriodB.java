/*
 * Gives Java access to a second period-style schema type that also inherits its accessors from
 * TypeBaseYearPeriod, together with static helpers that create, convert or parse values of it. It
 * names the same type system as TypeSoftPeriod and TypeSoftb and differs only in the handle it
 * resolves, so each interface is bound to its own schema type. The type is fixed when the
 * interface is initialized. Each Factory method then supplies it to XMLBeans as the expected type
 * and casts what comes back to TypeSoftPeriodB.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Shares TypeBaseYearPeriod as its parent with TypeSoftPeriod, yet the two are separate Java
 * types, so an instance of one cannot be cast to the other.
 */
public interface TypeSoftPeriodB extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYearPeriod
{
    /**
     * Resolved through TypeSoftPeriodB's own class loader with a handle unique to this interface;
     * mixing up the handle with the one in TypeSoftPeriod would bind this interface to the wrong
     * schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSoftPeriodB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesoftperiodbaa4ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an ordinary Java object by calling newValue on the schema type directly, so no
         * type loader or options take part.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) type.newValue( obj ); }
        
        /**
         * Produces an empty instance of the type, using the loader tied to the current thread's
         * context class loader and default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the overload above apart from forwarding the given options in place of
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects complete XML markup rather than a bare value, and reports malformed input as
          // XmlException instead of returning null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The single-argument version is this call with null options, so both give the same
          // result when options is null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading can fail with IOException for file access and with XmlException for content
          // the parser rejects.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching the URL is left to the loader, so network or lookup failures appear as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte stream is decoded by the parser, which determines the encoding from the
          // document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader arrive already decoded, unlike the InputStream form, where
          // the parser picks the encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader; no I/O is started here, which is why IOException is
          // absent from the signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an in-memory DOM node, so only XmlException can be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XMLBeans' own stream type, adding XMLStreamException to the possible failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftPeriodB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the incoming stream so that its events are checked against this type while being
          // read; the result is a stream, not a TypeSoftPeriodB.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options passed along untouched.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
