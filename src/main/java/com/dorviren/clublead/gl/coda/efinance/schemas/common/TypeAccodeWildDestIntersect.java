/*
 * Binds a single XML Schema string type to Java through Apache XmlBeans. Because the interface
 * extends XmlString, each instance carries a string value, and the static type field holds the
 * compiled SchemaType that every factory call relies on. The nested Factory builds instances in
 * three ways: from a Java object, as an empty value, or by parsing XML from one of several
 * sources. It can also wrap a stream so it is validated as it is read. Every static Factory method
 * reads the shared type field, so the interface must initialise before any factory call can work.
 * Each overload without options passes null, which XmlBeans treats as default settings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString lets values of this type be used wherever an XmlBeans string or XmlObject is
 * expected, and the string accessors come from that parent rather than from here.
 */
public interface TypeAccodeWildDestIntersect extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialised: the class loader that loaded this
     * interface finds the named compiled type system, and resolveHandle picks this type out of it.
     * If that lookup fails, initialisation fails, and every later use of the interface or its
     * Factory fails with it. TypeAccodeWildIntersect loads the same type system but resolves a
     * different handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAccodeWildDestIntersect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaccodewilddestintersect7fd9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value from a plain Java object by asking the SchemaType directly, making it the
         * only method here that does not go through XmlBeans.getContextTypeLoader().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) type.newValue( obj ); }
        
        /**
         * Creates an instance with no content through the type loader tied to the current thread's
         * context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards caller-supplied XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader parses the text against type, and the cast relies on it returning an object
          // of that type; text that is not well-formed XML ends in XmlException instead of a
          // result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options reach the loader unchanged, so settings such as an error listener apply to this
         * parse only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports trouble reading the file, kept apart from the XmlException raised
          // for its content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The resource behind the URL is read before parsing, so failures on that read surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the parser must work out the character encoding from the document
         * itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so no byte encoding is involved here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from StAX events; this source declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XmlBeans XMLInputStream, whose own XMLStreamException can surface alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildDestIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no instance: it returns a stream that checks the events of xis against type as
         * the caller reads them, so checking happens only as that stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
