/*
 * Binds a schema-defined integer type to Java through XMLBeans: the interface extends XmlInteger,
 * so each value is read and written through XmlInteger's inherited accessors. The static type
 * field resolves the compiled schema type once, and the nested Factory passes it to the library on
 * every call, so created and parsed values are bound to it. Each source, whether text, file, URL,
 * byte stream, Reader, StAX reader, DOM node or XMLBeans stream, has one overload with options and
 * one that passes null for them.
 */
package se.solvifen.xmlSchemas;

/**
 * The interface adds no members of its own; everything beyond XmlInteger comes from the shared
 * type constant and Factory.
 */
public interface ProjectNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * The type is resolved by handle from the same named type system, loaded through this
     * interface's class loader. If the compiled schema resources are not visible to that loader,
     * the lookup happens at interface initialization, before any Factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProjectNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("projectnumbertype92c6type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a Java object into a value of this type through the schema type directly. Whether
         * a given object is accepted depends on the library's conversion rules for this type.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) type.newValue( obj ); }
        
        /**
         * Creates a blank value through the context type loader, with null given for the options.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE newInstance() {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text into this type and fails with XmlException if the text is not
         * well-formed XML.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * A file can fail to open or read, so an IOException is declared besides an XmlException.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL content is fetched by the loader; network or read failures surface as
         * IOException.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are decoded by the loader; use the Reader overloads when the characters are
         * already decoded.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX overloads declare no IOException, because reading is driven through the
         * caller's XMLStreamReader.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Wraps an already-built DOM node instead of reading serialized XML.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XMLBeans' own XMLInputStream; its stream errors are declared separately as
         * XMLStreamException.
         */
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProjectNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ProjectNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Yields a wrapped stream whose events are checked against type as they are read, instead
         * of a parsed value; the caller drives the reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, because Factory only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
