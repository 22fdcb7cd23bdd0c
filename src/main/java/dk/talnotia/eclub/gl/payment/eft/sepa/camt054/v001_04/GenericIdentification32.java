/*
 * XML Type:  GenericIdentification32
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML GenericIdentification32(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface GenericIdentification32 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type once, on first initialization of this interface, from the compiled
     * type system loaded through this interface's class loader and a fixed handle. Every Factory
     * method passes it to the loader, so a failed lookup breaks them all. Unlike the other
     * identification types, Tp and Issr here are enumerations, read as PartyType3Code.Enum and
     * PartyType4Code.Enum or as their XML types. Tp, Issr and ShrtNm each have isSet and unset,
     * while Id has neither.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GenericIdentification32.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("genericidentification32b02btype");
    
    /**
     * Gets the "Id" element
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetId();
    
    /**
     * Sets the "Id" element
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" element
     */
    void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text id);
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType3Code.Enum getTp();
    
    /**
     * Gets (as xml) the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType3Code xgetTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType3Code.Enum tp);
    
    /**
     * Sets (as xml) the "Tp" element
     */
    void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType3Code tp);
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Issr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType4Code.Enum getIssr();
    
    /**
     * Gets (as xml) the "Issr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType4Code xgetIssr();
    
    /**
     * True if has "Issr" element
     */
    boolean isSetIssr();
    
    /**
     * Sets the "Issr" element
     */
    void setIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType4Code.Enum issr);
    
    /**
     * Sets (as xml) the "Issr" element
     */
    void xsetIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyType4Code issr);
    
    /**
     * Unsets the "Issr" element
     */
    void unsetIssr();
    
    /**
     * Gets the "ShrtNm" element
     */
    java.lang.String getShrtNm();
    
    /**
     * Gets (as xml) the "ShrtNm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetShrtNm();
    
    /**
     * True if has "ShrtNm" element
     */
    boolean isSetShrtNm();
    
    /**
     * Sets the "ShrtNm" element
     */
    void setShrtNm(java.lang.String shrtNm);
    
    /**
     * Sets (as xml) the "ShrtNm" element
     */
    void xsetShrtNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text shrtNm);
    
    /**
     * Unsets the "ShrtNm" element
     */
    void unsetShrtNm();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance. Id, Tp, Issr and ShrtNm are all absent until set, so isSetTp,
         * isSetIssr and isSetShrtNm report false on it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 newInstance() {
          // Null options mean loader defaults. The cast holds because the loader creates the
          // object for type, and any other class would raise ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * No-argument creation with the caller's options forwarded to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses in-memory XML text against type, with XmlException for malformed text or text
          // that does not read as this type. An enumeration value outside PartyType3Code or
          // PartyType4Code may still come through parsing, since parsing alone does not enforce
          // every facet; call validate() on the result to check.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options instead of null, for example to adjust loading.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a file and parses it, reporting read failures as IOException and bad content as
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form passing the caller's options through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches from a URL before parsing. A failed fetch appears as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes, with the parser determining the encoding from the bytes and the XML
          // declaration.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters already decoded by the caller, so the encoding named in the XML declaration
          // no longer decides how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from a reader the caller supplies. Only XmlException is declared,
          // since this form does no byte or character input of its own.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of text, so IOException cannot
          // arise.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form, which declares the XmlBeans stream exception in
          // addition to XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an instance, returns a stream that checks the wrapped stream's
          // events against type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking variant of the validating stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory only groups static methods and is never instantiated;
         * call them as GenericIdentification32.Factory.newInstance() and so on.
         */
        private Factory() { } // No instance of this class allowed
    }
}
