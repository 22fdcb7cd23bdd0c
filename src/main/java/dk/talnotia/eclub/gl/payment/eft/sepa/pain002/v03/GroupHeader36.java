/*
 * XML Type:  GroupHeader36
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML GroupHeader36(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface GroupHeader36 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema descriptor for GroupHeader36, resolved when the interface initializes and then shared
     * by every Factory call; passing it explicitly makes the loader build or parse objects of this
     * exact type. In the accessors it governs, the plain getters return Java values (String for
     * MsgId, Calendar for CreDtTm), while the x-prefixed ones return the schema-typed XmlString
     * and XmlDateTime. The four party and agent elements have isSet and unset methods, which MsgId
     * and CreDtTm lack.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GroupHeader36.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("groupheader36424btype");
    
    /**
     * Gets the "MsgId" element
     */
    java.lang.String getMsgId();
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    org.apache.xmlbeans.XmlString xgetMsgId();
    
    /**
     * Sets the "MsgId" element
     */
    void setMsgId(java.lang.String msgId);
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    void xsetMsgId(org.apache.xmlbeans.XmlString msgId);
    
    /**
     * Gets the "CreDtTm" element
     */
    java.util.Calendar getCreDtTm();
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    org.apache.xmlbeans.XmlDateTime xgetCreDtTm();
    
    /**
     * Sets the "CreDtTm" element
     */
    void setCreDtTm(java.util.Calendar creDtTm);
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    void xsetCreDtTm(org.apache.xmlbeans.XmlDateTime creDtTm);
    
    /**
     * Gets the "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getInitgPty();
    
    /**
     * True if has "InitgPty" element
     */
    boolean isSetInitgPty();
    
    /**
     * Sets the "InitgPty" element
     */
    void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 initgPty);
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewInitgPty();
    
    /**
     * Unsets the "InitgPty" element
     */
    void unsetInitgPty();
    
    /**
     * Gets the "FwdgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getFwdgAgt();
    
    /**
     * True if has "FwdgAgt" element
     */
    boolean isSetFwdgAgt();
    
    /**
     * Sets the "FwdgAgt" element
     */
    void setFwdgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 fwdgAgt);
    
    /**
     * Appends and returns a new empty "FwdgAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewFwdgAgt();
    
    /**
     * Unsets the "FwdgAgt" element
     */
    void unsetFwdgAgt();
    
    /**
     * Gets the "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getDbtrAgt();
    
    /**
     * True if has "DbtrAgt" element
     */
    boolean isSetDbtrAgt();
    
    /**
     * Sets the "DbtrAgt" element
     */
    void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 dbtrAgt);
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewDbtrAgt();
    
    /**
     * Unsets the "DbtrAgt" element
     */
    void unsetDbtrAgt();
    
    /**
     * Gets the "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getCdtrAgt();
    
    /**
     * True if has "CdtrAgt" element
     */
    boolean isSetCdtrAgt();
    
    /**
     * Sets the "CdtrAgt" element
     */
    void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 cdtrAgt);
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewCdtrAgt();
    
    /**
     * Unsets the "CdtrAgt" element
     */
    void unsetCdtrAgt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty header. MsgId and CreDtTm hold no value until they are set, and
         * isSetInitgPty, isSetFwdgAgt, isSetDbtrAgt and isSetCdtrAgt report false until the
         * matching set or addNew call. For example, calling addNewDbtrAgt() on the new header
         * returns an empty child to fill, after which isSetDbtrAgt() is true.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 newInstance() {
          // The context type loader follows the current thread's context class loader, while type
          // was resolved through GroupHeader36's own loader. Handing type over explicitly means
          // the result does not depend on finding the type by name again, and that keeps the cast
          // valid.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creation with caller-supplied XmlOptions; the no-argument form above is exactly this
         * call with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a header from XML text with default options, throwing XmlException for content
          // that cannot be parsed. The result is read through the getters; for example,
          // getCreDtTm() yields the creation time as a Calendar and xgetCreDtTm() yields it as an
          // XmlDateTime.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of the text parse. It and parse(String) end in the same loader call and
         * differ only in whether the options are null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a file, which adds IOException for read problems on top of XmlException
          // for the content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form taking XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Parses from a URL; the loader opens and reads it, so connection or read failures come
         * back as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes and leaves character decoding to the XML parser, in contrast with the
         * Reader overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader, whose decoding the caller has already done.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes a StAX XMLStreamReader and declares only XmlException, so no IOException handling
         * is needed where it is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing DOM node to GroupHeader36, for callers that already hold a parsed tree
         * and want the typed getters over it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path through the XmlBeans XMLInputStream interface, which can also throw
          // XMLStreamException; the XMLStreamReader overloads cover the same streaming use.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with XmlOptions.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a validating wrapper around xis, tied to type, rather than a parsed header;
          // the caller still consumes the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-wrapper form with XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor in a final class, so Factory is never instantiated or extended. It
         * holds no fields, so each call depends only on its arguments, type and the context type
         * loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
