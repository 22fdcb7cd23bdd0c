/*
 * Exposes one more string-valued schema type as a typed Java interface built on XmlString. A
 * single static constant holds its SchemaType, resolved from the compiled type system that the
 * other types in this package share. Instances are made only through the nested Factory, whose
 * methods pass that constant to the context type loader, or to the type itself for newValue, and
 * cast what comes back to this interface. Each input kind has a pair of overloads, and the shorter
 * one passes null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Everything beyond the type constant and Factory comes from XmlString, including access to the
 * text of the value.
 */
public interface TypeTextanyfieldb extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once during interface initialization: first the type system by name through this
     * interface's class loader, then this type by its handle. The Factory methods all depend on
     * this field, so a failed lookup surfaces the first time the interface is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeTextanyfieldb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanyfieldb70fctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates the instance from an ordinary Java value through the schema type alone, which
         * differs from the parse methods that expect XML markup.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) type.newValue( obj ); }
        
        /**
         * Goes through the type loader of the current thread's context class loader and returns a
         * new, empty instance with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the options to the loader, and a null argument is equivalent to calling the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must be XML text rather than the plain value, and problems while parsing
          // it are reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * This is the options-taking twin of the method above, and passing null makes it behave
         * exactly like that method.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file's contents and parses them. File access problems raise IOException, and
          // content problems raise XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL before parsing, so failures in reaching or reading
         * it raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes, leaving the XML itself to declare its character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters, so the encoding was already fixed when the Reader was created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX stream supplied by the caller, and this variant declares XmlException
         * alone.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes a DOM node already in memory in place of serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream, and failures in that stream are declared as
         * XMLStreamException next to XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextanyfieldb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * The result is not an instance but a stream wrapping the input, one that validates events
         * against this type as they flow through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, combined with final, rules out creating or subclassing Factory
         * from outside, so its static methods are the only use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
