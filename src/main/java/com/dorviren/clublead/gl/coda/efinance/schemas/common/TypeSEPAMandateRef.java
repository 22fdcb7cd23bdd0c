/*
 * Binds one XML Schema string type to a Java interface through Apache XmlBeans, so that values of
 * that type can be created, converted and parsed as typed XmlString objects. The static type field
 * is resolved once, when the interface is initialized, and every method of the nested Factory
 * passes it to the XmlBeans runtime, so results are built as this schema type. Factory methods
 * convert a plain Java value, create an empty instance, parse from one of several sources, or wrap
 * a stream for validation. Each variant without options delegates with null, which the loader
 * treats as default options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString gives instances the string accessors and schema validation that XmlBeans
 * provides, so this interface adds no members beyond the type handle and the Factory.
 */
public interface TypeSEPAMandateRef extends org.apache.xmlbeans.XmlString
{
    /**
     * Looks up the compiled type system by name through the class loader that defined this
     * interface, then resolves this type inside it by its handle string. Both strings must match
     * the compiled schema resources on the classpath. An exception thrown here surfaces when the
     * interface is first initialized, which any Factory call triggers because each one reads this
     * field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSEPAMandateRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepamandateref1449type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object, such as a String, by asking the
         * schema type itself rather than going through a type loader, then casts the result to
         * this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) type.newValue( obj ); }
        
        /**
         * Creation goes through the thread's context type loader, whereas the type field was
         * resolved with this interface's own class loader. The type object itself is passed in, so
         * the loader is told exactly which type to build.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's options where that variant
         * passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML text, not as the bare value, and the result is typed as this
          // schema type. Malformed input raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Identical to the single-argument form except that the caller's options control loading
         * instead of the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file can fail in two separate ways, with IOException for access and
          // XmlException for content, so callers handle both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Same pattern for a URL: the loader reads the content behind it and parses it against
         * this type with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * A byte stream leaves character decoding to the XML parser, unlike the Reader overloads
         * below, which receive text that is already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reader input arrives as characters, so an encoding declaration in the XML prolog cannot
         * change how the text was decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * A StAX XMLStreamReader source declares only XmlException, so there is no IOException for
         * callers to handle with this source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * A DOM node is an existing tree rather than text, and only XmlException is declared for
         * it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XmlBeans' own XMLInputStream source can also fail with that stream's XMLStreamException,
         * which is declared alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of building an object, returns a stream over the events of xis that validates
         * them against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same validating wrapper, with the caller's options forwarded in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With a private constructor and a final class, Factory cannot be instantiated or
         * subclassed from outside, so it remains a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
