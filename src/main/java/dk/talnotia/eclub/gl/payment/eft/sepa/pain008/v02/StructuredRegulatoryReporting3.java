/*
 * XML Type:  StructuredRegulatoryReporting3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML StructuredRegulatoryReporting3(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface StructuredRegulatoryReporting3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the SchemaType for StructuredRegulatoryReporting3 when the interface is first
     * initialized. It uses the class loader that loaded this interface and the same compiled type
     * system resource as ServiceLevel8Choice. All Factory methods pass this field on, so a type
     * system that cannot be found breaks every one of them at first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StructuredRegulatoryReporting3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("structuredregulatoryreporting31893type");
    
    /**
     * Gets the "Tp" element
     */
    java.lang.String getTp();
    
    /**
     * Gets (as xml) the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(java.lang.String tp);
    
    /**
     * Sets (as xml) the "Tp" element
     */
    void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text tp);
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Dt" element
     */
    java.util.Calendar getDt();
    
    /**
     * Gets (as xml) the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate xgetDt();
    
    /**
     * True if has "Dt" element
     */
    boolean isSetDt();
    
    /**
     * Sets the "Dt" element
     */
    void setDt(java.util.Calendar dt);
    
    /**
     * Sets (as xml) the "Dt" element
     */
    void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODate dt);
    
    /**
     * Unsets the "Dt" element
     */
    void unsetDt();
    
    /**
     * Gets the "Ctry" element
     */
    java.lang.String getCtry();
    
    /**
     * Gets (as xml) the "Ctry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CountryCode xgetCtry();
    
    /**
     * True if has "Ctry" element
     */
    boolean isSetCtry();
    
    /**
     * Sets the "Ctry" element
     */
    void setCtry(java.lang.String ctry);
    
    /**
     * Sets (as xml) the "Ctry" element
     */
    void xsetCtry(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CountryCode ctry);
    
    /**
     * Unsets the "Ctry" element
     */
    void unsetCtry();
    
    /**
     * Gets the "Cd" element
     */
    java.lang.String getCd();
    
    /**
     * Gets (as xml) the "Cd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max10Text xgetCd();
    
    /**
     * True if has "Cd" element
     */
    boolean isSetCd();
    
    /**
     * Sets the "Cd" element
     */
    void setCd(java.lang.String cd);
    
    /**
     * Sets (as xml) the "Cd" element
     */
    void xsetCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max10Text cd);
    
    /**
     * Unsets the "Cd" element
     */
    void unsetCd();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * True if has "Amt" element
     */
    boolean isSetAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Unsets the "Amt" element
     */
    void unsetAmt();
    
    /**
     * Gets a List of "Inf" elements
     */
    java.util.List<java.lang.String> getInfList();
    
    /**
     * Gets array of all "Inf" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInfArray();
    
    /**
     * Gets ith "Inf" element
     */
    java.lang.String getInfArray(int i);
    
    /**
     * Gets (as xml) a List of "Inf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text> xgetInfList();
    
    /**
     * Gets (as xml) array of all "Inf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text[] xgetInfArray();
    
    /**
     * Gets (as xml) ith "Inf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetInfArray(int i);
    
    /**
     * Returns number of "Inf" element
     */
    int sizeOfInfArray();
    
    /**
     * Sets array of all "Inf" element
     */
    void setInfArray(java.lang.String[] infArray);
    
    /**
     * Sets ith "Inf" element
     */
    void setInfArray(int i, java.lang.String inf);
    
    /**
     * Sets (as xml) array of all "Inf" element
     */
    void xsetInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text[] infArray);
    
    /**
     * Sets (as xml) ith "Inf" element
     */
    void xsetInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text inf);
    
    /**
     * Inserts the value as the ith "Inf" element
     */
    void insertInf(int i, java.lang.String inf);
    
    /**
     * Appends the value as the last "Inf" element
     */
    void addInf(java.lang.String inf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Inf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text insertNewInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Inf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text addNewInf();
    
    /**
     * Removes the ith "Inf" element
     */
    void removeInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty StructuredRegulatoryReporting3 with default options. Tp, Dt, Ctry, Cd
         * and Amt are all absent, so every isSet method returns false, and the Inf list starts
         * empty, so sizeOfInfArray returns 0. As a trace: addInf("a") and addInf("b") give a, b;
         * insertInf(0, "c") then gives c, a, b; removeInf(1) leaves c, b.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 newInstance() {
          // The loader comes from the current thread's context class loader. The downcast holds
          // because the loader builds an instance of exactly the SchemaType passed in.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the overload above but with caller-chosen XmlOptions; null makes it equal to the
         * no-argument form. Amt has no string setter, so it is created with addNewAmt or supplied
         * whole through setAmt.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options are forwarded unchanged and affect only this one creation.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text and types its content as StructuredRegulatoryReporting3;
          // text that is not well-formed raises XmlException. Elements present in the text are
          // readable at once, for example Dt through getDt as a Calendar and each Inf through
          // getInfList in document order.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller-chosen XmlOptions; null options match the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Nothing on this path checks the parsed content against the schema, so a caller that
          // needs that check calls validate() on the returned object.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the given file before parsing. A missing or unreadable file gives
          // IOException, and bad XML gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The type argument, not the options, decides which interface the result implements.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content from the URL first, so the I/O performed follows the URL scheme,
         * such as a local file, a jar entry or a network connection. A failed read surfaces as
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content that arrives but is not well-formed XML fails as XmlException once it is read,
          // not as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes and leaves character decoding to the XML parser, which reads the byte
         * order mark or the XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change decoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Only XmlException is declared, without
         * the IOException of the File, URL, InputStream and Reader forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node, so no text decoding happens; the node's content is
         * typed as StructuredRegulatoryReporting3.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated legacy XMLInputStream API; the XMLStreamReader overloads
          // take the same kind of streamed input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy-stream parse with caller-chosen XmlOptions.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.StructuredRegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream, not a StructuredRegulatoryReporting3. Events read through
          // it are checked against this type as they pass, and no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-chosen XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory is never instantiated. Every way to obtain a
         * StructuredRegulatoryReporting3 here goes through the static methods above, each of which
         * is tied to the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
