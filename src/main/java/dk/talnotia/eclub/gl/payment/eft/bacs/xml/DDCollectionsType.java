/*
 * XML Type:  DDCollectionsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML DDCollectionsType(@).
 *
 * This is a complex type.
 */
public interface DDCollectionsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every DDCollectionsType instance and by all Factory methods below. It
     * is looked up once, when the interface is initialized, by loading the named type system
     * through this interface's own class loader and resolving the handle inside it. If that type
     * system cannot be found on the class loader, the first use of DDCollectionsType fails during
     * class initialization rather than at a later call. Amount is held as a string and
     * DateOfDirectDebit as a date, and both have isSet and unset accessors, so either may be
     * missing from an instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DDCollectionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("ddcollectionstypeea86type");
    
    /**
     * Gets the "Amount" element
     */
    java.lang.String getAmount();
    
    /**
     * Gets (as xml) the "Amount" element
     */
    org.apache.xmlbeans.XmlString xgetAmount();
    
    /**
     * True if has "Amount" element
     */
    boolean isSetAmount();
    
    /**
     * Sets the "Amount" element
     */
    void setAmount(java.lang.String amount);
    
    /**
     * Sets (as xml) the "Amount" element
     */
    void xsetAmount(org.apache.xmlbeans.XmlString amount);
    
    /**
     * Unsets the "Amount" element
     */
    void unsetAmount();
    
    /**
     * Gets the "DateOfDirectDebit" element
     */
    java.util.Calendar getDateOfDirectDebit();
    
    /**
     * Gets (as xml) the "DateOfDirectDebit" element
     */
    org.apache.xmlbeans.XmlDate xgetDateOfDirectDebit();
    
    /**
     * True if has "DateOfDirectDebit" element
     */
    boolean isSetDateOfDirectDebit();
    
    /**
     * Sets the "DateOfDirectDebit" element
     */
    void setDateOfDirectDebit(java.util.Calendar dateOfDirectDebit);
    
    /**
     * Sets (as xml) the "DateOfDirectDebit" element
     */
    void xsetDateOfDirectDebit(org.apache.xmlbeans.XmlDate dateOfDirectDebit);
    
    /**
     * Unsets the "DateOfDirectDebit" element
     */
    void unsetDateOfDirectDebit();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with neither Amount nor DateOfDirectDebit set. The context
         * type loader resolves types through the current thread's context class loader, and the
         * null options select the library defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but the given options steer how the instance is
         * created; passing null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns its content typed as DDCollectionsType,
          // using default load options; text that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse as the single-argument form, with caller-supplied load options in place of
          // the defaults; null options make the two calls equivalent.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. A file that cannot be opened or read raises
          // IOException, and content that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options; the error behaviour matches the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL through the library and parses it, so network or
          // access failures surface as IOException, before any XML checking.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves decoding them to characters to the parser, so the stream
          // should carry XML bytes as stored; use the Reader form when the text is already
          // decoded.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with caller-supplied options; null gives the same result as the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so no byte-level encoding handling takes
          // place; read failures in the Reader surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled off the given StAX reader rather than from raw
          // text, so only XmlException is declared and no IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied options; null makes it equivalent to the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node without reading any input, which is why
          // only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream API; besides XmlException it can raise
          // that API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options; null gives the single-argument
          // behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. Instead it returns a stream wrapping xis that checks the events
          // passing through it against DDCollectionsType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every method here is static and depends only on the enclosing interface's shared type
         * field, so an instance would carry no state of its own.
         */
        private Factory() { } // No instance of this class allowed
    }
}
