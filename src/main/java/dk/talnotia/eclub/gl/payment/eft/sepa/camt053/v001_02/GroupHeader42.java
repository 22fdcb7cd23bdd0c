/*
 * XML Type:  GroupHeader42
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML GroupHeader42(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface GroupHeader42 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handle for the message header, resolved from the shared type system through this
     * interface's class loader when the interface is first initialised. Every Factory method
     * passes it so the loader types its result as GroupHeader42. If the type system is missing on
     * that class loader, the interface can't initialise.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GroupHeader42.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("groupheader4241a4type");
    
    /**
     * Gets the "MsgId" element
     */
    java.lang.String getMsgId();
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetMsgId();
    
    /**
     * Sets the "MsgId" element
     */
    void setMsgId(java.lang.String msgId);
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text msgId);
    
    /**
     * Gets the "CreDtTm" element
     */
    java.util.Calendar getCreDtTm();
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime xgetCreDtTm();
    
    /**
     * Sets the "CreDtTm" element
     */
    void setCreDtTm(java.util.Calendar creDtTm);
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime creDtTm);
    
    /**
     * Gets the "MsgRcpt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 getMsgRcpt();
    
    /**
     * True if has "MsgRcpt" element
     */
    boolean isSetMsgRcpt();
    
    /**
     * Sets the "MsgRcpt" element
     */
    void setMsgRcpt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 msgRcpt);
    
    /**
     * Appends and returns a new empty "MsgRcpt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 addNewMsgRcpt();
    
    /**
     * Unsets the "MsgRcpt" element
     */
    void unsetMsgRcpt();
    
    /**
     * Gets the "MsgPgntn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Pagination getMsgPgntn();
    
    /**
     * True if has "MsgPgntn" element
     */
    boolean isSetMsgPgntn();
    
    /**
     * Sets the "MsgPgntn" element
     */
    void setMsgPgntn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Pagination msgPgntn);
    
    /**
     * Appends and returns a new empty "MsgPgntn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Pagination addNewMsgPgntn();
    
    /**
     * Unsets the "MsgPgntn" element
     */
    void unsetMsgPgntn();
    
    /**
     * Gets the "AddtlInf" element
     */
    java.lang.String getAddtlInf();
    
    /**
     * Gets (as xml) the "AddtlInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text xgetAddtlInf();
    
    /**
     * True if has "AddtlInf" element
     */
    boolean isSetAddtlInf();
    
    /**
     * Sets the "AddtlInf" element
     */
    void setAddtlInf(java.lang.String addtlInf);
    
    /**
     * Sets (as xml) the "AddtlInf" element
     */
    void xsetAddtlInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text addtlInf);
    
    /**
     * Unsets the "AddtlInf" element
     */
    void unsetAddtlInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty header through the context type loader with default options. MsgId and
         * CreDtTm have no isSet pair, so they must both be set before validate() can succeed.
         * MsgRcpt, MsgPgntn and AddtlInf stay absent until set or added. For example, a header
         * with only setMsgId and setCreDtTm called already has every required element.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options-taking form of newInstance; null options reproduce the default form exactly,
         * since that form passes null here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content is a group header and casts the loader's result to this
          // interface. Syntax errors give XmlException. Facets such as the Max35Text length on
          // MsgId are not enforced until validate() is called on the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse with options handed unchanged to the loader. A null value here behaves like
          // the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the header from a file; file-system failures surface as IOException, and XML
          // that doesn't parse surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options; the same two failure kinds apply.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content and parses it. A failed retrieval is an IOException raised
          // before any XML is examined.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, passed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving character decoding to the XML declaration or to the parser's
          // detection.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options; decoding works as in the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so an encoding in the XML declaration has
          // no effect on reading.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events to build the header. The reader owns the underlying input, so
          // only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options; null matches the plain form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Types an in-memory DOM node as a header. No I/O is involved, so the only checked
          // failure is XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse from the older XmlBeans event stream, here for existing callers; it
          // still resolves against the same type handle.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream parse with options; stream-level failures arrive as
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events of xis against the header type while
          // passing them on, instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is final and can't be instantiated, so every call goes through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
