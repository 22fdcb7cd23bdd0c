/*
 * Maps one XML Schema string-based type onto Java with Apache XmlBeans. The static type field
 * resolves the compiled SchemaType when the interface is initialised. The nested Factory turns
 * Java objects, nothing at all, or XML read from strings, files, URLs, byte or character streams,
 * StAX readers, DOM nodes or XMLInputStreams into instances of that type. Each Factory method
 * works through type, so a failure to resolve it makes the whole Factory unusable. Apart from
 * newValue, methods come in pairs: one takes XmlOptions and the other passes null for defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As an XmlString subtype, instances expose their text through inherited string accessors and fit
 * any slot typed as XmlString or XmlObject.
 */
public interface TypeAccodeWildIntersect extends org.apache.xmlbeans.XmlString
{
    /**
     * Uses the same compiled type system name as TypeAccodeWildDestIntersect, but its own handle.
     * The class loader of this interface must be able to see that type system, or initialisation
     * throws and the interface cannot be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAccodeWildIntersect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaccodewildintersect9f5btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java object into a value of this type by calling the SchemaType itself,
         * bypassing the context type loader that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) type.newValue( obj ); }
        
        /**
         * Creates an instance with no content yet, using the thread's context type loader and
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant of newInstance that forwards caller-supplied XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against type. The cast holds only because the loader is
          // asked for exactly that type, and text that cannot be parsed ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with options, for example an error listener that collects the problems behind
         * an XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access errors come back as IOException, kept apart from the XmlException raised
          // for the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is read from the URL before parsing, so I/O failures on that read surface
         * as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the character encoding has to be worked out from the document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so decoding is the caller's concern.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; unlike the stream and file forms, this signature declares no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from a DOM node rather than serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream, which can also fail with its own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAccodeWildIntersect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns no instance: the result is a stream that validates the events of xis against
         * type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with XmlOptions passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and empty, so Factory cannot be instantiated and serves only to group the static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
