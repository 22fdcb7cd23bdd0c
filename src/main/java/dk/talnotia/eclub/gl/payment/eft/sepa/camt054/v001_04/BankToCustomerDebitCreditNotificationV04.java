/*
 * XML Type:  BankToCustomerDebitCreditNotificationV04
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML BankToCustomerDebitCreditNotificationV04(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface BankToCustomerDebitCreditNotificationV04 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the same named type system used by the
     * other camt.054 types here, through this interface's class loader. Factory methods pass it to
     * the loader so every result is bound to this complex type, whose accessors expose one GrpHdr
     * header and two repeating lists, Ntfctn and SplmtryData, each reachable as a List, by index
     * or as a whole array.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BankToCustomerDebitCreditNotificationV04.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("banktocustomerdebitcreditnotificationv04969etype");
    
    /**
     * Gets the "GrpHdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 getGrpHdr();
    
    /**
     * Sets the "GrpHdr" element
     */
    void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 grpHdr);
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 addNewGrpHdr();
    
    /**
     * Gets a List of "Ntfctn" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7> getNtfctnList();
    
    /**
     * Gets array of all "Ntfctn" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[] getNtfctnArray();
    
    /**
     * Gets ith "Ntfctn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 getNtfctnArray(int i);
    
    /**
     * Returns number of "Ntfctn" element
     */
    int sizeOfNtfctnArray();
    
    /**
     * Sets array of all "Ntfctn" element
     */
    void setNtfctnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[] ntfctnArray);
    
    /**
     * Sets ith "Ntfctn" element
     */
    void setNtfctnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 ntfctn);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntfctn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 insertNewNtfctn(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntfctn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 addNewNtfctn();
    
    /**
     * Removes the ith "Ntfctn" element
     */
    void removeNtfctn(int i);
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1> getSplmtryDataList();
    
    /**
     * Gets array of all "SplmtryData" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] getSplmtryDataArray();
    
    /**
     * Gets ith "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 getSplmtryDataArray(int i);
    
    /**
     * Returns number of "SplmtryData" element
     */
    int sizeOfSplmtryDataArray();
    
    /**
     * Sets array of all "SplmtryData" element
     */
    void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] splmtryDataArray);
    
    /**
     * Sets ith "SplmtryData" element
     */
    void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 splmtryData);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 insertNewSplmtryData(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 addNewSplmtryData();
    
    /**
     * Removes the ith "SplmtryData" element
     */
    void removeSplmtryData(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty notification with no header and no entries. A typical build order is
         * addNewGrpHdr for the header, then addNewNtfctn once per account notification. Each call
         * appends after the last entry, so three calls give positions 0, 1 and 2, and
         * sizeOfNtfctnArray then returns 3.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 newInstance() {
          // Null options mean the loader's defaults; this is the only difference from the options
          // overload below.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller-supplied XmlOptions are handed to the loader together with this type when
          // the empty object is built.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type. The header is then read through getGrpHdr, and the
          // notifications either by index through getNtfctnArray(i), with i running from 0 up to
          // sizeOfNtfctnArray() minus 1, or all at once through getNtfctnList. Malformed text ends
          // in XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Once an object is parsed, its entries can be edited in place. For example,
         * insertNewNtfctn(1) on three notifications puts a new empty one at position 1, the former
         * entries 1 and 2 move to 2 and 3, and sizeOfNtfctnArray rises to 4. removeNtfctn(i) does
         * the reverse shift, and setNtfctnArray(i, x) replaces only position i.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string form, but the caller's options are applied while parsing.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file. Failures reading it surface as IOException and bad XML as
          // XmlException, so callers have to handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the file overload. The one-argument overloads in this Factory pass
          // null in this slot, so the pairs never differ in anything else.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL before binding, so access failures appear as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the encoding comes from the XML content rather than from the
          // caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The SplmtryData list is handled the same way as Ntfctn on any parsed or created
          // object. addNewSplmtryData appends, insertNewSplmtryData and removeSplmtryData shift
          // the later positions, and setSplmtryDataArray with a whole array replaces every entry
          // at once.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters already decoded by the caller's Reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Declares only XmlException, since the StAX reader supplied by the caller has already
          // taken over reading the input and decides where parsing starts.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type instead of reading text, and like the StAX
          // form it declares no IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // For the header, setGrpHdr puts a caller-built GroupHeader58 in place, while
          // addNewGrpHdr hands back a new empty one to fill in. The choice depends on whether the
          // header already exists as an object.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream event API and may also fail with that API's
          // XMLStreamException. The binding to this type is the same as in every other parse
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the stream overload above; it differs only in passing the caller's
          // XmlOptions.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks events against this type as they are consumed,
          // rather than a parsed notification object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating stream; the caller's settings go to the loader together
          // with this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory static-only, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
