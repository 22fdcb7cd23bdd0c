/*
 * XML Type:  AmountAndCurrencyExchange3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML AmountAndCurrencyExchange3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface AmountAndCurrencyExchange3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for this complex type is resolved once, through the class loader of this
     * interface, and is passed to the loader by every factory method below. The interface models a
     * structure with four single child elements of one details type, each of which may be present
     * or absent. Presence is checked with isSet and removed with unset. It also has a repeated
     * PrtryAmt element of a second details type, which is addressed by index and sized with
     * sizeOfPrtryAmtArray.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmountAndCurrencyExchange3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("amountandcurrencyexchange3c4fdtype");
    
    /**
     * Gets the "InstdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 getInstdAmt();
    
    /**
     * True if has "InstdAmt" element
     */
    boolean isSetInstdAmt();
    
    /**
     * Sets the "InstdAmt" element
     */
    void setInstdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 instdAmt);
    
    /**
     * Appends and returns a new empty "InstdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 addNewInstdAmt();
    
    /**
     * Unsets the "InstdAmt" element
     */
    void unsetInstdAmt();
    
    /**
     * Gets the "TxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 getTxAmt();
    
    /**
     * True if has "TxAmt" element
     */
    boolean isSetTxAmt();
    
    /**
     * Sets the "TxAmt" element
     */
    void setTxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 txAmt);
    
    /**
     * Appends and returns a new empty "TxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 addNewTxAmt();
    
    /**
     * Unsets the "TxAmt" element
     */
    void unsetTxAmt();
    
    /**
     * Gets the "CntrValAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 getCntrValAmt();
    
    /**
     * True if has "CntrValAmt" element
     */
    boolean isSetCntrValAmt();
    
    /**
     * Sets the "CntrValAmt" element
     */
    void setCntrValAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 cntrValAmt);
    
    /**
     * Appends and returns a new empty "CntrValAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 addNewCntrValAmt();
    
    /**
     * Unsets the "CntrValAmt" element
     */
    void unsetCntrValAmt();
    
    /**
     * Gets the "AnncdPstngAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 getAnncdPstngAmt();
    
    /**
     * True if has "AnncdPstngAmt" element
     */
    boolean isSetAnncdPstngAmt();
    
    /**
     * Sets the "AnncdPstngAmt" element
     */
    void setAnncdPstngAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 anncdPstngAmt);
    
    /**
     * Appends and returns a new empty "AnncdPstngAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 addNewAnncdPstngAmt();
    
    /**
     * Unsets the "AnncdPstngAmt" element
     */
    void unsetAnncdPstngAmt();
    
    /**
     * Gets a List of "PrtryAmt" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4> getPrtryAmtList();
    
    /**
     * Gets array of all "PrtryAmt" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4[] getPrtryAmtArray();
    
    /**
     * Gets ith "PrtryAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4 getPrtryAmtArray(int i);
    
    /**
     * Returns number of "PrtryAmt" element
     */
    int sizeOfPrtryAmtArray();
    
    /**
     * Sets array of all "PrtryAmt" element
     */
    void setPrtryAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4[] prtryAmtArray);
    
    /**
     * Sets ith "PrtryAmt" element
     */
    void setPrtryAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4 prtryAmt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PrtryAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4 insertNewPrtryAmt(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PrtryAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails4 addNewPrtryAmt();
    
    /**
     * Removes the ith "PrtryAmt" element
     */
    void removePrtryAmt(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the type loader of the thread's context class loader,
         * with default options. No child elements exist yet. To build one, a caller uses the
         * addNew methods to append each child and fill it in place, or uses set to copy in a
         * prepared value; isSet then reports true until unset removes the child again. Unlike the
         * simple types, there is no newValue factory here, since a complex value has no single
         * Java value to convert from.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form but with the caller's options forwarded to the loader;
          // null options behave like the no-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type with default options and casts the result to this
          // interface. Malformed text raises XmlException. After parsing, the optional children
          // must still be checked with isSet, because the parse alone does not guarantee which
          // ones exist.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text-parse variant whose options reach the loader unchanged, so any parse behaviour
          // the caller wants must be given here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the structure from a file; file read errors raise IOException and XML errors
          // raise XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses whatever the URL returns; connection and read failures surface as
          // IOException, XML failures as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and lets the parser work out the character decoding, unlike the Reader
          // overload, whose characters are decoded before parsing.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream; because reading can fail as well as parsing, both
          // IOException and XmlException are declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the structure from a StAX reader positioned on the content; only XmlException
          // is declared, so no IOException reaches the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the structure from an existing DOM node instead of from serialized text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's legacy stream type with default options; that stream's
          // XMLStreamException may also propagate.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy-stream variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that validates its events against this
          // complex type as they are read; it does not build an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class is final and the constructor is private, so Factory cannot be instantiated or
         * subclassed and is only reached through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
