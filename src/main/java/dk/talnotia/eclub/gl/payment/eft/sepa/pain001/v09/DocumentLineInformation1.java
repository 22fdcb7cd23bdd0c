/*
 * XML Type:  DocumentLineInformation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09;


/**
 * An XML DocumentLineInformation1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public interface DocumentLineInformation1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this complex type once, when the interface is first initialized. It loads the
     * compiled type system named "schemaorg_apache_xmlbeans.system.pain001v09" through this
     * interface's own class loader and looks the type up by its handle string, so the handle must
     * match an entry in that compiled type system. Every Factory method below passes this field to
     * the loader. That is why the Id list, the optional Desc and the optional Amt, reached through
     * the accessors above, all sit on objects of this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocumentLineInformation1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain001v09").resolveHandle("documentlineinformation1b89btype");
    
    /**
     * Gets a List of "Id" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1> getIdList();
    
    /**
     * Gets array of all "Id" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1[] getIdArray();
    
    /**
     * Gets ith "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1 getIdArray(int i);
    
    /**
     * Returns number of "Id" element
     */
    int sizeOfIdArray();
    
    /**
     * Sets array of all "Id" element
     */
    void setIdArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1[] idArray);
    
    /**
     * Sets ith "Id" element
     */
    void setIdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1 id);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1 insertNewId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineIdentification1 addNewId();
    
    /**
     * Removes the ith "Id" element
     */
    void removeId(int i);
    
    /**
     * Gets the "Desc" element
     */
    java.lang.String getDesc();
    
    /**
     * Gets (as xml) the "Desc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text xgetDesc();
    
    /**
     * True if has "Desc" element
     */
    boolean isSetDesc();
    
    /**
     * Sets the "Desc" element
     */
    void setDesc(java.lang.String desc);
    
    /**
     * Sets (as xml) the "Desc" element
     */
    void xsetDesc(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text desc);
    
    /**
     * Unsets the "Desc" element
     */
    void unsetDesc();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceAmount3 getAmt();
    
    /**
     * True if has "Amt" element
     */
    boolean isSetAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceAmount3 amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceAmount3 addNewAmt();
    
    /**
     * Unsets the "Amt" element
     */
    void unsetAmt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, using the loader tied to the thread
         * context class loader. The cast holds because the loader builds the object for the schema
         * type held in type. The new object has no Id, Desc or Amt children until addNewId,
         * setDesc or addNewAmt is called, so sizeOfIdArray starts at 0 and both isSet checks start
         * false.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance but hands the caller's XmlOptions to the loader.
         * Passing null gives exactly the default behaviour, because the no-argument overload
         * passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an instance of this type with default options, and malformed text
          // raises XmlException. Parsing alone does not enforce schema facets such as those
          // carried by Max2048Text, so call validate() on the result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String variant with options. Every two-argument parse in this class forwards its options
         * unchanged, and each one-argument form is the same call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents. Read failures surface as IOException and
          // malformed XML as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL, so the call may block while the URL's protocol fetches
         * the content, and fetch errors surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, which leaves character decoding to the XML parser and the
         * document's declared encoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream, whose characters are already decoded, so any encoding
         * named in the XML prolog plays no part in decoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events delivered by a StAX reader instead of raw text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from a DOM node already held in memory, without first serialising it
         * to text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the caller's XmlOptions to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XmlBeans XMLInputStream. The StAX, Reader and other overloads
          // above take the same document through supported APIs.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream variant that forwards the caller's XmlOptions to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentLineInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks its events against this type as
          // they are read, rather than building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's XmlOptions to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor blocks instantiation, so Factory is reached only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
