/*
 * XML Type:  GroupHeader39
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML GroupHeader39(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface GroupHeader39 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every GroupHeader39 instance, resolved once when the interface is
     * initialized. It loads the compiled type system named by the string through this interface's
     * own class loader and looks up the handle in it. Every Factory method below passes this value
     * as the expected type, so if the lookup fails here, none of them can work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GroupHeader39.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("groupheader393521type");
    
    /**
     * Gets the "MsgId" element
     */
    java.lang.String getMsgId();
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetMsgId();
    
    /**
     * Sets the "MsgId" element
     */
    void setMsgId(java.lang.String msgId);
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text msgId);
    
    /**
     * Gets the "CreDtTm" element
     */
    java.util.Calendar getCreDtTm();
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime xgetCreDtTm();
    
    /**
     * Sets the "CreDtTm" element
     */
    void setCreDtTm(java.util.Calendar creDtTm);
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime creDtTm);
    
    /**
     * Gets a List of "Authstn" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice> getAuthstnList();
    
    /**
     * Gets array of all "Authstn" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[] getAuthstnArray();
    
    /**
     * Gets ith "Authstn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice getAuthstnArray(int i);
    
    /**
     * Returns number of "Authstn" element
     */
    int sizeOfAuthstnArray();
    
    /**
     * Sets array of all "Authstn" element
     */
    void setAuthstnArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[] authstnArray);
    
    /**
     * Sets ith "Authstn" element
     */
    void setAuthstnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice authstn);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Authstn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice insertNewAuthstn(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Authstn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice addNewAuthstn();
    
    /**
     * Removes the ith "Authstn" element
     */
    void removeAuthstn(int i);
    
    /**
     * Gets the "NbOfTxs" element
     */
    java.lang.String getNbOfTxs();
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText xgetNbOfTxs();
    
    /**
     * Sets the "NbOfTxs" element
     */
    void setNbOfTxs(java.lang.String nbOfTxs);
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText nbOfTxs);
    
    /**
     * Gets the "CtrlSum" element
     */
    java.math.BigDecimal getCtrlSum();
    
    /**
     * Gets (as xml) the "CtrlSum" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber xgetCtrlSum();
    
    /**
     * True if has "CtrlSum" element
     */
    boolean isSetCtrlSum();
    
    /**
     * Sets the "CtrlSum" element
     */
    void setCtrlSum(java.math.BigDecimal ctrlSum);
    
    /**
     * Sets (as xml) the "CtrlSum" element
     */
    void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber ctrlSum);
    
    /**
     * Unsets the "CtrlSum" element
     */
    void unsetCtrlSum();
    
    /**
     * Gets the "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getInitgPty();
    
    /**
     * Sets the "InitgPty" element
     */
    void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 initgPty);
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewInitgPty();
    
    /**
     * Gets the "FwdgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 getFwdgAgt();
    
    /**
     * True if has "FwdgAgt" element
     */
    boolean isSetFwdgAgt();
    
    /**
     * Sets the "FwdgAgt" element
     */
    void setFwdgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 fwdgAgt);
    
    /**
     * Appends and returns a new empty "FwdgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 addNewFwdgAgt();
    
    /**
     * Unsets the "FwdgAgt" element
     */
    void unsetFwdgAgt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached GroupHeader39 with default options, in which no element is
         * present yet. MsgId, CreDtTm, NbOfTxs and InitgPty then have to be filled through the
         * setters or the addNew methods. CtrlSum and FwdgAgt can stay absent, since they are the
         * only ones with isSet and unset methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 newInstance() {
          // The object is created by the current thread's context type loader, not by the class
          // loader used for the type field above, so that loader must also know this schema type.
          // The cast narrows the XmlObject that comes back to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but hands the caller's XmlOptions to the loader, which
         * is the only way non-default creation settings reach the new object.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML expected to be of this type. Malformed text, or content
          // the loader refuses for this type, surfaces as XmlException. Passing null options keeps
          // the library's defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * This form forwards the caller's options instead of null. Every parse overload below
         * comes in the same pair: a null-options form and an options form with otherwise the same
         * behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file system. Besides XmlException for bad content, a missing or
          // unreadable file surfaces as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as the File form above, with the caller's options passed through to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the XML from the resource behind the URL. A failure to open or read it is reported
         * as IOException, separately from XmlException for content the parser refuses.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Same as the URL form above, with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the XML from the byte stream's current position. Read errors come back as
         * IOException, and parse problems as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with the caller's options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-based input: the Reader has already turned bytes into characters, so only
         * parse errors and read errors can arise here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with the caller's options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes an existing StAX reader and builds the object from its events. The signature
         * declares only XmlException, unlike the File, URL and stream forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with the caller's options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from a DOM node that is already in memory, so no IOException is
         * declared. The expected type is again the shared type field.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with the caller's options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated form for the library's older XMLInputStream API. Besides XmlException it
          // can throw that API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream form with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It hands xis to the context type loader together with this type and
          // returns the stream the loader produces for validating reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the form above, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can't be instantiated or subclassed from outside;
         * it only holds the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
