/*
 * Exposes a second schema string type as an XmlBeans XmlString interface, giving typed creation,
 * conversion and parsing for it. The static type field is resolved from the compiled type system
 * when the interface is first initialized. The nested Factory hands that field to the XmlBeans
 * runtime on every call, so each result is produced as this schema type. Its methods fall into
 * four groups: converting a Java value, creating an empty instance, parsing from various sources,
 * and wrapping a stream to validate it. Each overload without options passes null, meaning default
 * options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Because it extends XmlString, instances inherit XmlBeans' string accessors and validation, and
 * the interface itself declares only the type handle and the Factory.
 */
public interface TypeSEPAMandateRefB extends org.apache.xmlbeans.XmlString
{
    /**
     * Finds the compiled type system by name using this interface's defining class loader, then
     * resolves this particular type by its handle string. If either lookup throws, the error
     * appears on first initialization of the interface, which any Factory method causes because
     * all of them read this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSEPAMandateRefB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepamandaterefb0bc9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an ordinary Java object, for example a String, into a value of this type by
         * calling the schema type directly rather than a type loader, and casts the result to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) type.newValue( obj ); }
        
        /**
         * The context type loader used here belongs to the current thread, while the type field
         * came from this interface's class loader. Passing the type object directly tells the
         * loader exactly which type to instantiate.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form but passes the caller's options where that variant
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes the string as XML markup, not as the plain value, and types the parsed content
          // as this schema type. XmlException is raised if the markup cannot be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Same parse as the single-argument form, with the caller's options in place of the
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file source may fail on access with IOException or on content with XmlException, so
          // both must be handled.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * For a URL, the loader reads the content it points to and parses it against this type
         * with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes are decoded by the XML parser itself, in contrast to the Reader overloads,
         * which receive characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters from a Reader are already decoded, so any encoding named in the XML prolog
         * has no effect on them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * With a StAX XMLStreamReader only XmlException is declared, so callers need no
         * IOException handling for this source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * A DOM node supplies an already built tree rather than text, and only XmlException is
         * declared for it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XmlBeans XMLInputStream source adds that stream's XMLStreamException to the declared
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRefB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no object; instead returns a stream that yields the events of xis and validates
         * them against this type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * The same validating wrapper, with the caller's options forwarded instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor on a final class leaves Factory with static methods only, so it
         * cannot be instantiated or extended from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
