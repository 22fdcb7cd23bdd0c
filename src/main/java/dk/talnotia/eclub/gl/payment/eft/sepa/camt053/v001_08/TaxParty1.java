/*
 * XML Type:  TaxParty1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TaxParty1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TaxParty1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for this complex type, resolved once when the interface is initialized from the
     * named type system through this interface's class loader, and passed by every Factory method.
     * TaxInformation8's Cdtr accessors return and accept objects of this type. Its children TaxId,
     * RegnId and TaxTp each have plain String accessors and Max35Text accessors for the XML form.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaxParty1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("taxparty1247etype");
    
    /**
     * Gets the "TaxId" element
     */
    java.lang.String getTaxId();
    
    /**
     * Gets (as xml) the "TaxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTaxId();
    
    /**
     * True if has "TaxId" element
     */
    boolean isSetTaxId();
    
    /**
     * Sets the "TaxId" element
     */
    void setTaxId(java.lang.String taxId);
    
    /**
     * Sets (as xml) the "TaxId" element
     */
    void xsetTaxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text taxId);
    
    /**
     * Unsets the "TaxId" element
     */
    void unsetTaxId();
    
    /**
     * Gets the "RegnId" element
     */
    java.lang.String getRegnId();
    
    /**
     * Gets (as xml) the "RegnId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRegnId();
    
    /**
     * True if has "RegnId" element
     */
    boolean isSetRegnId();
    
    /**
     * Sets the "RegnId" element
     */
    void setRegnId(java.lang.String regnId);
    
    /**
     * Sets (as xml) the "RegnId" element
     */
    void xsetRegnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text regnId);
    
    /**
     * Unsets the "RegnId" element
     */
    void unsetRegnId();
    
    /**
     * Gets the "TaxTp" element
     */
    java.lang.String getTaxTp();
    
    /**
     * Gets (as xml) the "TaxTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTaxTp();
    
    /**
     * True if has "TaxTp" element
     */
    boolean isSetTaxTp();
    
    /**
     * Sets the "TaxTp" element
     */
    void setTaxTp(java.lang.String taxTp);
    
    /**
     * Sets (as xml) the "TaxTp" element
     */
    void xsetTaxTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text taxTp);
    
    /**
     * Unsets the "TaxTp" element
     */
    void unsetTaxTp();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a stand-alone instance with none of its three children set. It can be passed to
         * TaxInformation8.setCdtr, whereas addNewCdtr creates the child in place inside its
         * parent.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form with the caller's options; null behaves exactly like
         * newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML bound to this type. Badly formed text raises XmlException.
          // Length limits on the Max35Text children are checked only when validate() is called on
          // the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String form with options; null options equal the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so file errors come back as IOException and XML errors
          // as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL. Network failures raise IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes and takes the encoding from the data and any XML declaration.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Text arrives already decoded by the Reader, so its charset decides how characters are
          // read, not the XML declaration.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader and declares only XmlException, never a checked IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node, so no text decoding step is involved.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated along with XMLInputStream; the XMLStreamReader overloads cover the same
          // case.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis, not a parsed object; reading through the wrapper
          // validates events against this type with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * This private constructor leaves Factory with static methods only, each bound to the type
         * field above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
