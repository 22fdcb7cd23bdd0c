/*
 * XML Type:  IdentifierType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML IdentifierType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType.
 */
public interface IdentifierType extends org.apache.xmlbeans.XmlNormalizedString
{
    /**
     * Descriptor for IdentifierType, resolved once when the interface is first initialized. It is
     * loaded from the same type-system resource as the other types in this package, through this
     * interface's class loader. The type holds its text as an XmlNormalizedString, which under XML
     * Schema rules excludes carriage returns, line feeds and tabs. It carries seven optional
     * scheme attributes, each with get, xget, isSet, set, xset and unset accessors. A missing
     * attribute is detected with isSet, and unset removes it again.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IdentifierType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("identifiertypeceb5type");
    
    /**
     * Gets the "schemeID" attribute
     */
    java.lang.String getSchemeID();
    
    /**
     * Gets (as xml) the "schemeID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetSchemeID();
    
    /**
     * True if has "schemeID" attribute
     */
    boolean isSetSchemeID();
    
    /**
     * Sets the "schemeID" attribute
     */
    void setSchemeID(java.lang.String schemeID);
    
    /**
     * Sets (as xml) the "schemeID" attribute
     */
    void xsetSchemeID(org.apache.xmlbeans.XmlNormalizedString schemeID);
    
    /**
     * Unsets the "schemeID" attribute
     */
    void unsetSchemeID();
    
    /**
     * Gets the "schemeName" attribute
     */
    java.lang.String getSchemeName();
    
    /**
     * Gets (as xml) the "schemeName" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemeName();
    
    /**
     * True if has "schemeName" attribute
     */
    boolean isSetSchemeName();
    
    /**
     * Sets the "schemeName" attribute
     */
    void setSchemeName(java.lang.String schemeName);
    
    /**
     * Sets (as xml) the "schemeName" attribute
     */
    void xsetSchemeName(org.apache.xmlbeans.XmlString schemeName);
    
    /**
     * Unsets the "schemeName" attribute
     */
    void unsetSchemeName();
    
    /**
     * Gets the "schemeAgencyID" attribute
     */
    java.lang.String getSchemeAgencyID();
    
    /**
     * Gets (as xml) the "schemeAgencyID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetSchemeAgencyID();
    
    /**
     * True if has "schemeAgencyID" attribute
     */
    boolean isSetSchemeAgencyID();
    
    /**
     * Sets the "schemeAgencyID" attribute
     */
    void setSchemeAgencyID(java.lang.String schemeAgencyID);
    
    /**
     * Sets (as xml) the "schemeAgencyID" attribute
     */
    void xsetSchemeAgencyID(org.apache.xmlbeans.XmlNormalizedString schemeAgencyID);
    
    /**
     * Unsets the "schemeAgencyID" attribute
     */
    void unsetSchemeAgencyID();
    
    /**
     * Gets the "schemeAgencyName" attribute
     */
    java.lang.String getSchemeAgencyName();
    
    /**
     * Gets (as xml) the "schemeAgencyName" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemeAgencyName();
    
    /**
     * True if has "schemeAgencyName" attribute
     */
    boolean isSetSchemeAgencyName();
    
    /**
     * Sets the "schemeAgencyName" attribute
     */
    void setSchemeAgencyName(java.lang.String schemeAgencyName);
    
    /**
     * Sets (as xml) the "schemeAgencyName" attribute
     */
    void xsetSchemeAgencyName(org.apache.xmlbeans.XmlString schemeAgencyName);
    
    /**
     * Unsets the "schemeAgencyName" attribute
     */
    void unsetSchemeAgencyName();
    
    /**
     * Gets the "schemeVersionID" attribute
     */
    java.lang.String getSchemeVersionID();
    
    /**
     * Gets (as xml) the "schemeVersionID" attribute
     */
    org.apache.xmlbeans.XmlNormalizedString xgetSchemeVersionID();
    
    /**
     * True if has "schemeVersionID" attribute
     */
    boolean isSetSchemeVersionID();
    
    /**
     * Sets the "schemeVersionID" attribute
     */
    void setSchemeVersionID(java.lang.String schemeVersionID);
    
    /**
     * Sets (as xml) the "schemeVersionID" attribute
     */
    void xsetSchemeVersionID(org.apache.xmlbeans.XmlNormalizedString schemeVersionID);
    
    /**
     * Unsets the "schemeVersionID" attribute
     */
    void unsetSchemeVersionID();
    
    /**
     * Gets the "schemeDataURI" attribute
     */
    java.lang.String getSchemeDataURI();
    
    /**
     * Gets (as xml) the "schemeDataURI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetSchemeDataURI();
    
    /**
     * True if has "schemeDataURI" attribute
     */
    boolean isSetSchemeDataURI();
    
    /**
     * Sets the "schemeDataURI" attribute
     */
    void setSchemeDataURI(java.lang.String schemeDataURI);
    
    /**
     * Sets (as xml) the "schemeDataURI" attribute
     */
    void xsetSchemeDataURI(org.apache.xmlbeans.XmlAnyURI schemeDataURI);
    
    /**
     * Unsets the "schemeDataURI" attribute
     */
    void unsetSchemeDataURI();
    
    /**
     * Gets the "schemeURI" attribute
     */
    java.lang.String getSchemeURI();
    
    /**
     * Gets (as xml) the "schemeURI" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetSchemeURI();
    
    /**
     * True if has "schemeURI" attribute
     */
    boolean isSetSchemeURI();
    
    /**
     * Sets the "schemeURI" attribute
     */
    void setSchemeURI(java.lang.String schemeURI);
    
    /**
     * Sets (as xml) the "schemeURI" attribute
     */
    void xsetSchemeURI(org.apache.xmlbeans.XmlAnyURI schemeURI);
    
    /**
     * Unsets the "schemeURI" attribute
     */
    void unsetSchemeURI();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, standalone IdentifierType with default options. None of the scheme
         * attributes is present yet, so each isSet accessor starts out false until the matching
         * setter is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Standalone creation as above, with the caller's options handed to the context type
         * loader instead of null. The type lookup is unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as an IdentifierType. The element's text becomes the normalized-string
          // value, and any scheme attributes present become readable through their getters. Text
          // that is malformed or does not fit the type raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options. Every option-less overload in this Factory passes
          // null, which means the loader's defaults, so behaviour differs only where options are
          // supplied.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the identifier from a file. Failure to open or read the file is IOException;
          // content that does not parse as IdentifierType is XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options. Exceptions are the same as for the option-less file
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from a URL before parsing. Network or access failures come back as
          // IOException, kept apart from content errors reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream. The XML parser decodes the bytes using the encoding the
          // document declares, so a stream carrying undeclared non-default encoding may be
          // misread.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream. Decoding was already fixed when the Reader was built,
          // so the XML declaration's encoding does not govern how characters were obtained.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the identifier from a StAX XMLStreamReader. It declares only XmlException,
          // unlike the file, URL and stream overloads, which also declare IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the identifier from a DOM node already in memory, checked against the same
          // resolved IdentifierType.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's deprecated XMLInputStream API. Besides XmlException, it may
          // throw that package's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentifierType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a stream that wraps the given XMLInputStream and
          // validates its events against IdentifierType as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper as above, with caller options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Everything in Factory is static and relies only on the interface's type field and the
         * context loader. A private constructor on the final class leaves no way to create or
         * extend it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
