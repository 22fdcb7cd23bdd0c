/*
 * XML Type:  SettlementInformation13
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML SettlementInformation13(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface SettlementInformation13 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The code loads the compiled type
     * system named "schemaorg_apache_xmlbeans.system.pain002v03" through the class loader that
     * loaded this interface, then looks up this complex type's handle in it. Every Factory method
     * below passes this SchemaType to the loader, which is how the loader knows to build or read
     * SettlementInformation13 content rather than some other type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SettlementInformation13.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("settlementinformation131ff5type");
    
    /**
     * Gets the "SttlmMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code.Enum getSttlmMtd();
    
    /**
     * Gets (as xml) the "SttlmMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code xgetSttlmMtd();
    
    /**
     * Sets the "SttlmMtd" element
     */
    void setSttlmMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code.Enum sttlmMtd);
    
    /**
     * Sets (as xml) the "SttlmMtd" element
     */
    void xsetSttlmMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code sttlmMtd);
    
    /**
     * Gets the "SttlmAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getSttlmAcct();
    
    /**
     * True if has "SttlmAcct" element
     */
    boolean isSetSttlmAcct();
    
    /**
     * Sets the "SttlmAcct" element
     */
    void setSttlmAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 sttlmAcct);
    
    /**
     * Appends and returns a new empty "SttlmAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewSttlmAcct();
    
    /**
     * Unsets the "SttlmAcct" element
     */
    void unsetSttlmAcct();
    
    /**
     * Gets the "ClrSys" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice getClrSys();
    
    /**
     * True if has "ClrSys" element
     */
    boolean isSetClrSys();
    
    /**
     * Sets the "ClrSys" element
     */
    void setClrSys(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice clrSys);
    
    /**
     * Appends and returns a new empty "ClrSys" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice addNewClrSys();
    
    /**
     * Unsets the "ClrSys" element
     */
    void unsetClrSys();
    
    /**
     * Gets the "InstgRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getInstgRmbrsmntAgt();
    
    /**
     * True if has "InstgRmbrsmntAgt" element
     */
    boolean isSetInstgRmbrsmntAgt();
    
    /**
     * Sets the "InstgRmbrsmntAgt" element
     */
    void setInstgRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 instgRmbrsmntAgt);
    
    /**
     * Appends and returns a new empty "InstgRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewInstgRmbrsmntAgt();
    
    /**
     * Unsets the "InstgRmbrsmntAgt" element
     */
    void unsetInstgRmbrsmntAgt();
    
    /**
     * Gets the "InstgRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getInstgRmbrsmntAgtAcct();
    
    /**
     * True if has "InstgRmbrsmntAgtAcct" element
     */
    boolean isSetInstgRmbrsmntAgtAcct();
    
    /**
     * Sets the "InstgRmbrsmntAgtAcct" element
     */
    void setInstgRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 instgRmbrsmntAgtAcct);
    
    /**
     * Appends and returns a new empty "InstgRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewInstgRmbrsmntAgtAcct();
    
    /**
     * Unsets the "InstgRmbrsmntAgtAcct" element
     */
    void unsetInstgRmbrsmntAgtAcct();
    
    /**
     * Gets the "InstdRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getInstdRmbrsmntAgt();
    
    /**
     * True if has "InstdRmbrsmntAgt" element
     */
    boolean isSetInstdRmbrsmntAgt();
    
    /**
     * Sets the "InstdRmbrsmntAgt" element
     */
    void setInstdRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 instdRmbrsmntAgt);
    
    /**
     * Appends and returns a new empty "InstdRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewInstdRmbrsmntAgt();
    
    /**
     * Unsets the "InstdRmbrsmntAgt" element
     */
    void unsetInstdRmbrsmntAgt();
    
    /**
     * Gets the "InstdRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getInstdRmbrsmntAgtAcct();
    
    /**
     * True if has "InstdRmbrsmntAgtAcct" element
     */
    boolean isSetInstdRmbrsmntAgtAcct();
    
    /**
     * Sets the "InstdRmbrsmntAgtAcct" element
     */
    void setInstdRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 instdRmbrsmntAgtAcct);
    
    /**
     * Appends and returns a new empty "InstdRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewInstdRmbrsmntAgtAcct();
    
    /**
     * Unsets the "InstdRmbrsmntAgtAcct" element
     */
    void unsetInstdRmbrsmntAgtAcct();
    
    /**
     * Gets the "ThrdRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getThrdRmbrsmntAgt();
    
    /**
     * True if has "ThrdRmbrsmntAgt" element
     */
    boolean isSetThrdRmbrsmntAgt();
    
    /**
     * Sets the "ThrdRmbrsmntAgt" element
     */
    void setThrdRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 thrdRmbrsmntAgt);
    
    /**
     * Appends and returns a new empty "ThrdRmbrsmntAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewThrdRmbrsmntAgt();
    
    /**
     * Unsets the "ThrdRmbrsmntAgt" element
     */
    void unsetThrdRmbrsmntAgt();
    
    /**
     * Gets the "ThrdRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getThrdRmbrsmntAgtAcct();
    
    /**
     * True if has "ThrdRmbrsmntAgtAcct" element
     */
    boolean isSetThrdRmbrsmntAgtAcct();
    
    /**
     * Sets the "ThrdRmbrsmntAgtAcct" element
     */
    void setThrdRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 thrdRmbrsmntAgtAcct);
    
    /**
     * Appends and returns a new empty "ThrdRmbrsmntAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewThrdRmbrsmntAgtAcct();
    
    /**
     * Unsets the "ThrdRmbrsmntAgtAcct" element
     */
    void unsetThrdRmbrsmntAgtAcct();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance that is not attached to any document and has no child elements
         * set. It goes through the context type loader, which is separate from the class loader
         * used to resolve type, and passes null options. Callers then fill SttlmMtd with
         * setSttlmMtd and add optional children with the addNew methods. SttlmMtd is the only
         * element here with no isSet or unset method.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but forwards the caller's options to the loader
         * unchanged. Passing null gives the same call the no-argument form makes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as XML and interprets its content as this complex type. Malformed
          // text raises XmlException. The cast relies on the loader returning an object of this
          // interface for this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the single-argument string parse, but with caller options. XmlOptions can
          // carry settings such as an error listener that collects parse problems.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. There are two kinds of failure: IOException when the file
          // cannot be read, and XmlException when its content is not well-formed XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options. The file and type are handed to the loader exactly as
          // in the overload without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource the URL points to. A failure to reach or read it comes
          // back as IOException, kept apart from XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options, forwarded unchanged to the loader together with this
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser decides the character encoding from the document
          // itself, following the usual XML rules. This is unlike the Reader overload, which gets
          // characters that are already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options; the stream, the type and the options all go
          // straight to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded. Any encoding named in the XML declaration
          // therefore has no effect on how the text is decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options, forwarded unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads through the standard StAX reader interface. Only XmlException is declared here,
          // because the reader supplies parsed events rather than raw I/O.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options, forwarded unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM tree instead of parsing text. The node's
          // content is interpreted as this complex type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options; the node and type reach the loader exactly as in the
          // overload without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Marked deprecated together with the XMLInputStream type it takes. The XMLStreamReader
          // overload reads the same kind of content through the standard StAX interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options. It can fail with XmlException or
          // with that stream's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a wrapping stream whose events are checked against this
          // type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating stream wrapper, with caller options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class is final and this constructor is private, so Factory serves only to group the
         * static methods. The only shared state they use is the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
