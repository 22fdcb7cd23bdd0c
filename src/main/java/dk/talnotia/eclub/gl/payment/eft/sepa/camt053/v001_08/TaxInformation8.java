/*
 * XML Type:  TaxInformation8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TaxInformation8(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TaxInformation8 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that every Factory call below hands to the loader, so created and parsed objects
     * are bound to this complex type. It is resolved once, when the interface is first
     * initialized, from the named compiled type system found through this interface's own class
     * loader. If that type system is missing there, initialization fails and every static use of
     * the interface fails with it. The accessors above Factory read and write the children this
     * type defines, and Rcrd is the only child with list and index accessors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaxInformation8.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("taxinformation8995dtype");
    
    /**
     * Gets the "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 getCdtr();
    
    /**
     * True if has "Cdtr" element
     */
    boolean isSetCdtr();
    
    /**
     * Sets the "Cdtr" element
     */
    void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 cdtr);
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 addNewCdtr();
    
    /**
     * Unsets the "Cdtr" element
     */
    void unsetCdtr();
    
    /**
     * Gets the "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty2 getDbtr();
    
    /**
     * True if has "Dbtr" element
     */
    boolean isSetDbtr();
    
    /**
     * Sets the "Dbtr" element
     */
    void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty2 dbtr);
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty2 addNewDbtr();
    
    /**
     * Unsets the "Dbtr" element
     */
    void unsetDbtr();
    
    /**
     * Gets the "AdmstnZone" element
     */
    java.lang.String getAdmstnZone();
    
    /**
     * Gets (as xml) the "AdmstnZone" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAdmstnZone();
    
    /**
     * True if has "AdmstnZone" element
     */
    boolean isSetAdmstnZone();
    
    /**
     * Sets the "AdmstnZone" element
     */
    void setAdmstnZone(java.lang.String admstnZone);
    
    /**
     * Sets (as xml) the "AdmstnZone" element
     */
    void xsetAdmstnZone(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text admstnZone);
    
    /**
     * Unsets the "AdmstnZone" element
     */
    void unsetAdmstnZone();
    
    /**
     * Gets the "RefNb" element
     */
    java.lang.String getRefNb();
    
    /**
     * Gets (as xml) the "RefNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetRefNb();
    
    /**
     * True if has "RefNb" element
     */
    boolean isSetRefNb();
    
    /**
     * Sets the "RefNb" element
     */
    void setRefNb(java.lang.String refNb);
    
    /**
     * Sets (as xml) the "RefNb" element
     */
    void xsetRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text refNb);
    
    /**
     * Unsets the "RefNb" element
     */
    void unsetRefNb();
    
    /**
     * Gets the "Mtd" element
     */
    java.lang.String getMtd();
    
    /**
     * Gets (as xml) the "Mtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMtd();
    
    /**
     * True if has "Mtd" element
     */
    boolean isSetMtd();
    
    /**
     * Sets the "Mtd" element
     */
    void setMtd(java.lang.String mtd);
    
    /**
     * Sets (as xml) the "Mtd" element
     */
    void xsetMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mtd);
    
    /**
     * Unsets the "Mtd" element
     */
    void unsetMtd();
    
    /**
     * Gets the "TtlTaxblBaseAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getTtlTaxblBaseAmt();
    
    /**
     * True if has "TtlTaxblBaseAmt" element
     */
    boolean isSetTtlTaxblBaseAmt();
    
    /**
     * Sets the "TtlTaxblBaseAmt" element
     */
    void setTtlTaxblBaseAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount ttlTaxblBaseAmt);
    
    /**
     * Appends and returns a new empty "TtlTaxblBaseAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxblBaseAmt();
    
    /**
     * Unsets the "TtlTaxblBaseAmt" element
     */
    void unsetTtlTaxblBaseAmt();
    
    /**
     * Gets the "TtlTaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getTtlTaxAmt();
    
    /**
     * True if has "TtlTaxAmt" element
     */
    boolean isSetTtlTaxAmt();
    
    /**
     * Sets the "TtlTaxAmt" element
     */
    void setTtlTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount ttlTaxAmt);
    
    /**
     * Appends and returns a new empty "TtlTaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxAmt();
    
    /**
     * Unsets the "TtlTaxAmt" element
     */
    void unsetTtlTaxAmt();
    
    /**
     * Gets the "Dt" element
     */
    java.util.Calendar getDt();
    
    /**
     * Gets (as xml) the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetDt();
    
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
    void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate dt);
    
    /**
     * Unsets the "Dt" element
     */
    void unsetDt();
    
    /**
     * Gets the "SeqNb" element
     */
    long getSeqNb();
    
    /**
     * Gets (as xml) the "SeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number xgetSeqNb();
    
    /**
     * True if has "SeqNb" element
     */
    boolean isSetSeqNb();
    
    /**
     * Sets the "SeqNb" element
     */
    void setSeqNb(long seqNb);
    
    /**
     * Sets (as xml) the "SeqNb" element
     */
    void xsetSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number seqNb);
    
    /**
     * Unsets the "SeqNb" element
     */
    void unsetSeqNb();
    
    /**
     * Gets a List of "Rcrd" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2> getRcrdList();
    
    /**
     * Gets array of all "Rcrd" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2[] getRcrdArray();
    
    /**
     * Gets ith "Rcrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 getRcrdArray(int i);
    
    /**
     * Returns number of "Rcrd" element
     */
    int sizeOfRcrdArray();
    
    /**
     * Sets array of all "Rcrd" element
     */
    void setRcrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2[] rcrdArray);
    
    /**
     * Sets ith "Rcrd" element
     */
    void setRcrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 rcrd);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rcrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 insertNewRcrd(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rcrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 addNewRcrd();
    
    /**
     * Removes the ith "Rcrd" element
     */
    void removeRcrd(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no children, so every isSet method returns false and
         * sizeOfRcrdArray returns 0 until a setter or addNew method runs. Null options leave the
         * loader's defaults in place. The cast succeeds only if the thread's context type loader
         * maps type to a class that implements this interface, so it must see the same schema
         * classes as the class loader used for type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but passes the caller's options to the loader. A null
         * argument does exactly what newInstance() does, since that overload passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML bound to type and casts the result to this interface.
          // Malformed text raises XmlException, and no object is returned. To check the content
          // against the schema, for example the Max35Text and Max140Text limits on the text
          // children, call validate() on the returned object.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Use this overload when the parser needs options such as a document source name or
         * namespace substitution. Passing null gives the same result as the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. A missing or unreadable file raises IOException, and
          // content that is not well-formed XML raises XmlException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as the one-argument File form, with the caller's options passed to the parser; null
         * options mean defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns. Connection or protocol failures surface as
         * IOException, and bad XML in the response as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; apart from the options it behaves like the one-argument URL
         * overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes. The parser works out the character encoding from the bytes and any XML
         * declaration, so the caller does not decode them first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; encoding detection works as in the one-argument version
         * unless the options change it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is read. The Reader must be built with the
         * correct charset, or non-ASCII text will come through wrong.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options; decoding still rests with the Reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader. The signature declares only XmlException, so read failures
         * never reach the caller as a checked IOException, unlike the stream, file and URL forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options, bound to the same type as the other parse overloads.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node instead of text or bytes, so no character
         * decoding takes place. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; null options give the same result as the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated, like the XMLInputStream type it takes. The XMLStreamReader overloads parse
          // through the same loader and type without depending on that type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with options, otherwise identical to the one-argument
          // version.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, this returns a stream rather than a parsed object. It wraps
          // xis so that events read through the result are checked against type, using default
          // options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument version, with the caller's options shaping how the
          // validation runs.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With this private constructor, Factory only holds static methods. Each of them reaches
         * the shared context type loader and passes the type field, so all objects they return are
         * bound to the same schema type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
