/*
 * XML Type:  PaymentCard4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML PaymentCard4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface PaymentCard4 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type once, when the interface is first initialised; every Factory method
     * below hands this object to the type loader. The lookup goes through this interface's own
     * class loader, and the handle names one entry in the compiled type system. If the lookup
     * throws, the interface cannot be initialised, and every later use of PaymentCard4 fails along
     * with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentCard4.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("paymentcard4e0a0type");
    
    /**
     * Gets the "PlainCardData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PlainCardData1 getPlainCardData();
    
    /**
     * True if has "PlainCardData" element
     */
    boolean isSetPlainCardData();
    
    /**
     * Sets the "PlainCardData" element
     */
    void setPlainCardData(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PlainCardData1 plainCardData);
    
    /**
     * Appends and returns a new empty "PlainCardData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PlainCardData1 addNewPlainCardData();
    
    /**
     * Unsets the "PlainCardData" element
     */
    void unsetPlainCardData();
    
    /**
     * Gets the "CardCtryCd" element
     */
    java.lang.String getCardCtryCd();
    
    /**
     * Gets (as xml) the "CardCtryCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Exact3NumericText xgetCardCtryCd();
    
    /**
     * True if has "CardCtryCd" element
     */
    boolean isSetCardCtryCd();
    
    /**
     * Sets the "CardCtryCd" element
     */
    void setCardCtryCd(java.lang.String cardCtryCd);
    
    /**
     * Sets (as xml) the "CardCtryCd" element
     */
    void xsetCardCtryCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Exact3NumericText cardCtryCd);
    
    /**
     * Unsets the "CardCtryCd" element
     */
    void unsetCardCtryCd();
    
    /**
     * Gets the "CardBrnd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification1 getCardBrnd();
    
    /**
     * True if has "CardBrnd" element
     */
    boolean isSetCardBrnd();
    
    /**
     * Sets the "CardBrnd" element
     */
    void setCardBrnd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification1 cardBrnd);
    
    /**
     * Appends and returns a new empty "CardBrnd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericIdentification1 addNewCardBrnd();
    
    /**
     * Unsets the "CardBrnd" element
     */
    void unsetCardBrnd();
    
    /**
     * Gets the "AddtlCardData" element
     */
    java.lang.String getAddtlCardData();
    
    /**
     * Gets (as xml) the "AddtlCardData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text xgetAddtlCardData();
    
    /**
     * True if has "AddtlCardData" element
     */
    boolean isSetAddtlCardData();
    
    /**
     * Sets the "AddtlCardData" element
     */
    void setAddtlCardData(java.lang.String addtlCardData);
    
    /**
     * Sets (as xml) the "AddtlCardData" element
     */
    void xsetAddtlCardData(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max70Text addtlCardData);
    
    /**
     * Unsets the "AddtlCardData" element
     */
    void unsetAddtlCardData();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached PaymentCard4 that has no child elements. Every isSet method
         * reports false until a setter or an addNew method fills it in.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 newInstance() {
          // The loader is fetched from the current thread's context class loader on each call. The
          // type argument fixes which schema type is built, and that is what lets the cast to
          // PaymentCard4 match. Passing null for options selects the loader's defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions unchanged. The form
         * above is exactly this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds its content to type. Input that is not
          // well-formed is reported as XmlException instead of producing a result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same string parse, but the caller's XmlOptions steer how the loader reads and builds the
         * instance. Passing null here behaves like the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. A failure to read it comes back as
          // IOException, kept apart from XmlException for content that is not well-formed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied options. It throws the same two kinds of exception as
         * the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader fetches the content behind the URL. Access or transfer problems arrive as
         * IOException before any XML is bound.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied options. Only the options differ from the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes go to the XML parser, so the character encoding comes from the document itself
         * rather than from the caller.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options. Read errors on the stream arrive as
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters are already decoded by the Reader, so an encoding named inside the XML
         * text does not change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-supplied options. Only the options differ from the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from events pulled off an already-open StAX reader rather than from
         * text. Only XmlException is declared, since no I/O happens at this level.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied options. Only the options differ from the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node, so no text is parsed. Content that cannot
         * be bound is reported as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM-based parse with caller-supplied options. Only the options differ from the form
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XmlBeans XMLInputStream abstraction, which is marked deprecated.
          // Problems with the stream itself surface as XMLStreamException, separate from
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller-supplied options. Only the options differ
          // from the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a PaymentCard4. Events read through the returned stream
          // are checked against type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream wrapper with caller-supplied options. Only the options differ from
          // the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
