/*
 * XML Type:  ReturnReasonInformation10
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02;


/**
 * An XML ReturnReasonInformation10(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public interface ReturnReasonInformation10 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the compiled type system visible to this interface's class loader, using
     * the exact type-system name and handle shown; every Factory call passes it to the loader.
     * OrgnlBkTxCd, Orgtr and Rsn each have a single getter and setter plus isSet and unset, so
     * isSet tells whether one is present before it is read. AddtlInf may repeat and is reached as
     * a list, by index, or through the deprecated whole-array getters. Each entry is a String, or
     * a Max105Text through the xget and xset forms.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReturnReasonInformation10.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00102").resolveHandle("returnreasoninformation1029b6type");
    
    /**
     * Gets the "OrgnlBkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 getOrgnlBkTxCd();
    
    /**
     * True if has "OrgnlBkTxCd" element
     */
    boolean isSetOrgnlBkTxCd();
    
    /**
     * Sets the "OrgnlBkTxCd" element
     */
    void setOrgnlBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 orgnlBkTxCd);
    
    /**
     * Appends and returns a new empty "OrgnlBkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 addNewOrgnlBkTxCd();
    
    /**
     * Unsets the "OrgnlBkTxCd" element
     */
    void unsetOrgnlBkTxCd();
    
    /**
     * Gets the "Orgtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 getOrgtr();
    
    /**
     * True if has "Orgtr" element
     */
    boolean isSetOrgtr();
    
    /**
     * Sets the "Orgtr" element
     */
    void setOrgtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 orgtr);
    
    /**
     * Appends and returns a new empty "Orgtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PartyIdentification32 addNewOrgtr();
    
    /**
     * Unsets the "Orgtr" element
     */
    void unsetOrgtr();
    
    /**
     * Gets the "Rsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReason5Choice getRsn();
    
    /**
     * True if has "Rsn" element
     */
    boolean isSetRsn();
    
    /**
     * Sets the "Rsn" element
     */
    void setRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReason5Choice rsn);
    
    /**
     * Appends and returns a new empty "Rsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReason5Choice addNewRsn();
    
    /**
     * Unsets the "Rsn" element
     */
    void unsetRsn();
    
    /**
     * Gets a List of "AddtlInf" elements
     */
    java.util.List<java.lang.String> getAddtlInfList();
    
    /**
     * Gets array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAddtlInfArray();
    
    /**
     * Gets ith "AddtlInf" element
     */
    java.lang.String getAddtlInfArray(int i);
    
    /**
     * Gets (as xml) a List of "AddtlInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text> xgetAddtlInfList();
    
    /**
     * Gets (as xml) array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text[] xgetAddtlInfArray();
    
    /**
     * Gets (as xml) ith "AddtlInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text xgetAddtlInfArray(int i);
    
    /**
     * Returns number of "AddtlInf" element
     */
    int sizeOfAddtlInfArray();
    
    /**
     * Sets array of all "AddtlInf" element
     */
    void setAddtlInfArray(java.lang.String[] addtlInfArray);
    
    /**
     * Sets ith "AddtlInf" element
     */
    void setAddtlInfArray(int i, java.lang.String addtlInf);
    
    /**
     * Sets (as xml) array of all "AddtlInf" element
     */
    void xsetAddtlInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text[] addtlInfArray);
    
    /**
     * Sets (as xml) ith "AddtlInf" element
     */
    void xsetAddtlInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text addtlInf);
    
    /**
     * Inserts the value as the ith "AddtlInf" element
     */
    void insertAddtlInf(int i, java.lang.String addtlInf);
    
    /**
     * Appends the value as the last "AddtlInf" element
     */
    void addAddtlInf(java.lang.String addtlInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AddtlInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text insertNewAddtlInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AddtlInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max105Text addNewAddtlInf();
    
    /**
     * Removes the ith "AddtlInf" element
     */
    void removeAddtlInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options, so sizeOfAddtlInfArray() returns 0 and no
         * single child is set. For example, addAddtlInf("a") and then addAddtlInf("c") fill
         * indexes 0 and 1. A following insertAddtlInf(1, "b") puts "b" at 1 and pushes "c" to 2,
         * giving size 3. A later removeAddtlInf(0) leaves "b" at 0 and "c" at 1. The children can
         * be created in place with addNewOrgnlBkTxCd, addNewOrgtr and addNewRsn and then filled
         * in.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty instance, but built with the caller's options; null gives the same result as
         * the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and types its content as type. Nested children come back typed
          // from the same type system: when isSetRsn() is true, getRsn() yields a
          // ReturnReason5Choice whose Cd or Prtry carries the reason, and getOrgtr() yields a
          // PartyIdentification32. Malformed text raises XmlException rather than returning a
          // partly built object. The cast holds because the loader is asked for exactly this
          // SchemaType.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse that forwards the caller's options in place of null; everything else
         * matches the single-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the whole file. Read failures surface as IOException and
          // malformed content as XmlException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied options; the exceptions are the same as for the form
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses the returned content. Access failures become IOException and
         * malformed XML becomes XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser receives raw bytes and determines the character encoding from the document
         * itself, which suits input whose encoding the caller does not know.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies characters it has already decoded, so any encoding named in the XML
         * declaration does not change how they are read. This suits text that the program already
         * holds as characters.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader created by the caller. Only XmlException is declared,
         * because the reader handles all access to the source.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an in-memory DOM node instead of text, so no IOException is
         * possible. Its content is typed as this type, including any nested Rsn and AddtlInf
         * elements.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XmlBeans XMLInputStream; the XMLStreamReader overloads provide
          // the same parse through the standard StAX API.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no ReturnReasonInformation10. It returns a wrapper around xis that checks the
          // events against type as the caller reads them, nested structures included.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Callers use only the static methods of ReturnReasonInformation10.Factory, which keeps no
         * state between calls, so concurrent callers share nothing through it beyond the static
         * type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
