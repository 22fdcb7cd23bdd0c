/*
 * XML Type:  FinancialInstitutionIdentification8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML FinancialInstitutionIdentification8(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface FinancialInstitutionIdentification8 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the schema type by handle in the type system
     * "schemaorg_apache_xmlbeans.system.camt053v00104", using the class loader that loaded this
     * interface. The result is stored once in this constant. Each Factory method passes it along,
     * so every object they return belongs to this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FinancialInstitutionIdentification8.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("financialinstitutionidentification8d015type");
    
    /**
     * Gets the "BICFI" element
     */
    java.lang.String getBICFI();
    
    /**
     * Gets (as xml) the "BICFI" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier xgetBICFI();
    
    /**
     * True if has "BICFI" element
     */
    boolean isSetBICFI();
    
    /**
     * Sets the "BICFI" element
     */
    void setBICFI(java.lang.String bicfi);
    
    /**
     * Sets (as xml) the "BICFI" element
     */
    void xsetBICFI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier bicfi);
    
    /**
     * Unsets the "BICFI" element
     */
    void unsetBICFI();
    
    /**
     * Gets the "ClrSysMmbId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 getClrSysMmbId();
    
    /**
     * True if has "ClrSysMmbId" element
     */
    boolean isSetClrSysMmbId();
    
    /**
     * Sets the "ClrSysMmbId" element
     */
    void setClrSysMmbId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 clrSysMmbId);
    
    /**
     * Appends and returns a new empty "ClrSysMmbId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 addNewClrSysMmbId();
    
    /**
     * Unsets the "ClrSysMmbId" element
     */
    void unsetClrSysMmbId();
    
    /**
     * Gets the "Nm" element
     */
    java.lang.String getNm();
    
    /**
     * Gets (as xml) the "Nm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text xgetNm();
    
    /**
     * True if has "Nm" element
     */
    boolean isSetNm();
    
    /**
     * Sets the "Nm" element
     */
    void setNm(java.lang.String nm);
    
    /**
     * Sets (as xml) the "Nm" element
     */
    void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text nm);
    
    /**
     * Unsets the "Nm" element
     */
    void unsetNm();
    
    /**
     * Gets the "PstlAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 getPstlAdr();
    
    /**
     * True if has "PstlAdr" element
     */
    boolean isSetPstlAdr();
    
    /**
     * Sets the "PstlAdr" element
     */
    void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 pstlAdr);
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 addNewPstlAdr();
    
    /**
     * Unsets the "PstlAdr" element
     */
    void unsetPstlAdr();
    
    /**
     * Gets the "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 getOthr();
    
    /**
     * True if has "Othr" element
     */
    boolean isSetOthr();
    
    /**
     * Sets the "Othr" element
     */
    void setOthr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 othr);
    
    /**
     * Appends and returns a new empty "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 addNewOthr();
    
    /**
     * Unsets the "Othr" element
     */
    void unsetOthr();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty object of the schema type in `type`, using default options (null). The
         * optional child elements start out unset. Values are added afterwards through the setters
         * or the addNew methods on the returned object.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates an empty object like the no-argument form, but with the caller's XmlOptions in
         * force for this creation. A null argument makes it the same as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML of the schema type in `type` and casts the loader's
          // XmlObject to this interface. Malformed text raises XmlException. Full schema rules are
          // not checked during parsing, so run validate() on the result when they matter.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options applied to this parse only. Null options give
          // the plain parse(String) behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file and parses it. IOException signals that the file could not be read, and
          // XmlException signals that its content is not usable XML. Keeping the two apart lets
          // callers report them differently.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with the caller's options. Null options give the plain parse(File)
          // behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL, reads the resource and parses it. Network or read problems surface as
          // IOException, and content problems surface as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with the caller's options. Null options give the plain parse(URL) behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and parses them. Because bytes are given, the XML parser works out the
          // character encoding from the document itself, following the XML standard. Read failures
          // come back as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options. Null options give the plain
          // parse(InputStream) behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters and parses them. Any encoding named in the XML
          // declaration has no effect on how this text is read. Read failures come back as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with the caller's options. Null options give the plain
          // parse(Reader) behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Draws its input from a StAX XMLStreamReader supplied by the caller. Only XmlException
          // is declared, so problems met while reading the events must be reported through it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options. Null options give the plain
          // parse(XMLStreamReader) behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node that is already in memory, so no I/O exception can
          // occur. Content that does not fit still raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options. Null options give the plain parse(Node)
          // behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path that parses from the library's older XMLInputStream. Besides
          // XmlException, it may throw that stream type's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with the caller's options. Null options give the plain
          // one-argument behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated. Returns a wrapper around the given XMLInputStream that checks each event
          // against the schema type in `type` while the stream is consumed. No object of this
          // interface is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated validating wrapper with the caller's options. Null options give the plain
          // one-argument behaviour.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with the final modifier, this private constructor leaves Factory with no
         * instances and no subclasses. Its static methods are the only entry points, and each one
         * hands `type` to the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
