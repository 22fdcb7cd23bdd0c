/*
 * XML Type:  TransactionDates3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TransactionDates3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TransactionDates3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the complex type from the same compiled type system name used by
     * TransactionChannel1Code, so both come from one schema set found through this interface's
     * class loader. The factories below hand this object to the loader; every accessor declared
     * above reads or writes child elements of an instance of this type. Getters return
     * java.util.Calendar, xget methods return the schema wrapper (ISODate or ISODateTime), and
     * isSet and unset tell whether an optional child is present and remove it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionDates3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("transactiondates36788type");
    
    /**
     * Gets the "AccptncDtTm" element
     */
    java.util.Calendar getAccptncDtTm();
    
    /**
     * Gets (as xml) the "AccptncDtTm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime xgetAccptncDtTm();
    
    /**
     * True if has "AccptncDtTm" element
     */
    boolean isSetAccptncDtTm();
    
    /**
     * Sets the "AccptncDtTm" element
     */
    void setAccptncDtTm(java.util.Calendar accptncDtTm);
    
    /**
     * Sets (as xml) the "AccptncDtTm" element
     */
    void xsetAccptncDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime accptncDtTm);
    
    /**
     * Unsets the "AccptncDtTm" element
     */
    void unsetAccptncDtTm();
    
    /**
     * Gets the "TradActvtyCtrctlSttlmDt" element
     */
    java.util.Calendar getTradActvtyCtrctlSttlmDt();
    
    /**
     * Gets (as xml) the "TradActvtyCtrctlSttlmDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetTradActvtyCtrctlSttlmDt();
    
    /**
     * True if has "TradActvtyCtrctlSttlmDt" element
     */
    boolean isSetTradActvtyCtrctlSttlmDt();
    
    /**
     * Sets the "TradActvtyCtrctlSttlmDt" element
     */
    void setTradActvtyCtrctlSttlmDt(java.util.Calendar tradActvtyCtrctlSttlmDt);
    
    /**
     * Sets (as xml) the "TradActvtyCtrctlSttlmDt" element
     */
    void xsetTradActvtyCtrctlSttlmDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate tradActvtyCtrctlSttlmDt);
    
    /**
     * Unsets the "TradActvtyCtrctlSttlmDt" element
     */
    void unsetTradActvtyCtrctlSttlmDt();
    
    /**
     * Gets the "TradDt" element
     */
    java.util.Calendar getTradDt();
    
    /**
     * Gets (as xml) the "TradDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetTradDt();
    
    /**
     * True if has "TradDt" element
     */
    boolean isSetTradDt();
    
    /**
     * Sets the "TradDt" element
     */
    void setTradDt(java.util.Calendar tradDt);
    
    /**
     * Sets (as xml) the "TradDt" element
     */
    void xsetTradDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate tradDt);
    
    /**
     * Unsets the "TradDt" element
     */
    void unsetTradDt();
    
    /**
     * Gets the "IntrBkSttlmDt" element
     */
    java.util.Calendar getIntrBkSttlmDt();
    
    /**
     * Gets (as xml) the "IntrBkSttlmDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetIntrBkSttlmDt();
    
    /**
     * True if has "IntrBkSttlmDt" element
     */
    boolean isSetIntrBkSttlmDt();
    
    /**
     * Sets the "IntrBkSttlmDt" element
     */
    void setIntrBkSttlmDt(java.util.Calendar intrBkSttlmDt);
    
    /**
     * Sets (as xml) the "IntrBkSttlmDt" element
     */
    void xsetIntrBkSttlmDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate intrBkSttlmDt);
    
    /**
     * Unsets the "IntrBkSttlmDt" element
     */
    void unsetIntrBkSttlmDt();
    
    /**
     * Gets the "StartDt" element
     */
    java.util.Calendar getStartDt();
    
    /**
     * Gets (as xml) the "StartDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetStartDt();
    
    /**
     * True if has "StartDt" element
     */
    boolean isSetStartDt();
    
    /**
     * Sets the "StartDt" element
     */
    void setStartDt(java.util.Calendar startDt);
    
    /**
     * Sets (as xml) the "StartDt" element
     */
    void xsetStartDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate startDt);
    
    /**
     * Unsets the "StartDt" element
     */
    void unsetStartDt();
    
    /**
     * Gets the "EndDt" element
     */
    java.util.Calendar getEndDt();
    
    /**
     * Gets (as xml) the "EndDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetEndDt();
    
    /**
     * True if has "EndDt" element
     */
    boolean isSetEndDt();
    
    /**
     * Sets the "EndDt" element
     */
    void setEndDt(java.util.Calendar endDt);
    
    /**
     * Sets (as xml) the "EndDt" element
     */
    void xsetEndDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate endDt);
    
    /**
     * Unsets the "EndDt" element
     */
    void unsetEndDt();
    
    /**
     * Gets the "TxDtTm" element
     */
    java.util.Calendar getTxDtTm();
    
    /**
     * Gets (as xml) the "TxDtTm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime xgetTxDtTm();
    
    /**
     * True if has "TxDtTm" element
     */
    boolean isSetTxDtTm();
    
    /**
     * Sets the "TxDtTm" element
     */
    void setTxDtTm(java.util.Calendar txDtTm);
    
    /**
     * Sets (as xml) the "TxDtTm" element
     */
    void xsetTxDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime txDtTm);
    
    /**
     * Unsets the "TxDtTm" element
     */
    void unsetTxDtTm();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryDate3 addNewPrtry();
    
    /**
     * Removes the ith "Prtry" element
     */
    void removePrtry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with no child elements, so it starts with no elements set and an
         * empty getPrtryList(). There is no newValue here: a complex value is built step by step
         * through the set methods and addNewPrtry or insertNewPrtry.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 newInstance() {
          // The cast holds because the loader creates the object for type; the context type loader
          // follows the current thread's context class loader, and null means no extra options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as newInstance() except that the caller's XmlOptions reach the loader, for
          // example to change how the new document behaves when it is later saved or validated.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against type; once it succeeds, each child element is reached
          // through the accessors above, so getTradDt() gives a Calendar and xgetTradDt() the
          // ISODate wrapper over the same element.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String overload that forwards the caller's options; the one-argument form passes null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so an IOException is possible as well as XmlException
          // for content that cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content behind the URL, then parses it; failures while fetching surface as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream; repeated Prtry children end up in document order,
          // and getPrtryArray(i) with i from 0 to sizeOfPrtryArray() minus one reaches each one.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters already decoded by the Reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader that the caller has already positioned; only
          // XmlException is declared, since no resource is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text, which suits a
          // fragment already held in a DOM tree.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for the library's own XMLInputStream; it declares that library's
          // XMLStreamException next to XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against type while they are read, without
          // building a TransactionDates3 object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory is only ever used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
