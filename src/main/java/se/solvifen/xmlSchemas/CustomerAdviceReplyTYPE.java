/*
 * Gives typed XMLBeans access to a complex XML element holding one AdviceNumber, read or written
 * either as a BigInteger or as its schema-typed CustomerInvoiceNumberTYPE wrapper. The static type
 * field ties this interface to its schema type. Every Factory method passes that field to the
 * context type loader, so new or parsed objects come back typed as this interface. Factory can
 * create an empty object, parse from strings, files, URLs, byte and character streams, StAX
 * readers, DOM nodes and XMLBeans input streams, or wrap a stream for validation. Each source has
 * a form that passes null options and one that forwards the caller's XmlOptions.
 */
package se.solvifen.xmlSchemas;

/**
 * An XML CustomerAdviceReplyTYPE.
 *
 * This is a complex type.
 */
public interface CustomerAdviceReplyTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the type system is found through this
     * interface's own class loader by its fixed name, and the handle then selects this type within
     * it. Factory reads this field, so the first Factory call triggers the lookup if nothing else
     * has.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerAdviceReplyTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customeradvicereplytypec494type");
    
    /**
     * Gets the "AdviceNumber" element
     */
    java.math.BigInteger getAdviceNumber();
    
    /**
     * Gets (as xml) the "AdviceNumber" element
     */
    se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE xgetAdviceNumber();
    
    /**
     * Sets the "AdviceNumber" element
     */
    void setAdviceNumber(java.math.BigInteger adviceNumber);
    
    /**
     * Sets (as xml) the "AdviceNumber" element
     */
    void xsetAdviceNumber(se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE adviceNumber);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The context type loader finds schema types through the current thread's context class
         * loader. Here it builds a new, empty object of this type with default options (null),
         * ready to be filled through the setters.
         */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        /**
         * Works like the no-argument form, but passes the caller's XmlOptions to the loader so
         * that its creation settings apply.
         */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as the XML text itself, not as a file name or URL. Malformed input
          // surfaces as XmlException, and the cast returns the result as this interface.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        /**
         * String parser with caller-supplied options handed straight to the loader, for example to
         * tune how the text is loaded.
         */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents and parses them. Failures to access the file surface as
          // IOException, kept separate from XmlException for bad XML.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so a failed connection or read surfaces as
          // IOException.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser works out the character encoding from the XML itself
          // rather than from this call.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so an encoding declared inside the XML does
          // not change how the text is read.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param sr the XMLStreamReader to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader; unlike the file, URL and stream
          // forms, this one declares only XmlException.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        /** @param node the Node to be used as the root of a DOM tree to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text, so no character
          // decoding takes place.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; stream-level failures surface as
          // XMLStreamException, separately from XmlException.
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse into an object. It returns a wrapping stream that checks the events it
          // passes on against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
