/*
 * Maps one XML schema type that restricts plain strings onto a Java interface, and puts the ways
 * to build or read values of it in a nested Factory. The static type field ties the interface to
 * its SchemaType and is resolved once, when the interface is first initialized. From then on,
 * every Factory method forwards that SchemaType to the XmlBeans runtime and casts what comes back.
 * Paired overloads differ only in taking XmlOptions, and the shorter form passes null. The only
 * shared state is type, and the methods may be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Adds no members beyond type and Factory, so getting and setting the text goes through the
 * inherited XmlString methods. Rules about which strings are allowed live in the resolved
 * SchemaType.
 */
public interface TypeBaseSoftDate extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved through the class loader that loaded this interface, from the same type-system name
     * used by its sibling types, but with its own handle. Reading this non-constant field triggers
     * interface initialization, so a failure in the lookup appears as ExceptionInInitializerError
     * at first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeBaseSoftDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebasesoftdate7e04type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Goes through SchemaType.newValue rather than a type loader, turning a Java object into a
         * value of this type; no options are involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) type.newValue( obj ); }
        
        /**
         * Returns a fresh, empty instance from the context type loader, with default options
         * through null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like newInstance(), but the given XmlOptions are passed on to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The context type loader here follows the current thread's context class loader, which
          // may differ from the loader that found type. Bad XML is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as parse(String) when options is null; otherwise the options steer the parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares IOException too, since the file has to be opened and read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads the document from the URL first, so network or file errors can arise alongside XML
         * errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads bytes, so the XML parser has to work out the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Works from characters that are already decoded, unlike the byte-stream overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX input; only XmlException is declared, with no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes a DOM node rather than serialized XML, so no IOException appears in the signature.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * For the XmlBeans XMLInputStream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseSoftDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a stream, not an instance: xis is wrapped so that its content is validated
         * against type, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same as the one-argument form, with caller-chosen XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because Factory is final and its only constructor is private, it serves only as a holder
         * of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
