/*
 * XML Type:  PackagingTypeCodeType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:QualifiedDatatypes-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML PackagingTypeCodeType(@urn:oasis:names:specification:ubl:schema:xsd:QualifiedDatatypes-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType.
 */
public interface PackagingTypeCodeType extends dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CodeType
{
    /**
     * Looked up once, during interface initialization, by loading the named compiled type system
     * through PackagingTypeCodeType's class loader and then resolving this type's handle. The
     * Factory methods hand this SchemaType to the loader, so instances they return are typed as
     * PackagingTypeCodeType and not merely as CodeType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackagingTypeCodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("packagingtypecodetype2661type");
    
    /**
     * Gets the "listID" attribute
     */
    java.lang.String getListID();
    
    /**
     * Gets (as xml) the "listID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetListID();
    
    /**
     * True if has "listID" attribute
     */
    boolean isSetListID();
    
    /**
     * Sets the "listID" attribute
     */
    void setListID(java.lang.String listID);
    
    /**
     * Sets (as xml) the "listID" attribute
     */
    void xsetListID(org.apache.xmlbeans.XmlNormalizedString listID);
    
    /**
     * Unsets the "listID" attribute
     */
    void unsetListID();
    
    /**
     * Gets the "listAgencyID" attribute
     */
    java.lang.String getListAgencyID();
    
    /**
     * Gets (as xml) the "listAgencyID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetListAgencyID();
    
    /**
     * True if has "listAgencyID" attribute
     */
    boolean isSetListAgencyID();
    
    /**
     * Sets the "listAgencyID" attribute
     */
    void setListAgencyID(java.lang.String listAgencyID);
    
    /**
     * Sets (as xml) the "listAgencyID" attribute
     */
    void xsetListAgencyID(org.apache.xmlbeans.XmlNormalizedString listAgencyID);
    
    /**
     * Unsets the "listAgencyID" attribute
     */
    void unsetListAgencyID();
    
    /**
     * Gets the "listAgencyName" attribute
     */
    java.lang.String getListAgencyName();
    
    /**
     * Gets (as xml) the "listAgencyName" attribute
     */
    org.apache.xmlbeans.XmlString xgetListAgencyName();
    
    /**
     * True if has "listAgencyName" attribute
     */
    boolean isSetListAgencyName();
    
    /**
     * Sets the "listAgencyName" attribute
     */
    void setListAgencyName(java.lang.String listAgencyName);
    
    /**
     * Sets (as xml) the "listAgencyName" attribute
     */
    void xsetListAgencyName(org.apache.xmlbeans.XmlString listAgencyName);
    
    /**
     * Unsets the "listAgencyName" attribute
     */
    void unsetListAgencyName();
    
    /**
     * Gets the "listName" attribute
     */
    java.lang.String getListName();
    
    /**
     * Gets (as xml) the "listName" attribute
     */
    org.apache.xmlbeans.XmlString xgetListName();
    
    /**
     * True if has "listName" attribute
     */
    boolean isSetListName();
    
    /**
     * Sets the "listName" attribute
     */
    void setListName(java.lang.String listName);
    
    /**
     * Sets (as xml) the "listName" attribute
     */
    void xsetListName(org.apache.xmlbeans.XmlString listName);
    
    /**
     * Unsets the "listName" attribute
     */
    void unsetListName();
    
    /**
     * Gets the "listVersionID" attribute
     */
    java.lang.String getListVersionID();
    
    /**
     * Gets (as xml) the "listVersionID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetListVersionID();
    
    /**
     * True if has "listVersionID" attribute
     */
    boolean isSetListVersionID();
    
    /**
     * Sets the "listVersionID" attribute
     */
    void setListVersionID(java.lang.String listVersionID);
    
    /**
     * Sets (as xml) the "listVersionID" attribute
     */
    void xsetListVersionID(org.apache.xmlbeans.XmlNormalizedString listVersionID);
    
    /**
     * Unsets the "listVersionID" attribute
     */
    void unsetListVersionID();
    
