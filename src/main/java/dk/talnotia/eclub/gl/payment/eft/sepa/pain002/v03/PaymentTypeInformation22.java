/*
 * XML Type:  PaymentTypeInformation22
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML PaymentTypeInformation22(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface PaymentTypeInformation22 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every instance and by all the Factory methods below. It is looked up
     * once, when the interface is initialised, by loading the type system named
     * "schemaorg_apache_xmlbeans.system.pain002v03" through this interface's own class loader and
     * resolving the handle string to its SchemaType. That type system must therefore be reachable
     * from the same class loader, or initialisation of the interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentTypeInformation22.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("paymenttypeinformation22ce5ctype");
    
    /**
     * Gets the "InstrPrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code.Enum getInstrPrty();
    
    /**
     * Gets (as xml) the "InstrPrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code xgetInstrPrty();
    
    /**
     * True if has "InstrPrty" element
     */
    boolean isSetInstrPrty();
    
    /**
     * Sets the "InstrPrty" element
     */
    void setInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code.Enum instrPrty);
    
    /**
     * Sets (as xml) the "InstrPrty" element
     */
    void xsetInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code instrPrty);
    
    /**
     * Unsets the "InstrPrty" element
     */
    void unsetInstrPrty();
    
    /**
     * Gets the "ClrChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code.Enum getClrChanl();
    
    /**
     * Gets (as xml) the "ClrChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code xgetClrChanl();
    
    /**
     * True if has "ClrChanl" element
     */
    boolean isSetClrChanl();
    
    /**
     * Sets the "ClrChanl" element
     */
    void setClrChanl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code.Enum clrChanl);
    
    /**
     * Sets (as xml) the "ClrChanl" element
     */
    void xsetClrChanl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code clrChanl);
    
    /**
     * Unsets the "ClrChanl" element
     */
    void unsetClrChanl();
    
    /**
     * Gets the "SvcLvl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice getSvcLvl();
    
    /**
     * True if has "SvcLvl" element
     */
    boolean isSetSvcLvl();
    
    /**
     * Sets the "SvcLvl" element
     */
    void setSvcLvl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice svcLvl);
    
    /**
     * Appends and returns a new empty "SvcLvl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice addNewSvcLvl();
    
    /**
     * Unsets the "SvcLvl" element
     */
    void unsetSvcLvl();
    
    /**
     * Gets the "LclInstrm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice getLclInstrm();
    
    /**
     * True if has "LclInstrm" element
     */
    boolean isSetLclInstrm();
    
    /**
     * Sets the "LclInstrm" element
     */
    void setLclInstrm(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice lclInstrm);
    
    /**
     * Appends and returns a new empty "LclInstrm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice addNewLclInstrm();
    
    /**
     * Unsets the "LclInstrm" element
     */
    void unsetLclInstrm();
    
    /**
     * Gets the "SeqTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code.Enum getSeqTp();
    
    /**
     * Gets (as xml) the "SeqTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code xgetSeqTp();
    
    /**
     * True if has "SeqTp" element
     */
    boolean isSetSeqTp();
    
    /**
     * Sets the "SeqTp" element
     */
    void setSeqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code.Enum seqTp);
    
    /**
     * Sets (as xml) the "SeqTp" element
     */
    void xsetSeqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code seqTp);
    
    /**
     * Unsets the "SeqTp" element
     */
    void unsetSeqTp();
    
    /**
     * Gets the "CtgyPurp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice getCtgyPurp();
    
    /**
     * True if has "CtgyPurp" element
     */
    boolean isSetCtgyPurp();
    
    /**
     * Sets the "CtgyPurp" element
     */
    void setCtgyPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice ctgyPurp);
    
    /**
     * Appends and returns a new empty "CtgyPurp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice addNewCtgyPurp();
    
    /**
     * Unsets the "CtgyPurp" element
     */
    void unsetCtgyPurp();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty PaymentTypeInformation22 with no child elements, so every isSet method
         * reports false until a setter or addNew method fills it. The null argument selects
         * default XmlOptions. The context type loader follows the calling thread's context class
         * loader, not the class loader used to resolve type above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's options to the loader; passing
         * null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds it against type. Malformed text raises
          // XmlException, and the loader's generic XmlObject result is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String variant that forwards options, which let the caller adjust parsing, for example
          // by attaching an error listener; null behaves like the one-argument overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. Besides XmlException for bad XML, it raises
          // IOException when the file cannot be opened or read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options; the options reach the loader unchanged, and null falls back
          // to defaults as in the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so the call may block on network or file access, and
          // a failure to open or read it surfaces as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options; apart from the options, the document is fetched and bound
          // exactly as in the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document as bytes, so the character encoding comes from the XML content
          // itself rather than being chosen here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options; the same encoding rule applies, and read failures
          // still surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters, so any encoding named in the XML declaration plays
          // no part in how the text is read; the Reader's own charset decides.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options; null options give the same behaviour as the one-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader. Unlike the file, URL and stream overloads, it declares no
          // IOException, only XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; the reader is consumed by the loader in the same way as in
          // the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from text, which suits XML
          // already held as an org.w3c.dom tree.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options; null options make it equivalent to the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLInputStream API. Besides XmlException, it can fail with that
          // API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with options; it declares the same two exceptions as the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that passes on its events while checking them against type, so
          // content that does not fit PaymentTypeInformation22 is reported while it is being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with options; null options behave like the one-argument
          // form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with the final modifier on the class, this private constructor keeps Factory a
         * holder of static methods that cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
