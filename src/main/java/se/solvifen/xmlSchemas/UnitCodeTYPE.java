/*
 * Binds a schema-defined simple type whose values are strings to a Java interface, so the rest of
 * the program can create, convert and parse such values through one typed entry point. The static
 * type field is resolved once, when the interface is initialized, and every factory method hands
 * it to XMLBeans, which builds or parses the value before the result is cast back to this
 * interface. Overloads come in pairs: the form without options passes null, leaving the library
 * defaults in force, while the other forwards the caller's XmlOptions. No state is shared beyond
 * that type field.
 */
package se.solvifen.xmlSchemas;

/** Generated XSD Simple Type document. */
public interface UnitCodeTYPE extends org.apache.xmlbeans.XmlString
{
    /**
     * The compiled type system named by the string is found through this interface's own class
     * loader, and resolveHandle then picks this one type out of it, so the schema metadata must be
     * reachable from that loader for the lookup to succeed and for any factory method to work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UnitCodeTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("unitcodetypec425type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static se.solvifen.xmlSchemas.UnitCodeTYPE newValue(Object obj) {
          // Converts a plain Java value through the schema type itself rather than through a
          // loader, so unlike the methods below it does not depend on the calling thread's context
          // class loader.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) type.newValue( obj ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE newInstance() {
          // getContextTypeLoader resolves types through the current thread's context class loader,
          // so the empty instance created here depends on the loader the calling thread carries;
          // null options mean library defaults.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except the caller's options reach the loader when the
          // instance is created.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a document of this type; malformed text, or content the loader
          // cannot read as this type, raises XmlException, and the cast relies on the loader
          // returning an object of this interface.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options let the caller adjust parsing behaviour for this one call without
          // affecting other callers.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file adds IOException for failures opening or reading it, separate from
          // XmlException for bad content.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is fetched from the URL before it is parsed, so access or network failures
          // surface as IOException.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream lets the XML parser detect the character encoding from the content
          // itself.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters the caller has already decoded, so any encoding declared
          // in the XML does not change how the text is read.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX pull reader; only XmlException is declared because this
          // overload opens no file or connection itself.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an in-memory DOM node instead of reading serialized text.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own stream type, which also declares XMLStreamException for failures
          // while pulling events from that stream.
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.UnitCodeTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.UnitCodeTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events against this type as they are read, instead of
          // building an object from them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
