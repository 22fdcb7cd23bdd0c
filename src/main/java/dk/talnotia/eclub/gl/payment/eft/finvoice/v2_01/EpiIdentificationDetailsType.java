/*
 * XML Type:  EpiIdentificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML EpiIdentificationDetailsType(@).
 *
 * This is a complex type.
 */
public interface EpiIdentificationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved through this interface's class loader from the type system resource that the
     * sibling types share, when the interface is first initialized. Objects of this type hold an
     * EpiDate child and an EpiReference string, which have no isSet or unset. They may also hold
     * EpiUrl and EpiEmail, which are the only members that can be tested with isSet and removed
     * with unset. Finally they hold a repeating EpiOrderInfo list handled by index. Every Factory
     * method passes this object, so parsed and created instances share this layout.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EpiIdentificationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("epiidentificationdetailstypec4d9type");
    
    /**
     * Gets the "EpiDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEpiDate();
    
    /**
     * Sets the "EpiDate" element
     */
    void setEpiDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date epiDate);
    
    /**
     * Appends and returns a new empty "EpiDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEpiDate();
    
    /**
     * Gets the "EpiReference" element
     */
    java.lang.String getEpiReference();
    
    /**
     * Gets (as xml) the "EpiReference" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetEpiReference();
    
    /**
     * Sets the "EpiReference" element
     */
    void setEpiReference(java.lang.String epiReference);
    
    /**
     * Sets (as xml) the "EpiReference" element
     */
    void xsetEpiReference(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 epiReference);
    
    /**
     * Gets the "EpiUrl" element
     */
    java.lang.String getEpiUrl();
    
    /**
     * Gets (as xml) the "EpiUrl" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 xgetEpiUrl();
    
    /**
     * True if has "EpiUrl" element
     */
    boolean isSetEpiUrl();
    
    /**
     * Sets the "EpiUrl" element
     */
    void setEpiUrl(java.lang.String epiUrl);
    
    /**
     * Sets (as xml) the "EpiUrl" element
     */
    void xsetEpiUrl(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 epiUrl);
    
    /**
     * Unsets the "EpiUrl" element
     */
    void unsetEpiUrl();
    
    /**
     * Gets the "EpiEmail" element
     */
    java.lang.String getEpiEmail();
    
    /**
     * Gets (as xml) the "EpiEmail" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetEpiEmail();
    
    /**
     * True if has "EpiEmail" element
     */
    boolean isSetEpiEmail();
    
    /**
     * Sets the "EpiEmail" element
     */
    void setEpiEmail(java.lang.String epiEmail);
    
    /**
     * Sets (as xml) the "EpiEmail" element
     */
    void xsetEpiEmail(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 epiEmail);
    
    /**
     * Unsets the "EpiEmail" element
     */
    void unsetEpiEmail();
    
    /**
     * Gets a List of "EpiOrderInfo" elements
     */
    java.util.List<java.lang.String> getEpiOrderInfoList();
    
    /**
     * Gets array of all "EpiOrderInfo" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getEpiOrderInfoArray();
    
    /**
     * Gets ith "EpiOrderInfo" element
     */
    java.lang.String getEpiOrderInfoArray(int i);
    
    /**
     * Gets (as xml) a List of "EpiOrderInfo" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070> xgetEpiOrderInfoList();
    
    /**
     * Gets (as xml) array of all "EpiOrderInfo" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[] xgetEpiOrderInfoArray();
    
    /**
     * Gets (as xml) ith "EpiOrderInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 xgetEpiOrderInfoArray(int i);
    
    /**
     * Returns number of "EpiOrderInfo" element
     */
    int sizeOfEpiOrderInfoArray();
    
    /**
     * Sets array of all "EpiOrderInfo" element
     */
    void setEpiOrderInfoArray(java.lang.String[] epiOrderInfoArray);
    
    /**
     * Sets ith "EpiOrderInfo" element
     */
    void setEpiOrderInfoArray(int i, java.lang.String epiOrderInfo);
    
    /**
     * Sets (as xml) array of all "EpiOrderInfo" element
     */
    void xsetEpiOrderInfoArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[] epiOrderInfoArray);
    
    /**
     * Sets (as xml) ith "EpiOrderInfo" element
     */
    void xsetEpiOrderInfoArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 epiOrderInfo);
    
    /**
     * Inserts the value as the ith "EpiOrderInfo" element
     */
    void insertEpiOrderInfo(int i, java.lang.String epiOrderInfo);
    
    /**
     * Appends the value as the last "EpiOrderInfo" element
     */
    void addEpiOrderInfo(java.lang.String epiOrderInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EpiOrderInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 insertNewEpiOrderInfo(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EpiOrderInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 addNewEpiOrderInfo();
    
    /**
     * Removes the ith "EpiOrderInfo" element
     */
    void removeEpiOrderInfo(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty EpiIdentificationDetailsType with no children. A typical fill calls
         * addNewEpiDate and sets its content, then setEpiReference, and optionally setEpiUrl or
         * setEpiEmail. Order entries are added with addEpiOrderInfo. For example, two calls to
         * addEpiOrderInfo followed by insertEpiOrderInfo(0, "x") leave three entries with "x"
         * first, so sizeOfEpiOrderInfoArray() returns 3.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with caller options in place of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this type. On the result, isSetEpiUrl and isSetEpiEmail tell
          // whether those optional elements were present, and sizeOfEpiOrderInfoArray gives the
          // number of EpiOrderInfo entries read. Invalid XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse that hands the caller's options to the loader. A null argument behaves
          // like the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file on disk. Failures opening or reading it are IOException, and
          // failures in the XML are XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the URL content itself, so unreachable or failing sources surface
          // as IOException before any XML is examined.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving character decoding to the XML parser.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already decoded characters, the counterpart of the InputStream overload.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader that the caller has already opened and positioned. Only
          // XmlException is declared here, because the input is not opened by this call.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from serialized text. The
          // EpiOrderInfo entries keep the order in which they appear under that node.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This deprecated overload accepts the older XmlBeans stream type but goes through the
          // same loader and type field as the other parse overloads.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against EpiIdentificationDetailsType
          // as they are read, instead of a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the overload above, with caller options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
