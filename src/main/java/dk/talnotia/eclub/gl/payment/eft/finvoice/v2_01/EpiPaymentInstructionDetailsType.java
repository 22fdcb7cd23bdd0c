/*
 * XML Type:  EpiPaymentInstructionDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML EpiPaymentInstructionDetailsType(@).
 *
 * This is a complex type.
 */
public interface EpiPaymentInstructionDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the compiled type system named here
     * through this interface's class loader. All accessors and Factory methods for payment
     * instruction details act on this SchemaType, so the handle must exist in that compiled
     * system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EpiPaymentInstructionDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("epipaymentinstructiondetailstypebedftype");
    
    /**
     * Gets the "EpiPaymentInstructionId" element
     */
    java.lang.String getEpiPaymentInstructionId();
    
    /**
     * Gets (as xml) the "EpiPaymentInstructionId" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetEpiPaymentInstructionId();
    
    /**
     * True if has "EpiPaymentInstructionId" element
     */
    boolean isSetEpiPaymentInstructionId();
    
    /**
     * Sets the "EpiPaymentInstructionId" element
     */
    void setEpiPaymentInstructionId(java.lang.String epiPaymentInstructionId);
    
    /**
     * Sets (as xml) the "EpiPaymentInstructionId" element
     */
    void xsetEpiPaymentInstructionId(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 epiPaymentInstructionId);
    
    /**
     * Unsets the "EpiPaymentInstructionId" element
     */
    void unsetEpiPaymentInstructionId();
    
    /**
     * Gets the "EpiTransactionTypeCode" element
     */
    java.lang.String getEpiTransactionTypeCode();
    
    /**
     * Gets (as xml) the "EpiTransactionTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 xgetEpiTransactionTypeCode();
    
    /**
     * True if has "EpiTransactionTypeCode" element
     */
    boolean isSetEpiTransactionTypeCode();
    
    /**
     * Sets the "EpiTransactionTypeCode" element
     */
    void setEpiTransactionTypeCode(java.lang.String epiTransactionTypeCode);
    
    /**
     * Sets (as xml) the "EpiTransactionTypeCode" element
     */
    void xsetEpiTransactionTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType3 epiTransactionTypeCode);
    
    /**
     * Unsets the "EpiTransactionTypeCode" element
     */
    void unsetEpiTransactionTypeCode();
    
    /**
     * Gets the "EpiInstructionCode" element
     */
    java.lang.String getEpiInstructionCode();
    
    /**
     * Gets (as xml) the "EpiInstructionCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetEpiInstructionCode();
    
    /**
     * True if has "EpiInstructionCode" element
     */
    boolean isSetEpiInstructionCode();
    
    /**
     * Sets the "EpiInstructionCode" element
     */
    void setEpiInstructionCode(java.lang.String epiInstructionCode);
    
    /**
     * Sets (as xml) the "EpiInstructionCode" element
     */
    void xsetEpiInstructionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 epiInstructionCode);
    
    /**
     * Unsets the "EpiInstructionCode" element
     */
    void unsetEpiInstructionCode();
    
    /**
     * Gets the "EpiRemittanceInfoIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType getEpiRemittanceInfoIdentifier();
    
    /**
     * True if has "EpiRemittanceInfoIdentifier" element
     */
    boolean isSetEpiRemittanceInfoIdentifier();
    
    /**
     * Sets the "EpiRemittanceInfoIdentifier" element
     */
    void setEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType epiRemittanceInfoIdentifier);
    
    /**
     * Appends and returns a new empty "EpiRemittanceInfoIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType addNewEpiRemittanceInfoIdentifier();
    
    /**
     * Unsets the "EpiRemittanceInfoIdentifier" element
     */
    void unsetEpiRemittanceInfoIdentifier();
    
    /**
     * Gets the "EpiInstructedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount getEpiInstructedAmount();
    
    /**
     * Sets the "EpiInstructedAmount" element
     */
    void setEpiInstructedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount epiInstructedAmount);
    
    /**
     * Appends and returns a new empty "EpiInstructedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount addNewEpiInstructedAmount();
    
    /**
     * Gets the "EpiCharge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType getEpiCharge();
    
    /**
     * Sets the "EpiCharge" element
     */
    void setEpiCharge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType epiCharge);
    
    /**
     * Appends and returns a new empty "EpiCharge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType addNewEpiCharge();
    
    /**
     * Gets the "EpiDateOptionDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEpiDateOptionDate();
    
    /**
     * Sets the "EpiDateOptionDate" element
     */
    void setEpiDateOptionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date epiDateOptionDate);
    
    /**
     * Appends and returns a new empty "EpiDateOptionDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEpiDateOptionDate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. The optional children start out absent,
         * so isSetEpiPaymentInstructionId, isSetEpiTransactionTypeCode, isSetEpiInstructionCode
         * and isSetEpiRemittanceInfoIdentifier all return false. EpiInstructedAmount, EpiCharge
         * and EpiDateOptionDate have no isSet or unset accessors, so their getters return null
         * until set or addNew is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty instance, with the caller's options handed to the loader. An option such as
         * validate-on-set given here decides whether later set calls check plain strings against
         * restricted types like GenericStringType035.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses xmlAsString as a full XML text into this type. Afterwards, get returns a
          // child's text as a plain String, while xget returns the typed value whose schema type
          // carries the restriction. Parsing does not validate, so run validate() on the result to
          // confirm that required children are present.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options in place of null; otherwise it matches the form
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from file. IOException reports trouble reading the file, and XmlException
          // reports markup the loader rejects.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse; the file is opened by the loader, not by the
          // caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from u by opening it through the loader. Failures in reaching the resource come
          // back as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from is, so the parser works out the character decoding from the document
          // rather than from the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters from r, so the encoding in any XML declaration does
          // not affect how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the character-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader that the caller has positioned. No IOException is
          // declared, because the caller's reader owns the input.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, which avoids serializing markup already
          // held as DOM.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated. It reads XmlBeans' own XMLInputStream; the XMLStreamReader overloads above
          // take the standard StAX form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. It returns a stream that yields the events of xis while the loader
          // checks them against type, so a consumer sees a schema problem during reading rather
          // than after loading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper, with the options passed through to the
          // loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor and the final class keep Factory as static methods only, so no
         * instance of it can be made.
         */
        private Factory() { } // No instance of this class allowed
    }
}
