/*
 * XML Type:  MonetaryTotalType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML MonetaryTotalType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface MonetaryTotalType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Identifies the complex type by a named type system and handle, looked up through this
     * interface's own class loader. The same SchemaType is passed by every Factory method. The
     * accessors give the five leading amounts, from LineExtensionAmount to PayableRoundingAmount,
     * a get, set, addNew, isSet and unset accessor each. PayableAmount has only get, set and
     * addNew, so this interface offers no way to test for it or remove it once present.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MonetaryTotalType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("monetarytotaltype3cb9type");
    
    /**
     * Gets the "LineExtensionAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType getLineExtensionAmount();
    
    /**
     * True if has "LineExtensionAmount" element
     */
    boolean isSetLineExtensionAmount();
    
    /**
     * Sets the "LineExtensionAmount" element
     */
    void setLineExtensionAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType lineExtensionAmount);
    
    /**
     * Appends and returns a new empty "LineExtensionAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType addNewLineExtensionAmount();
    
    /**
     * Unsets the "LineExtensionAmount" element
     */
    void unsetLineExtensionAmount();
    
    /**
     * Gets the "TaxExclusiveAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType getTaxExclusiveAmount();
    
    /**
     * True if has "TaxExclusiveAmount" element
     */
    boolean isSetTaxExclusiveAmount();
    
    /**
     * Sets the "TaxExclusiveAmount" element
     */
    void setTaxExclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType taxExclusiveAmount);
    
    /**
     * Appends and returns a new empty "TaxExclusiveAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType addNewTaxExclusiveAmount();
    
    /**
     * Unsets the "TaxExclusiveAmount" element
     */
    void unsetTaxExclusiveAmount();
    
    /**
     * Gets the "TaxInclusiveAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType getTaxInclusiveAmount();
    
    /**
     * True if has "TaxInclusiveAmount" element
     */
    boolean isSetTaxInclusiveAmount();
    
    /**
     * Sets the "TaxInclusiveAmount" element
     */
    void setTaxInclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType taxInclusiveAmount);
    
    /**
     * Appends and returns a new empty "TaxInclusiveAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType addNewTaxInclusiveAmount();
    
    /**
     * Unsets the "TaxInclusiveAmount" element
     */
    void unsetTaxInclusiveAmount();
    
    /**
     * Gets the "PrepaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType getPrepaidAmount();
    
    /**
     * True if has "PrepaidAmount" element
     */
    boolean isSetPrepaidAmount();
    
    /**
     * Sets the "PrepaidAmount" element
     */
    void setPrepaidAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType prepaidAmount);
    
    /**
     * Appends and returns a new empty "PrepaidAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType addNewPrepaidAmount();
    
    /**
     * Unsets the "PrepaidAmount" element
     */
    void unsetPrepaidAmount();
    
    /**
     * Gets the "PayableRoundingAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType getPayableRoundingAmount();
    
    /**
     * True if has "PayableRoundingAmount" element
     */
    boolean isSetPayableRoundingAmount();
    
    /**
     * Sets the "PayableRoundingAmount" element
     */
    void setPayableRoundingAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType payableRoundingAmount);
    
    /**
     * Appends and returns a new empty "PayableRoundingAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType addNewPayableRoundingAmount();
    
    /**
     * Unsets the "PayableRoundingAmount" element
     */
    void unsetPayableRoundingAmount();
    
    /**
     * Gets the "PayableAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType getPayableAmount();
    
    /**
     * Sets the "PayableAmount" element
     */
    void setPayableAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType payableAmount);
    
    /**
     * Appends and returns a new empty "PayableAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType addNewPayableAmount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty MonetaryTotalType holding none of its amount elements. Each amount is
         * added afterwards by a set call or by an addNew call, which appends an empty element and
         * returns it for the caller to fill in. PayableAmount has no unset accessor, so once added
         * it stays present.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType newInstance() {
          // The loader works from the current thread's context class loader, and null options
          // leave every creation setting at its default. The result is cast to this interface
          // because it was requested for this interface's type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options are applied when the
         * instance is created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options object is passed through unchanged, so any setting left out of it falls
          // back to the library default.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML text with this type as the expected type. Badly
          // formed input raises XmlException, and nothing partial is returned.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options let the caller adjust loading, such as keeping line numbers for error reports or
         * stripping whitespace.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the given file. Beyond XmlException for bad content, any
          // failure to open or read the file arrives as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options, which are applied while the file is read and parsed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads whatever the URL points to. A location that cannot be reached shows up as
         * IOException, while content that is not valid XML shows up as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options, passed to the loader unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Accepts raw bytes, so the XML parser has to turn them into characters. It reads from
         * wherever the stream currently stands.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options. The two exception types separate a failing read from
         * content that cannot be parsed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies characters that are already decoded. This differs from the
         * InputStream form, where bytes are handed to the parser.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options, passed straight through to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from events pulled out of a StAX XMLStreamReader. Only XmlException is
         * declared, since no file, URL or stream is opened here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options; the reader and the options go to the loader unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from text. Only XmlException can
         * be thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options, handy when the caller already holds a parsed DOM and wants
         * non-default load settings.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream type, which is kept only in deprecated form.
          // This method also declares that library's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with options. The exceptions are the same as in the form
          // without options.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not return a MonetaryTotalType. It hands back a stream through which xis is read
          // while its content is checked against this complex type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, created with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory has only static methods, and the private constructor keeps any code from
         * creating an instance of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
