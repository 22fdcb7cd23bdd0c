/*
 * Models an integer-valued XML simple type and supplies a factory that builds or parses values of
 * it. Because it extends XmlInteger, the integer accessors of that base interface apply to every
 * value. CustomerInvoiceDeleteTYPE uses it as the type of its InvoiceNumber element. Unlike the
 * complex types beside it, its factory also offers newValue, which turns a plain Java object into
 * a value without parsing any XML. Every factory method reads the static type handle, which is
 * resolved from the same named type system that the other types here use.
 */
package se.solvifen.xmlSchemas;

/**
 * The CustomerInvoiceNumberTYPE simple type, a restriction of xs:integer.
 */
public interface CustomerInvoiceNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Loaded when the interface is first initialized, using this interface's class loader and the
     * same type-system name as CustomerInvoiceDeleteTYPE, so both come from one type system. The
     * handle string then selects this simple type. A failure here surfaces as
     * ExceptionInInitializerError on first use, and it blocks every Factory method.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerInvoiceNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customerinvoicenumbertype1830type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a value straight from the schema type, not through the context type loader. For
         * example, a BigInteger of 42 passed in should give a value whose getBigIntegerValue is
         * 42.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE newValue(Object obj) {
          // The cast relies on type.newValue returning an instance of this interface.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) type.newValue( obj ); }
        
        /**
         * Builds an empty value with default options from the context type loader.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form with caller options; null matches the form above.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML text into this type, and a parse failure comes back as XmlException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; the one-argument form passes null.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file, with read failures as IOException and bad XML as
          // XmlException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL and parses, with the same exception split as the file form.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character decoding to the XML parser.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream that the Reader has already decoded.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the Reader parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader, declaring only XmlException because nothing here throws a
          // checked IOException.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a value from an existing DOM node, so no IOException is declared.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's XMLInputStream, which adds XMLStreamException to the
          // declared failures.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so the events read through it are validated against this simple type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor stops Factory from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
