/*
 * XML Type:  SpecificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SpecificationDetailsType(@).
 *
 * This is a complex type.
 */
public interface SpecificationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that every Factory method below hands to the loader, so each new or parsed
     * object is typed as SpecificationDetailsType rather than as a plain XmlObject. It is looked
     * up once, when the interface is first initialized, by opening the named type system through
     * this interface's own class loader and resolving the handle in it. If that lookup throws,
     * initialization of the interface fails, and Java then reports later uses of it as
     * NoClassDefFoundError. The interface exposes a repeating SpecificationFreeText, readable as
     * plain strings or as GenericStringType080 objects, and one optional
     * ExternalSpecificationDetails child that has isSet and unset.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SpecificationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("specificationdetailstype7f22type");
    
    /**
     * Gets a List of "SpecificationFreeText" elements
     */
    java.util.List<java.lang.String> getSpecificationFreeTextList();
    
    /**
     * Gets array of all "SpecificationFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSpecificationFreeTextArray();
    
    /**
     * Gets ith "SpecificationFreeText" element
     */
    java.lang.String getSpecificationFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "SpecificationFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080> xgetSpecificationFreeTextList();
    
    /**
     * Gets (as xml) array of all "SpecificationFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[] xgetSpecificationFreeTextArray();
    
    /**
     * Gets (as xml) ith "SpecificationFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 xgetSpecificationFreeTextArray(int i);
    
    /**
     * Returns number of "SpecificationFreeText" element
     */
    int sizeOfSpecificationFreeTextArray();
    
    /**
     * Sets array of all "SpecificationFreeText" element
     */
    void setSpecificationFreeTextArray(java.lang.String[] specificationFreeTextArray);
    
    /**
     * Sets ith "SpecificationFreeText" element
     */
    void setSpecificationFreeTextArray(int i, java.lang.String specificationFreeText);
    
    /**
     * Sets (as xml) array of all "SpecificationFreeText" element
     */
    void xsetSpecificationFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[] specificationFreeTextArray);
    
    /**
     * Sets (as xml) ith "SpecificationFreeText" element
     */
    void xsetSpecificationFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 specificationFreeText);
    
    /**
     * Inserts the value as the ith "SpecificationFreeText" element
     */
    void insertSpecificationFreeText(int i, java.lang.String specificationFreeText);
    
    /**
     * Appends the value as the last "SpecificationFreeText" element
     */
    void addSpecificationFreeText(java.lang.String specificationFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SpecificationFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 insertNewSpecificationFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SpecificationFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 addNewSpecificationFreeText();
    
    /**
     * Removes the ith "SpecificationFreeText" element
     */
    void removeSpecificationFreeText(int i);
    
    /**
     * Gets the "ExternalSpecificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType getExternalSpecificationDetails();
    
    /**
     * True if has "ExternalSpecificationDetails" element
     */
    boolean isSetExternalSpecificationDetails();
    
    /**
     * Sets the "ExternalSpecificationDetails" element
     */
    void setExternalSpecificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType externalSpecificationDetails);
    
    /**
     * Appends and returns a new empty "ExternalSpecificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType addNewExternalSpecificationDetails();
    
    /**
     * Unsets the "ExternalSpecificationDetails" element
     */
    void unsetExternalSpecificationDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance. sizeOfSpecificationFreeTextArray() is 0 and
         * isSetExternalSpecificationDetails() is false until children are added. Null options make
         * the loader use its defaults, so this behaves like the overload below called with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with the options passed unchanged to the thread's context type
         * loader. The cast holds because the loader is asked to build exactly `type`.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document typed as `type`. Text that is not
          // well-formed XML is reported as XmlException. Parsing does not run schema validation,
          // so a result can still break the schema's rules until validate() is called on it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of the string parse. The one-argument form above is this call with null
         * options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. A missing or unreadable file fails with IOException,
          // while bad XML content fails with XmlException, so callers can tell the two apart.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options form of the file parse, with the same split between IOException and
         * XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the URL through the loader. Network or protocol failures surface as
         * IOException before any XML is typed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options form of the URL parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes and leaves the character encoding to the XML parser, which takes it from
         * the byte-order mark or the XML declaration. Use the Reader form when the text is already
         * decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options form of the byte-stream parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options form of the character-stream parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader. XmlException is the only checked exception
         * declared, so any checked failure while reading the stream must arrive as one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options form of the StAX parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node instead of from text. No I/O happens here,
         * which is why only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options form of the DOM parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream, a type that library marks deprecated. Besides
          // XmlException, this form can fail with that package's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks events against `type` as they
          // are read, not a parsed SpecificationDetailsType. That is why no cast appears here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor keeps Factory a static-only holder. Its methods carry no state,
         * since each call reads only the interface's `type` and the thread's context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