    /**
     * Gets the "languageID" attribute
     */
    java.lang.String getLanguageID();
    
    /**
     * Gets (as xml) the "languageID" attribute
     */
    org.apache.xmlbeans.XmlLanguage xgetLanguageID();
    
    /**
     * True if has "languageID" attribute
     */
    boolean isSetLanguageID();
    
    /**
     * Sets the "languageID" attribute
     */
    void setLanguageID(java.lang.String languageID);
    
    /**
     * Sets (as xml) the "languageID" attribute
     */
    void xsetLanguageID(org.apache.xmlbeans.XmlLanguage languageID);
    
    /**
     * Unsets the "languageID" attribute
     */
    void unsetLanguageID();
    
    /**
     * Gets the "listURI" attribute
     */
    java.lang.String getListURI();
    
    /**
     * Gets (as xml) the "listURI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetListURI();
    
    /**
     * True if has "listURI" attribute
     */
    boolean isSetListURI();
    
    /**
     * Sets the "listURI" attribute
     */
    void setListURI(java.lang.String listURI);
    
    /**
     * Sets (as xml) the "listURI" attribute
     */
    void xsetListURI(org.apache.xmlbeans.XmlAnyURI listURI);
    
    /**
     * Unsets the "listURI" attribute
     */
    void unsetListURI();
    
    /**
     * Gets the "listSchemeURI" attribute
     */
    java.lang.String getListSchemeURI();
    
    /**
     * Gets (as xml) the "listSchemeURI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetListSchemeURI();
    
    /**
     * True if has "listSchemeURI" attribute
     */
    boolean isSetListSchemeURI();
    
    /**
     * Sets the "listSchemeURI" attribute
     */
    void setListSchemeURI(java.lang.String listSchemeURI);
    
    /**
     * Sets (as xml) the "listSchemeURI" attribute
     */
    void xsetListSchemeURI(org.apache.xmlbeans.XmlAnyURI listSchemeURI);
    
    /**
     * Unsets the "listSchemeURI" attribute
     */
    void unsetListSchemeURI();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance with empty content and none of its list, agency, version,
         * language or URI attributes set. The request goes through the current thread's context
         * type loader with default options, and the cast assumes the loader built an object of
         * this type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument creation, except that the caller's XmlOptions are forwarded. A
         * null argument reproduces the no-argument behaviour exactly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Loads the string as XML and binds its content to type with default options. Malformed
          // text, or content that cannot be loaded as this type, ends in XmlException with no
          // object returned.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // In-memory text variant that passes the caller's options to the loader, for load
          // settings that differ from the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and loads its content as type. Opening or reading problems reach the
          // caller as IOException, and XML problems as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards options unchanged and otherwise follows the same path as
          // the overload without options.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource at the URL and loads it as type. Any retrieval failure is
          // reported as IOException before the XML content is examined.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with the caller's options. Null options are passed through and mean
          // defaults.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from raw bytes, so character decoding is left to the XML parser, which may use
          // the encoding the document itself declares. Use the Reader forms for text that is
          // already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant forwarding the caller's options. Stream read failures still arrive
          // as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads already-decoded characters, so an encoding declaration inside the XML is not
          // what turns bytes into characters in this path.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options forwarded, otherwise identical in delegation and cast.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX reader the caller already holds. Only XmlException is declared,
          // since no file, URL or stream is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards options along with the fixed schema type.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds the content of an existing DOM node as this type, avoiding a round trip through
          // serialized text for XML already in a DOM tree.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant passing the caller's options through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the library's deprecated XMLInputStream abstraction with default options.
          // Errors from that stream come back as the library's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream variant with the caller's options forwarded. It casts the result the
          // same way as the other parse methods.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PackagingTypeCodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no instance. It wraps the given stream so that its events are checked against
          // type while they are consumed, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options passed in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory method is static and relies only on the enclosing interface's type field,
         * so no Factory object is ever needed and the private constructor keeps callers from
         * making one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
