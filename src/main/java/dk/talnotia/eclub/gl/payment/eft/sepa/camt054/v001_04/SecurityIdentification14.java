/*
 * XML Type:  SecurityIdentification14
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML SecurityIdentification14(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface SecurityIdentification14 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized: the named compiled type system is
     * loaded through this interface's own class loader, and the handle string is looked up in it.
     * Every Factory method passes this SchemaType to the loader, so it fixes the schema type that
     * created or parsed objects carry. The type holds an optional ISIN string, a repeating OthrId
     * list and an optional Desc string, which is why the two single elements have isSet and unset
     * accessors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SecurityIdentification14.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("securityidentification14caectype");
    
    /**
     * Gets the "ISIN" element
     */
    java.lang.String getISIN();
    
    /**
     * Gets (as xml) the "ISIN" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier xgetISIN();
    
    /**
     * True if has "ISIN" element
     */
    boolean isSetISIN();
    
    /**
     * Sets the "ISIN" element
     */
    void setISIN(java.lang.String isin);
    
    /**
     * Sets (as xml) the "ISIN" element
     */
    void xsetISIN(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier isin);
    
    /**
     * Unsets the "ISIN" element
     */
    void unsetISIN();
    
    /**
     * Gets a List of "OthrId" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1> getOthrIdList();
    
    /**
     * Gets array of all "OthrId" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[] getOthrIdArray();
    
    /**
     * Gets ith "OthrId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 getOthrIdArray(int i);
    
    /**
     * Returns number of "OthrId" element
     */
    int sizeOfOthrIdArray();
    
    /**
     * Sets array of all "OthrId" element
     */
    void setOthrIdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[] othrIdArray);
    
    /**
     * Sets ith "OthrId" element
     */
    void setOthrIdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 othrId);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OthrId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 insertNewOthrId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OthrId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 addNewOthrId();
    
    /**
     * Removes the ith "OthrId" element
     */
    void removeOthrId(int i);
    
    /**
     * Gets the "Desc" element
     */
    java.lang.String getDesc();
    
    /**
     * Gets (as xml) the "Desc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text xgetDesc();
    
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
    void xsetDesc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text desc);
    
    /**
     * Unsets the "Desc" element
     */
    void unsetDesc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance with none of the optional elements set. isSetISIN and isSetDesc
         * report false and sizeOfOthrIdArray returns 0 until setters or addNewOthrId fill it in.
         * The object comes from the thread's context type loader, while the SchemaType itself
         * comes from the interface's class loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but hands the options to the loader. The plain overload
         * passes null, which means default behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The cast assumes the loader returns an object that implements this interface for the
          // given type. Text that cannot be read as XML makes parse throw XmlException before any
          // cast happens. Parsing does not check schema restrictions on the values, so call
          // validate() on the result when those matter.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options let the caller steer loading, for instance with an error listener or a character
         * encoding. The one-argument form passes null, which keeps the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. Besides XmlException for bad content, it can throw
          // IOException when the file cannot be opened or read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload with caller options. The same two exceptions apply, and the options go
         * unchanged to the loader together with this interface's type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL. Network or resource failures surface as IOException,
         * separate from XmlException for content that does not parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload that takes options. It is identical to the form above except that the
         * options replace the null default.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the XML from a byte stream, taking the encoding from the XML itself unless options
         * say otherwise. Read failures come back as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte stream overload with options, useful when the stream's encoding must be forced
         * through XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader already delivers characters, so no byte decoding takes place here. IOException
         * still covers failures of the underlying reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that forwards the caller's options to the context type loader along with
         * this type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader that the caller supplies. Unlike the stream and
         * file forms, only XmlException is declared here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX overload with options; otherwise the same as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads the content of an existing DOM node instead of text, so code that already holds a
         * DOM tree can use the typed accessors. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload with options; the node itself is passed straight to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XmlBeans XMLInputStream and can also throw that API's
          // XMLStreamException. The javax.xml.stream.XMLStreamReader overloads offer streaming
          // input through the standard API instead.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream overload with options, forwarding both to the loader with this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, this returns a stream rather than an object. The loader
          // wraps the given stream so that its events are validated against this type as they are
          // read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper. The other overload passes null, which means
          // default validation settings.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static and reads only the enclosing interface's type, so callers go
         * straight to SecurityIdentification14.Factory.newInstance() or
         * SecurityIdentification14.Factory.parse(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
