/*
 * XML Type:  AmendmentInformationDetails6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML AmendmentInformationDetails6(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface AmendmentInformationDetails6 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, by looking up the named type system
     * through the class loader that loaded this interface and resolving the handle to a
     * SchemaType. Every Factory method passes this object to the loader, so that is how parsed or
     * created objects get bound to this type. Any failure in the lookup happens during that
     * initialization, before a Factory method body runs. Because the lookup uses this interface's
     * own class loader, the SchemaType is the same whichever thread first touches the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmendmentInformationDetails6.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("amendmentinformationdetails60eb5type");
    
    /**
     * Gets the "OrgnlMndtId" element
     */
    java.lang.String getOrgnlMndtId();
    
    /**
     * Gets (as xml) the "OrgnlMndtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetOrgnlMndtId();
    
    /**
     * True if has "OrgnlMndtId" element
     */
    boolean isSetOrgnlMndtId();
    
    /**
     * Sets the "OrgnlMndtId" element
     */
    void setOrgnlMndtId(java.lang.String orgnlMndtId);
    
    /**
     * Sets (as xml) the "OrgnlMndtId" element
     */
    void xsetOrgnlMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text orgnlMndtId);
    
    /**
     * Unsets the "OrgnlMndtId" element
     */
    void unsetOrgnlMndtId();
    
    /**
     * Gets the "OrgnlCdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getOrgnlCdtrSchmeId();
    
    /**
     * True if has "OrgnlCdtrSchmeId" element
     */
    boolean isSetOrgnlCdtrSchmeId();
    
    /**
     * Sets the "OrgnlCdtrSchmeId" element
     */
    void setOrgnlCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 orgnlCdtrSchmeId);
    
    /**
     * Appends and returns a new empty "OrgnlCdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewOrgnlCdtrSchmeId();
    
    /**
     * Unsets the "OrgnlCdtrSchmeId" element
     */
    void unsetOrgnlCdtrSchmeId();
    
    /**
     * Gets the "OrgnlCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getOrgnlCdtrAgt();
    
    /**
     * True if has "OrgnlCdtrAgt" element
     */
    boolean isSetOrgnlCdtrAgt();
    
    /**
     * Sets the "OrgnlCdtrAgt" element
     */
    void setOrgnlCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 orgnlCdtrAgt);
    
    /**
     * Appends and returns a new empty "OrgnlCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewOrgnlCdtrAgt();
    
    /**
     * Unsets the "OrgnlCdtrAgt" element
     */
    void unsetOrgnlCdtrAgt();
    
    /**
     * Gets the "OrgnlCdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlCdtrAgtAcct();
    
    /**
     * True if has "OrgnlCdtrAgtAcct" element
     */
    boolean isSetOrgnlCdtrAgtAcct();
    
    /**
     * Sets the "OrgnlCdtrAgtAcct" element
     */
    void setOrgnlCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlCdtrAgtAcct);
    
    /**
     * Appends and returns a new empty "OrgnlCdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlCdtrAgtAcct();
    
    /**
     * Unsets the "OrgnlCdtrAgtAcct" element
     */
    void unsetOrgnlCdtrAgtAcct();
    
    /**
     * Gets the "OrgnlDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getOrgnlDbtr();
    
    /**
     * True if has "OrgnlDbtr" element
     */
    boolean isSetOrgnlDbtr();
    
    /**
     * Sets the "OrgnlDbtr" element
     */
    void setOrgnlDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 orgnlDbtr);
    
    /**
     * Appends and returns a new empty "OrgnlDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewOrgnlDbtr();
    
    /**
     * Unsets the "OrgnlDbtr" element
     */
    void unsetOrgnlDbtr();
    
    /**
     * Gets the "OrgnlDbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlDbtrAcct();
    
    /**
     * True if has "OrgnlDbtrAcct" element
     */
    boolean isSetOrgnlDbtrAcct();
    
    /**
     * Sets the "OrgnlDbtrAcct" element
     */
    void setOrgnlDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlDbtrAcct);
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlDbtrAcct();
    
    /**
     * Unsets the "OrgnlDbtrAcct" element
     */
    void unsetOrgnlDbtrAcct();
    
    /**
     * Gets the "OrgnlDbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getOrgnlDbtrAgt();
    
    /**
     * True if has "OrgnlDbtrAgt" element
     */
    boolean isSetOrgnlDbtrAgt();
    
    /**
     * Sets the "OrgnlDbtrAgt" element
     */
    void setOrgnlDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 orgnlDbtrAgt);
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewOrgnlDbtrAgt();
    
    /**
     * Unsets the "OrgnlDbtrAgt" element
     */
    void unsetOrgnlDbtrAgt();
    
    /**
     * Gets the "OrgnlDbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlDbtrAgtAcct();
    
    /**
     * True if has "OrgnlDbtrAgtAcct" element
     */
    boolean isSetOrgnlDbtrAgtAcct();
    
    /**
     * Sets the "OrgnlDbtrAgtAcct" element
     */
    void setOrgnlDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlDbtrAgtAcct);
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlDbtrAgtAcct();
    
    /**
     * Unsets the "OrgnlDbtrAgtAcct" element
     */
    void unsetOrgnlDbtrAgtAcct();
    
    /**
     * Gets the "OrgnlFnlColltnDt" element
     */
    java.util.Calendar getOrgnlFnlColltnDt();
    
    /**
     * Gets (as xml) the "OrgnlFnlColltnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetOrgnlFnlColltnDt();
    
    /**
     * True if has "OrgnlFnlColltnDt" element
     */
    boolean isSetOrgnlFnlColltnDt();
    
    /**
     * Sets the "OrgnlFnlColltnDt" element
     */
    void setOrgnlFnlColltnDt(java.util.Calendar orgnlFnlColltnDt);
    
    /**
     * Sets (as xml) the "OrgnlFnlColltnDt" element
     */
    void xsetOrgnlFnlColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate orgnlFnlColltnDt);
    
    /**
     * Unsets the "OrgnlFnlColltnDt" element
     */
    void unsetOrgnlFnlColltnDt();
    
    /**
     * Gets the "OrgnlFrqcy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum getOrgnlFrqcy();
    
    /**
     * Gets (as xml) the "OrgnlFrqcy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code xgetOrgnlFrqcy();
    
    /**
     * True if has "OrgnlFrqcy" element
     */
    boolean isSetOrgnlFrqcy();
    
    /**
     * Sets the "OrgnlFrqcy" element
     */
    void setOrgnlFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum orgnlFrqcy);
    
    /**
     * Sets (as xml) the "OrgnlFrqcy" element
     */
    void xsetOrgnlFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code orgnlFrqcy);
    
    /**
     * Unsets the "OrgnlFrqcy" element
     */
    void unsetOrgnlFrqcy();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance of this type through the context type loader, which XmlBeans
         * takes from the calling thread's context class loader. The result has none of the
         * optional elements set, so each isSet accessor starts out false until a value is set or
         * an addNew method adds a child.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 newInstance() {
          // Passing null options means the loader's defaults apply. The cast relies on the loader
          // returning an object of the requested type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the caller's XmlOptions reach the loader. This lets
         * a caller tune how the new instance is created without a second code path.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options object is forwarded as given. Null here behaves the same as the
          // no-argument overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as markup and binds the result to this schema type. Malformed
          // text, or content the loader cannot bind to this type, surfaces as XmlException. No
          // IOException is declared because the input is already in memory.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply to this parse only. Passing null gives the same behaviour as the
          // single-argument overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its content as this type. IOException covers a missing or
          // unreadable file, while XmlException covers content that does not parse or bind.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Identical to the File overload above, except that the caller's options reach the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource the URL points to, then parses it as this type. Network
          // or access failures appear as IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves as the URL overload above, with the caller's options applied to fetching and
          // parsing.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, so the character encoding is worked out from the XML
          // itself rather than supplied by the caller. The caller still owns the stream and
          // decides when to close it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same byte-stream parse, with options forwarded. Both stream overloads declare
          // IOException because reading the stream can fail partway through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that are already decoded, so any encoding declared in the XML
          // does not change how the text is read. The caller keeps ownership of the Reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with caller options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader that the caller has already set up. Only XmlException is
          // declared, because read errors from the reader are not reported here as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX-based parse, with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance of this type from an existing DOM node instead of raw text. Only
          // XmlException is declared, since no I/O takes place here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM-based parse, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for callers that still hold the older XmlBeans XMLInputStream. New code should
          // use the XMLStreamReader overloads above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with options. It shares the same type binding as every other
          // parse overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse into an object. Instead it returns a stream that wraps the given one
          // and checks the events against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded. Like the others it is deprecated
          // along with XMLInputStream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static and the class is final, so Factory only groups the creation and
         * parsing entry points under the interface's name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
