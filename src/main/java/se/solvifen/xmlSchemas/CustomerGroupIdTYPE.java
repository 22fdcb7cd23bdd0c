/*
 * Gives typed XMLBeans access to an XML integer value whose schema type restricts XmlInteger, so
 * it behaves like any XmlInteger and also carries its own schema type. The static type field links
 * this interface to that schema type. Every Factory method hands that field to the context type
 * loader or uses it directly, so results come back typed as this interface. Factory can wrap a
 * Java value with newValue, create an empty object, parse from many sources, or wrap a stream for
 * validation. Each loader call has a form that passes null options and one that forwards the
 * caller's XmlOptions.
 */
package se.solvifen.xmlSchemas;

/**
 * An XML CustomerGroupIdTYPE.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
 */
public interface CustomerGroupIdTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Resolved once, when the interface is initialised: the type system is located through this
     * interface's class loader by its fixed name, and the handle picks this type out of it. The
     * first Factory call reads this field and so triggers the lookup if nothing else has.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerGroupIdTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customergroupidtyped7cctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other methods, this one skips the context loader and asks the schema type
         * directly to turn a Java object into a value of this type. For example, passing
         * java.math.BigInteger.valueOf(42) yields an object holding 42.
         */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) type.newValue( obj ); }
        
        /**
         * Creates an empty object of this type with default options (null) through the loader
         * bound to the current thread's context class loader; its value is then set through the
         * XmlInteger setters.
         */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        /**
         * Works like the no-argument form, but passes the caller's XmlOptions through to the
         * loader.
         */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text, not as a path or URL. Malformed input surfaces as
          // XmlException before the cast is reached.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        /**
         * String parser that takes options, handed unchanged to the loader.
         */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Problems opening or reading it are reported as IOException,
          // apart from XmlException for bad content.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parser with caller options passed through.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, so a failed connection or read shows up as
          // IOException.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parser with options forwarded to the loader.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, leaving the parser to detect the character encoding from the XML
          // itself.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parser with caller options forwarded.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes decoded characters, so an encoding declared inside the XML does not affect how
          // the text is read.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parser with options forwarded.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param sr the XMLStreamReader to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the events of a StAX reader; this form declares only
          // XmlException, with no IOException.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        /** @param node the Node to be used as the root of a DOM tree to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node, so no text decoding is involved.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException,
          // separately from XmlException.
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerGroupIdTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerGroupIdTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a parsed value; events passing through it are
          // checked against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also takes options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerGroupIdTYPE.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
