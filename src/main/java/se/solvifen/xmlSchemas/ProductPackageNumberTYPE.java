/*
 * Binds a schema-defined string type to Java through XMLBeans: the interface extends XmlString, so
 * each instance holds a string value with the library's XML behaviour. The static type field looks
 * up the compiled schema type once, and every method of the nested Factory hands that same type to
 * the library, so each result is bound to it. Instances come from newValue or newInstance, or from
 * the parse overloads, while newValidatingXMLInputStream checks a streamed document without
 * building an instance. The overloads without an options argument pass null in its place.
 */
package se.solvifen.xmlSchemas;

/**
 * Callers obtain instances only through Factory; the interface declares nothing beyond what
 * XmlString already provides.
 */
public interface ProductPackageNumberTYPE extends org.apache.xmlbeans.XmlString
{
    /**
     * The type system is found by a fixed resource name through this interface's own class loader,
     * so the compiled schema resources must be visible to that loader. The handle then picks this
     * one type out of it. As an interface constant it is set once, when the interface is
     * initialized, and every Factory call shares it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductPackageNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("productpackagenumbertypef656type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type through the schema type itself,
         * not through the context type loader that the other factory methods use. The cast assumes
         * the schema type yields instances of this interface.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with no parsed content; null fills the options argument that
         * the next overload takes from the caller.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE newInstance() {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text as this type, and malformed input surfaces as XmlException. The cast
         * relies on the loader returning an instance bound to type.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * The File and URL overloads read external content, so an IOException can arise alongside
         * an XmlException.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader fetches the content behind the URL itself; a failed fetch comes back as an
         * IOException.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * A byte stream leaves character decoding to the loader, whereas the Reader overloads
         * below hand it characters that are already decoded.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX overloads declare only XmlException, unlike the File, URL, stream and Reader
         * ones.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds an instance from an existing DOM node instead of from serialized text.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from XMLBeans' own XMLInputStream API, whose stream errors propagate as
         * XMLStreamException.
         */
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.ProductPackageNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ProductPackageNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream, not an instance, so no cast is needed. It wraps xis so that events
         * read through it are checked against type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory serves only as a holder for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
