/*
 * XML Type:  AccountInterest2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML AccountInterest2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface AccountInterest2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for AccountInterest2, resolved once at interface initialisation. It comes from
     * the type system "schemaorg_apache_xmlbeans.system.camt054v00104", loaded through this
     * interface's class loader and picked out by its handle string. Tp, FrToDt and Rsn are
     * optional and each has an isSet and unset pair. Rate repeats and is reached as a List,
     * through the deprecated whole-array getter, or one index at a time. sizeOfRateArray gives the
     * count that the indexed calls work within: with three Rate elements, indices 0, 1 and 2. Rsn
     * is available both as a String and, through xgetRsn and xsetRsn, as a Max35Text value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountInterest2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("accountinterest28a82type");
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestType1Choice getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestType1Choice tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestType1Choice addNewTp();
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets a List of "Rate" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3> getRateList();
    
    /**
     * Gets array of all "Rate" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3[] getRateArray();
    
    /**
     * Gets ith "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3 getRateArray(int i);
    
    /**
     * Returns number of "Rate" element
     */
    int sizeOfRateArray();
    
    /**
     * Sets array of all "Rate" element
     */
    void setRateArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3[] rateArray);
    
    /**
     * Sets ith "Rate" element
     */
    void setRateArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3 rate);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3 insertNewRate(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Rate3 addNewRate();
    
    /**
     * Removes the ith "Rate" element
     */
    void removeRate(int i);
    
    /**
     * Gets the "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails getFrToDt();
    
    /**
     * True if has "FrToDt" element
     */
    boolean isSetFrToDt();
    
    /**
     * Sets the "FrToDt" element
     */
    void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails frToDt);
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails addNewFrToDt();
    
    /**
     * Unsets the "FrToDt" element
     */
    void unsetFrToDt();
    
    /**
     * Gets the "Rsn" element
     */
    java.lang.String getRsn();
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetRsn();
    
    /**
     * True if has "Rsn" element
     */
    boolean isSetRsn();
    
    /**
     * Sets the "Rsn" element
     */
    void setRsn(java.lang.String rsn);
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text rsn);
    
    /**
     * Unsets the "Rsn" element
     */
    void unsetRsn();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. None of Tp, FrToDt or Rsn is set and
         * there are no Rate elements until some are added; for example, calling addNewRate twice
         * takes sizeOfRateArray from 0 to 2.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 newInstance() {
          // Creation uses the type loader of the current thread's context class loader, not the
          // interface's own loader that resolved the type field. The cast holds only because that
          // loader is asked for exactly the type field's type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant that forwards the caller's options to the loader. A null argument is the same as
         * calling the no-argument form, since that form itself passes null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML of this type with default options; input that is
          // malformed or does not fit is signalled by XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options. Throughout this factory, each two-argument
          // method differs from its one-argument sibling only by passing options where the sibling
          // passes null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Problems opening or reading the file arrive as
          // IOException, kept separate from XmlException for XML that cannot be parsed as this
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options; the file handling is the same as in the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the document from the URL, so a location that cannot be reached
          // or read fails with IOException instead of producing a value.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse whose loader settings come from the caller; null options match the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads undecoded bytes, so working out the character set is left to the XML parsing,
          // unlike the Reader form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters the Reader has already decoded, so the bytes-to-text conversion is
          // settled by whoever built the Reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with the caller's options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader. Only XmlException is declared here,
          // with no IOException as in the file, URL and stream forms.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded; otherwise identical to the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node that is already in memory rather than from
          // serialized text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options; null options give the single-argument behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse for the older XmlBeans XMLInputStream API, which also declares that
          // API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with options passed through instead of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given XMLInputStream so that content read through it is validated against
          // this type; no instance is built, and like the other XMLInputStream methods it is
          // deprecated.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller options; null options make it identical to the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor so that Factory can never be instantiated; all access is through
         * its static methods, which share the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
