/*
 * XML Type:  VatSpecificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML VatSpecificationDetailsType(@).
 *
 * This is a complex type.
 */
public interface VatSpecificationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialisation, under the same type-system name that
     * UnitAmountType uses, through this interface's class loader. Every Factory method hands this
     * handle to XmlBeans, so the objects they return are of this complex type and expose the
     * VatBaseAmount, VatRatePercent, VatCode, VatRateAmount and VatFreeText accessors declared
     * above.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VatSpecificationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("vatspecificationdetailstype9fb9type");
    
    /**
     * Gets the "VatBaseAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getVatBaseAmount();
    
    /**
     * True if has "VatBaseAmount" element
     */
    boolean isSetVatBaseAmount();
    
    /**
     * Sets the "VatBaseAmount" element
     */
    void setVatBaseAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount vatBaseAmount);
    
    /**
     * Appends and returns a new empty "VatBaseAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewVatBaseAmount();
    
    /**
     * Unsets the "VatBaseAmount" element
     */
    void unsetVatBaseAmount();
    
    /**
     * Gets the "VatRatePercent" element
     */
    java.lang.String getVatRatePercent();
    
    /**
     * Gets (as xml) the "VatRatePercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetVatRatePercent();
    
    /**
     * True if has "VatRatePercent" element
     */
    boolean isSetVatRatePercent();
    
    /**
     * Sets the "VatRatePercent" element
     */
    void setVatRatePercent(java.lang.String vatRatePercent);
    
    /**
     * Sets (as xml) the "VatRatePercent" element
     */
    void xsetVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage vatRatePercent);
    
    /**
     * Unsets the "VatRatePercent" element
     */
    void unsetVatRatePercent();
    
    /**
     * Gets the "VatCode" element
     */
    java.lang.String getVatCode();
    
    /**
     * Gets (as xml) the "VatCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetVatCode();
    
    /**
     * True if has "VatCode" element
     */
    boolean isSetVatCode();
    
    /**
     * Sets the "VatCode" element
     */
    void setVatCode(java.lang.String vatCode);
    
    /**
     * Sets (as xml) the "VatCode" element
     */
    void xsetVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 vatCode);
    
    /**
     * Unsets the "VatCode" element
     */
    void unsetVatCode();
    
    /**
     * Gets the "VatRateAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getVatRateAmount();
    
    /**
     * True if has "VatRateAmount" element
     */
    boolean isSetVatRateAmount();
    
    /**
     * Sets the "VatRateAmount" element
     */
    void setVatRateAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount vatRateAmount);
    
    /**
     * Appends and returns a new empty "VatRateAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewVatRateAmount();
    
    /**
     * Unsets the "VatRateAmount" element
     */
    void unsetVatRateAmount();
    
    /**
     * Gets a List of "VatFreeText" elements
     */
    java.util.List<java.lang.String> getVatFreeTextList();
    
    /**
     * Gets array of all "VatFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getVatFreeTextArray();
    
    /**
     * Gets ith "VatFreeText" element
     */
    java.lang.String getVatFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "VatFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetVatFreeTextList();
    
    /**
     * Gets (as xml) array of all "VatFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetVatFreeTextArray();
    
    /**
     * Gets (as xml) ith "VatFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetVatFreeTextArray(int i);
    
    /**
     * Returns number of "VatFreeText" element
     */
    int sizeOfVatFreeTextArray();
    
    /**
     * Sets array of all "VatFreeText" element
     */
    void setVatFreeTextArray(java.lang.String[] vatFreeTextArray);
    
    /**
     * Sets ith "VatFreeText" element
     */
    void setVatFreeTextArray(int i, java.lang.String vatFreeText);
    
    /**
     * Sets (as xml) array of all "VatFreeText" element
     */
    void xsetVatFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] vatFreeTextArray);
    
    /**
     * Sets (as xml) ith "VatFreeText" element
     */
    void xsetVatFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 vatFreeText);
    
    /**
     * Inserts the value as the ith "VatFreeText" element
     */
    void insertVatFreeText(int i, java.lang.String vatFreeText);
    
    /**
     * Appends the value as the last "VatFreeText" element
     */
    void addVatFreeText(java.lang.String vatFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VatFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewVatFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VatFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewVatFreeText();
    
    /**
     * Removes the ith "VatFreeText" element
     */
    void removeVatFreeText(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a new instance of this type in a store of its own, with no child elements, so a
         * caller builds it up through the set, add and addNew methods above. For example, calling
         * addVatFreeText twice, by the contracts above, gives sizeOfVatFreeTextArray 2, with index
         * 1 holding the second text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but with caller-chosen XmlOptions; the no-argument form passes
         * null, which keeps every option at its library default.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type so that its optional elements can be probed with the
          // isSet methods. Malformed text raises XmlException, but content is not checked against
          // the schema unless validate() is called on the result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Lets the caller pass XmlOptions for the load; each single-argument parse overload is
          // this form with null options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file before returning, so the object does not depend on the
          // file afterwards. A missing or unreadable file throws IOException, and bad XML throws
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the file parse, with the same two failure paths.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; network or access failures arrive as
          // IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the URL parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, letting the XML parser detect the encoding from the bytes
          // and any XML declaration.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the byte-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream; the characters are already decoded, so an encoding
          // named in the XML declaration is not applied to them.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the character-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader supplied by the caller; only XmlException is declared,
          // unlike the stream, file and URL forms.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the content of an existing DOM node into a new instance of this type, so later
          // changes to the node and to the returned object do not reach each other.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated form taking the XmlBeans XMLInputStream; besides XmlException, it can throw
          // that stream's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks events against this type while they are read; no
          // VatSpecificationDetailsType object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a static-only holder that is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
