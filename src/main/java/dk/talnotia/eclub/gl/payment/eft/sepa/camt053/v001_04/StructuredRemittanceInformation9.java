/*
 * XML Type:  StructuredRemittanceInformation9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML StructuredRemittanceInformation9(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface StructuredRemittanceInformation9 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up this type's handle in
     * the compiled schema type system visible to the interface's own class loader. Every Factory
     * method below hands this object to the loader, so instances it creates or parses carry this
     * schema type. The RfrdDocInf, RfrdDocAmt, CdtrRefInf, Invcr, Invcee and AddtlRmtInf accessors
     * declared above then read and write the child elements of those instances. The field is
     * public, so callers can also compare an XmlObject's schemaType() against it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StructuredRemittanceInformation9.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("structuredremittanceinformation92622type");
    
    /**
     * Gets a List of "RfrdDocInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3> getRfrdDocInfList();
    
    /**
     * Gets array of all "RfrdDocInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3[] getRfrdDocInfArray();
    
    /**
     * Gets ith "RfrdDocInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3 getRfrdDocInfArray(int i);
    
    /**
     * Returns number of "RfrdDocInf" element
     */
    int sizeOfRfrdDocInfArray();
    
    /**
     * Sets array of all "RfrdDocInf" element
     */
    void setRfrdDocInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3[] rfrdDocInfArray);
    
    /**
     * Sets ith "RfrdDocInf" element
     */
    void setRfrdDocInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3 rfrdDocInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RfrdDocInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3 insertNewRfrdDocInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RfrdDocInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentInformation3 addNewRfrdDocInf();
    
    /**
     * Removes the ith "RfrdDocInf" element
     */
    void removeRfrdDocInf(int i);
    
    /**
     * Gets the "RfrdDocAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 getRfrdDocAmt();
    
    /**
     * True if has "RfrdDocAmt" element
     */
    boolean isSetRfrdDocAmt();
    
    /**
     * Sets the "RfrdDocAmt" element
     */
    void setRfrdDocAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 rfrdDocAmt);
    
    /**
     * Appends and returns a new empty "RfrdDocAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceAmount2 addNewRfrdDocAmt();
    
    /**
     * Unsets the "RfrdDocAmt" element
     */
    void unsetRfrdDocAmt();
    
    /**
     * Gets the "CdtrRefInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditorReferenceInformation2 getCdtrRefInf();
    
    /**
     * True if has "CdtrRefInf" element
     */
    boolean isSetCdtrRefInf();
    
    /**
     * Sets the "CdtrRefInf" element
     */
    void setCdtrRefInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditorReferenceInformation2 cdtrRefInf);
    
    /**
     * Appends and returns a new empty "CdtrRefInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditorReferenceInformation2 addNewCdtrRefInf();
    
    /**
     * Unsets the "CdtrRefInf" element
     */
    void unsetCdtrRefInf();
    
    /**
     * Gets the "Invcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 getInvcr();
    
    /**
     * True if has "Invcr" element
     */
    boolean isSetInvcr();
    
    /**
     * Sets the "Invcr" element
     */
    void setInvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 invcr);
    
    /**
     * Appends and returns a new empty "Invcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 addNewInvcr();
    
    /**
     * Unsets the "Invcr" element
     */
    void unsetInvcr();
    
    /**
     * Gets the "Invcee" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 getInvcee();
    
    /**
     * True if has "Invcee" element
     */
    boolean isSetInvcee();
    
    /**
     * Sets the "Invcee" element
     */
    void setInvcee(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 invcee);
    
    /**
     * Appends and returns a new empty "Invcee" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 addNewInvcee();
    
    /**
     * Unsets the "Invcee" element
     */
    void unsetInvcee();
    
    /**
     * Gets a List of "AddtlRmtInf" elements
     */
    java.util.List<java.lang.String> getAddtlRmtInfList();
    
    /**
     * Gets array of all "AddtlRmtInf" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAddtlRmtInfArray();
    
    /**
     * Gets ith "AddtlRmtInf" element
     */
    java.lang.String getAddtlRmtInfArray(int i);
    
    /**
     * Gets (as xml) a List of "AddtlRmtInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text> xgetAddtlRmtInfList();
    
    /**
     * Gets (as xml) array of all "AddtlRmtInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text[] xgetAddtlRmtInfArray();
    
    /**
     * Gets (as xml) ith "AddtlRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text xgetAddtlRmtInfArray(int i);
    
    /**
     * Returns number of "AddtlRmtInf" element
     */
    int sizeOfAddtlRmtInfArray();
    
    /**
     * Sets array of all "AddtlRmtInf" element
     */
    void setAddtlRmtInfArray(java.lang.String[] addtlRmtInfArray);
    
    /**
     * Sets ith "AddtlRmtInf" element
     */
    void setAddtlRmtInfArray(int i, java.lang.String addtlRmtInf);
    
    /**
     * Sets (as xml) array of all "AddtlRmtInf" element
     */
    void xsetAddtlRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text[] addtlRmtInfArray);
    
    /**
     * Sets (as xml) ith "AddtlRmtInf" element
     */
    void xsetAddtlRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text addtlRmtInf);
    
    /**
     * Inserts the value as the ith "AddtlRmtInf" element
     */
    void insertAddtlRmtInf(int i, java.lang.String addtlRmtInf);
    
    /**
     * Appends the value as the last "AddtlRmtInf" element
     */
    void addAddtlRmtInf(java.lang.String addtlRmtInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AddtlRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text insertNewAddtlRmtInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AddtlRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text addNewAddtlRmtInf();
    
    /**
     * Removes the ith "AddtlRmtInf" element
     */
    void removeAddtlRmtInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance with no child content. Until the addNew, insert or set methods fill
         * it, both sizeOf methods report zero and the isSet methods report false. The optional
         * elements can later be removed again through their unset methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 newInstance() {
          // The loader comes from XmlBeans.getContextTypeLoader, not from the class loader that
          // resolved type. Passing null options selects the loader's defaults. The loader returns
          // a plain XmlObject, and the cast relies on it producing an object of the requested
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but forwards the caller's XmlOptions to the loader
         * unchanged. Passing null here gives the same result as the other overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast has the same reliance on the loader honouring the requested type as in the
          // no-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this schema type. Malformed
          // XML, or content the loader cannot read as this type, ends in XmlException, so the
          // caller never receives a partly built object.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XmlOptions can change how loading works, for example by collecting errors in a
          // listener or recording line numbers. The options reach the loader unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. IOException means the file could not be read, while
          // XmlException means it was read but could not be parsed as this type, so callers can
          // tell the two failures apart.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file load as the overload above, with the caller's options forwarded to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads its content, so a network or access problem arrives as
          // IOException before any parse result exists.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards options. Failures are split between IOException and
          // XmlException in the same way as for files.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the parser, which works out the character encoding from the XML
          // itself. Reading starts wherever the stream currently stands.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options. The options are the only difference from the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already turned bytes into characters, so an encoding declared inside
          // the XML does not govern how this text is decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant with options forwarded unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader the caller has already created and positioned. No
          // IOException is declared here; the only checked failure is XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options. Apart from forwarding them, it behaves like the overload
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node, such as one produced by a JAXP parser, instead of
          // from serialized text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options forwarded unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the older XmlBeans XMLInputStream interface, which is what carries the
          // deprecation. Besides XmlException, it declares XMLStreamException for failures in that
          // stream.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream load, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.StructuredRemittanceInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream instead of an object; events read from xis are checked against this
          // type as they pass through, so validation problems appear while the caller consumes the
          // stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that also forwards options. It is deprecated for the same
          // reason as the other XMLInputStream methods.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor blocks instantiation, so Factory is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
