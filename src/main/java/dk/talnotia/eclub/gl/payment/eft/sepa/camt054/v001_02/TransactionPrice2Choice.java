/*
 * XML Type:  TransactionPrice2Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02;


/**
 * An XML TransactionPrice2Choice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public interface TransactionPrice2Choice extends org.apache.xmlbeans.XmlObject
{
    /**
     * Models the TransactionPrice2Choice schema type of the camt.054.001.02 namespace as an Apache
     * XMLBeans interface. The static type field is resolved once, when the interface is first
     * initialised, by loading the named type system through this interface's own class loader and
     * looking up the handle string in it. Every Factory method passes that same SchemaType to the
     * context type loader, so objects it creates or parses come back typed as this interface. The
     * accessors cover two children: one optional DealPric element, tested with isSetDealPric and
     * removed with unsetDealPric, and a repeated Prtry element reached as a list, as an array or
     * by index. A new price is usually built by calling newInstance and then addNewDealPric or
     * addNewPrtry, each of which returns an empty child for the caller to fill in.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionPrice2Choice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00102").resolveHandle("transactionprice2choicec3e5type");
    
    /**
     * Gets the "DealPric" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getDealPric();
    
    /**
     * True if has "DealPric" element
     */
    boolean isSetDealPric();
    
    /**
     * Sets the "DealPric" element
     */
    void setDealPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount dealPric);
    
    /**
     * Appends and returns a new empty "DealPric" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewDealPric();
    
    /**
     * Unsets the "DealPric" element
     */
    void unsetDealPric();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryPrice2 addNewPrtry();
    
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
         * Creates an empty instance of this type with no child elements yet. Null options make the
         * loader fall back to its default settings.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice newInstance() {
          // getContextTypeLoader works through the current thread's context class loader. The cast
          // relies on that loader producing an object that implements this interface for the given
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * This is the same call as the no-argument form, except that the caller's XmlOptions are
         * forwarded unchanged. Passing null here gives exactly the behaviour of newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options only influence how the new object is created. The SchemaType is always the
          // static type field, so no options value can produce an object of another type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML. Malformed text is reported as XmlException, and no
          // IOException can occur because the input is already in memory.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in a pair: the form without options is this same loader call
         * with null options. Two forms of one input kind therefore differ only in the options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options such as a different character encoding or line-number tracking are applied
          // here by the loader, not by this method.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. A missing or unreadable file surfaces as
          // IOException, while content that is not well-formed XML surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read in full before the typed object is returned, so the caller keeps no
          // handle on it afterwards.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL. Network or access failures raise IOException before any XML
          // is seen.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The same URL read as above, with the caller's options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This takes a byte stream, so the parser decides the character encoding from the bytes
          // and the XML declaration, unlike the Reader forms.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller opened the stream and stays responsible for it; this method only passes it
          // to the loader together with the options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies characters, so any encoding named in the XML declaration is
          // not used to decode the input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input with options; an encoding set in the options has no effect on characters
          // that are already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader, starting at the reader's current event. Problems
          // come back only as XmlException, since this signature declares no IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; apart from the options it behaves like the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns an existing DOM node, such as a Document or an Element, into this XMLBeans type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload that takes XMLBeans' own XMLInputStream; the XMLStreamReader form
          // covers the same stream-style input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse that also forwards options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a stream that checks events against this type while they
          // are read, so errors appear only as the caller consumes the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with options, which can change how validation is carried out.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A class nested in an interface is implicitly static, so callers reach these methods as
         * TransactionPrice2Choice.Factory and never need an object of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
