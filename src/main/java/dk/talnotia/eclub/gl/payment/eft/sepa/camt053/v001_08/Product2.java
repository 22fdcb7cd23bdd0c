/*
 * XML Type:  Product2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML Product2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface Product2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this type's compiled schema description through the class loader that loaded
     * Product2, using the type system named here. resolveHandle then picks the entry by its
     * handle, and the cast is needed because that call returns a general schema component. Every
     * Factory method reads this field, so this lookup runs on the first such call. An unchecked
     * exception thrown here reaches callers as ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Product2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("product2891ftype");
    
    /**
     * Gets the "PdctCd" element
     */
    java.lang.String getPdctCd();
    
    /**
     * Gets (as xml) the "PdctCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text xgetPdctCd();
    
    /**
     * Sets the "PdctCd" element
     */
    void setPdctCd(java.lang.String pdctCd);
    
    /**
     * Sets (as xml) the "PdctCd" element
     */
    void xsetPdctCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text pdctCd);
    
    /**
     * Gets the "UnitOfMeasr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UnitOfMeasure1Code.Enum getUnitOfMeasr();
    
    /**
     * Gets (as xml) the "UnitOfMeasr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UnitOfMeasure1Code xgetUnitOfMeasr();
    
    /**
     * True if has "UnitOfMeasr" element
     */
    boolean isSetUnitOfMeasr();
    
    /**
     * Sets the "UnitOfMeasr" element
     */
    void setUnitOfMeasr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UnitOfMeasure1Code.Enum unitOfMeasr);
    
    /**
     * Sets (as xml) the "UnitOfMeasr" element
     */
    void xsetUnitOfMeasr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UnitOfMeasure1Code unitOfMeasr);
    
    /**
     * Unsets the "UnitOfMeasr" element
     */
    void unsetUnitOfMeasr();
    
    /**
     * Gets the "PdctQty" element
     */
    java.math.BigDecimal getPdctQty();
    
    /**
     * Gets (as xml) the "PdctQty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber xgetPdctQty();
    
    /**
     * True if has "PdctQty" element
     */
    boolean isSetPdctQty();
    
    /**
     * Sets the "PdctQty" element
     */
    void setPdctQty(java.math.BigDecimal pdctQty);
    
    /**
     * Sets (as xml) the "PdctQty" element
     */
    void xsetPdctQty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber pdctQty);
    
    /**
     * Unsets the "PdctQty" element
     */
    void unsetPdctQty();
    
    /**
     * Gets the "UnitPric" element
     */
    java.math.BigDecimal getUnitPric();
    
    /**
     * Gets (as xml) the "UnitPric" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount xgetUnitPric();
    
    /**
     * True if has "UnitPric" element
     */
    boolean isSetUnitPric();
    
    /**
     * Sets the "UnitPric" element
     */
    void setUnitPric(java.math.BigDecimal unitPric);
    
    /**
     * Sets (as xml) the "UnitPric" element
     */
    void xsetUnitPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount unitPric);
    
    /**
     * Unsets the "UnitPric" element
     */
    void unsetUnitPric();
    
    /**
     * Gets the "PdctAmt" element
     */
    java.math.BigDecimal getPdctAmt();
    
    /**
     * Gets (as xml) the "PdctAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount xgetPdctAmt();
    
    /**
     * True if has "PdctAmt" element
     */
    boolean isSetPdctAmt();
    
    /**
     * Sets the "PdctAmt" element
     */
    void setPdctAmt(java.math.BigDecimal pdctAmt);
    
    /**
     * Sets (as xml) the "PdctAmt" element
     */
    void xsetPdctAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount pdctAmt);
    
    /**
     * Unsets the "PdctAmt" element
     */
    void unsetPdctAmt();
    
    /**
     * Gets the "TaxTp" element
     */
    java.lang.String getTaxTp();
    
    /**
     * Gets (as xml) the "TaxTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTaxTp();
    
    /**
     * True if has "TaxTp" element
     */
    boolean isSetTaxTp();
    
    /**
     * Sets the "TaxTp" element
     */
    void setTaxTp(java.lang.String taxTp);
    
    /**
     * Sets (as xml) the "TaxTp" element
     */
    void xsetTaxTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text taxTp);
    
    /**
     * Unsets the "TaxTp" element
     */
    void unsetTaxTp();
    
    /**
     * Gets the "AddtlPdctInf" element
     */
    java.lang.String getAddtlPdctInf();
    
    /**
     * Gets (as xml) the "AddtlPdctInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAddtlPdctInf();
    
    /**
     * True if has "AddtlPdctInf" element
     */
    boolean isSetAddtlPdctInf();
    
    /**
     * Sets the "AddtlPdctInf" element
     */
    void setAddtlPdctInf(java.lang.String addtlPdctInf);
    
    /**
     * Sets (as xml) the "AddtlPdctInf" element
     */
    void xsetAddtlPdctInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text addtlPdctInf);
    
    /**
     * Unsets the "AddtlPdctInf" element
     */
    void unsetAddtlPdctInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Product2 with none of its elements, using the type loader for the
         * current thread's context class loader; null means default options. PdctCd, unlike the
         * other elements, has no isSet or unset method, so expect to call setPdctCd before the
         * object is treated as complete.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Makes the same call as the no-argument form but forwards the caller's options, so
         * passing null here gives exactly the result of newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this schema type and casts the loader's result to
          // Product2; text that cannot be parsed raises XmlException. Parsing alone does not
          // enforce schema facets such as the Max70Text and Max35Text length limits, so call
          // validate() on the result when those rules matter.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options travel straight to the loader; a null here behaves exactly like the
          // one-argument string parse above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file before parsing, so IOException signals that the file could
          // not be read. XmlException means its content could not be parsed as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options; both exceptions keep the same meaning as in the form
          // without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL first, so the call may block on file or network
          // access and fails with IOException when the resource cannot be read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller-supplied options, otherwise identical to the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser works out the character encoding from the XML itself,
          // for example from its declaration. The Reader form below receives characters that are
          // already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options; a null here matches the form without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded, so any encoding named in
          // the XML declaration does not change how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options, otherwise the same as the call above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader the caller already positioned and opened. Only
          // XmlException is declared, because this method does no file or network reading of its
          // own.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; null options give the same result as the single-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an already parsed DOM node rather than raw text, so no I/O
          // exception can come from this call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options, forwarded unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XmlBeans stream type; failures of the stream itself arrive
          // as XMLStreamException, separate from XmlException for content that cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream variant with options; null options match the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so its events are checked against this schema type as they are
          // read, instead of building a Product2 object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller options, passed through unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Being private, this constructor keeps Factory from being created or subclassed from
         * outside, which leaves the class as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
