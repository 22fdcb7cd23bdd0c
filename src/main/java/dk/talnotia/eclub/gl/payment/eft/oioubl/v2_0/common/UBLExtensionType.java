/*
 * XML Type:  UBLExtensionType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML UBLExtensionType(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2).
 *
 * This is a complex type.
 */
public interface UBLExtensionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor that every Factory method below hands to the type loader, so each
     * instance created or parsed here is bound to this one type. It is resolved once, when the
     * interface is first initialized, by looking up the handle string in the named type system
     * loaded through this interface's own class loader. The compiled schema resources must
     * therefore be reachable from that loader for the lookup to succeed. The handle is an opaque
     * key and has to match the one recorded in that type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UBLExtensionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("ublextensiontype9e1etype");
    
    /**
     * Gets the "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID();
    
    /**
     * True if has "ID" element
     */
    boolean isSetID();
    
    /**
     * Sets the "ID" element
     */
    void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id);
    
    /**
     * Appends and returns a new empty "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID();
    
    /**
     * Unsets the "ID" element
     */
    void unsetID();
    
    /**
     * Gets the "Name" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType getName();
    
    /**
     * True if has "Name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "Name" element
     */
    void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name);
    
    /**
     * Appends and returns a new empty "Name" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType addNewName();
    
    /**
     * Unsets the "Name" element
     */
    void unsetName();
    
    /**
     * Gets the "ExtensionAgencyID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType getExtensionAgencyID();
    
    /**
     * True if has "ExtensionAgencyID" element
     */
    boolean isSetExtensionAgencyID();
    
    /**
     * Sets the "ExtensionAgencyID" element
     */
    void setExtensionAgencyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType extensionAgencyID);
    
    /**
     * Appends and returns a new empty "ExtensionAgencyID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType addNewExtensionAgencyID();
    
    /**
     * Unsets the "ExtensionAgencyID" element
     */
    void unsetExtensionAgencyID();
    
    /**
     * Gets the "ExtensionAgencyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType getExtensionAgencyName();
    
    /**
     * True if has "ExtensionAgencyName" element
     */
    boolean isSetExtensionAgencyName();
    
    /**
     * Sets the "ExtensionAgencyName" element
     */
    void setExtensionAgencyName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType extensionAgencyName);
    
    /**
     * Appends and returns a new empty "ExtensionAgencyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType addNewExtensionAgencyName();
    
    /**
     * Unsets the "ExtensionAgencyName" element
     */
    void unsetExtensionAgencyName();
    
    /**
     * Gets the "ExtensionVersionID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType getExtensionVersionID();
    
    /**
     * True if has "ExtensionVersionID" element
     */
    boolean isSetExtensionVersionID();
    
    /**
     * Sets the "ExtensionVersionID" element
     */
    void setExtensionVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType extensionVersionID);
    
    /**
     * Appends and returns a new empty "ExtensionVersionID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType addNewExtensionVersionID();
    
    /**
     * Unsets the "ExtensionVersionID" element
     */
    void unsetExtensionVersionID();
    
    /**
     * Gets the "ExtensionAgencyURI" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType getExtensionAgencyURI();
    
    /**
     * True if has "ExtensionAgencyURI" element
     */
    boolean isSetExtensionAgencyURI();
    
    /**
     * Sets the "ExtensionAgencyURI" element
     */
    void setExtensionAgencyURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType extensionAgencyURI);
    
    /**
     * Appends and returns a new empty "ExtensionAgencyURI" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType addNewExtensionAgencyURI();
    
    /**
     * Unsets the "ExtensionAgencyURI" element
     */
    void unsetExtensionAgencyURI();
    
    /**
     * Gets the "ExtensionURI" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType getExtensionURI();
    
    /**
     * True if has "ExtensionURI" element
     */
    boolean isSetExtensionURI();
    
    /**
     * Sets the "ExtensionURI" element
     */
    void setExtensionURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType extensionURI);
    
    /**
     * Appends and returns a new empty "ExtensionURI" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType addNewExtensionURI();
    
    /**
     * Unsets the "ExtensionURI" element
     */
    void unsetExtensionURI();
    
    /**
     * Gets the "ExtensionReasonCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType getExtensionReasonCode();
    
    /**
     * True if has "ExtensionReasonCode" element
     */
    boolean isSetExtensionReasonCode();
    
    /**
     * Sets the "ExtensionReasonCode" element
     */
    void setExtensionReasonCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType extensionReasonCode);
    
    /**
     * Appends and returns a new empty "ExtensionReasonCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType addNewExtensionReasonCode();
    
    /**
     * Unsets the "ExtensionReasonCode" element
     */
    void unsetExtensionReasonCode();
    
    /**
     * Gets the "ExtensionReason" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType getExtensionReason();
    
    /**
     * True if has "ExtensionReason" element
     */
    boolean isSetExtensionReason();
    
    /**
     * Sets the "ExtensionReason" element
     */
    void setExtensionReason(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType extensionReason);
    
    /**
     * Appends and returns a new empty "ExtensionReason" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType addNewExtensionReason();
    
    /**
     * Unsets the "ExtensionReason" element
     */
    void unsetExtensionReason();
    
    /**
     * Gets the "ExtensionContent" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType getExtensionContent();
    
    /**
     * Sets the "ExtensionContent" element
     */
    void setExtensionContent(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType extensionContent);
    
    /**
     * Appends and returns a new empty "ExtensionContent" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType addNewExtensionContent();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty UBLExtensionType that is not attached to any document, using the
         * context type loader and no options. None of the child elements exist yet.
         * ExtensionContent is the only child here without an isSet/unset pair. Once it has been
         * added through addNewExtensionContent or setExtensionContent, it can be replaced but not
         * removed through this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, except that the options are handed to the loader
         * unchanged. The no-argument overload itself passes null, so calling this one with null
         * options behaves identically.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds the result to this type. Malformed text fails
          // with XmlException rather than yielding a partly built object. The cast narrows the
          // loader's XmlObject result to this interface so callers can use the typed getters
          // directly.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking twin of parse(String), for passing XmlOptions load settings through to
          // the loader. Null options give exactly the one-argument behaviour, because that
          // overload forwards null here.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file in one call. Failures opening or reading the file surface as
          // IOException, and problems with the XML content surface as XmlException. Callers
          // therefore have to handle both exception types.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload with the options forwarded to the loader unchanged. With null it behaves
          // exactly like the overload above, which passes null itself.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the content behind the URL and parses it as XML. Failed connections
          // or reads come back as IOException and unparsable content as XmlException, the same
          // split as the File overload.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload with the options passed through unchanged. Null options are equivalent to
          // the single-argument form above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes. As the XML standard prescribes, the parser works out the character
          // encoding from a byte order mark or the XML declaration, so the caller passes the bytes
          // undecoded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream overload with the options forwarded unchanged. Null options give the same
          // result as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so the text's encoding is
          // decided by the Reader and not by the bytes. Use this overload when the XML is held as
          // characters rather than bytes.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload with the options forwarded unchanged. Null options give the same
          // result as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX XMLStreamReader. The signature declares no IOException,
          // so any failure reading the underlying source reaches the caller as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX overload with the options forwarded unchanged. Null options give the same result
          // as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node the program already holds, instead of from
          // serialized text. Only XmlException is declared because no stream is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM overload with the options forwarded unchanged. Null options give the same result
          // as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload for the older XmlBeans XMLInputStream API. It parses like the
          // other overloads but also declares that API's XMLStreamException. The XMLStreamReader
          // overload above takes a standard StAX source instead.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream overload with the options forwarded unchanged. Null options
          // give the same result as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated. Instead of building an object, this wraps the given stream so that its
          // events are validated against this type as they are pulled. The caller still has to
          // read the returned stream to drive that validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated validating wrapper as above, with the options forwarded to the loader
          // unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents instances of Factory. All its members are static and
         * reach the loader through the interface's shared type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
