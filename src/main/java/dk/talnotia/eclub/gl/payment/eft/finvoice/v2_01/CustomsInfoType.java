/*
 * XML Type:  CustomsInfoType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML CustomsInfoType(@).
 *
 * This is a complex type.
 */
public interface CustomsInfoType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type for this complex type from the shared type system resource. Every
     * child element here is optional, because each one has an isSet check and an unset method. A
     * fresh instance therefore reports all four as unset, and a caller can remove any of them
     * again after setting it. The origin country code uses CountryCodeType, the same simple type
     * as the buyer address country code.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomsInfoType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("customsinfotyped4a1type");
    
    /**
     * Gets the "CNCode" element
     */
    java.lang.String getCNCode();
    
    /**
     * Gets (as xml) the "CNCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 xgetCNCode();
    
    /**
     * True if has "CNCode" element
     */
    boolean isSetCNCode();
    
    /**
     * Sets the "CNCode" element
     */
    void setCNCode(java.lang.String cnCode);
    
    /**
     * Sets (as xml) the "CNCode" element
     */
    void xsetCNCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18 cnCode);
    
    /**
     * Unsets the "CNCode" element
     */
    void unsetCNCode();
    
    /**
     * Gets the "CNName" element
     */
    java.lang.String getCNName();
    
    /**
     * Gets (as xml) the "CNName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetCNName();
    
    /**
     * True if has "CNName" element
     */
    boolean isSetCNName();
    
    /**
     * Sets the "CNName" element
     */
    void setCNName(java.lang.String cnName);
    
    /**
     * Sets (as xml) the "CNName" element
     */
    void xsetCNName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 cnName);
    
    /**
     * Unsets the "CNName" element
     */
    void unsetCNName();
    
    /**
     * Gets the "CNOriginCountryCode" element
     */
    java.lang.String getCNOriginCountryCode();
    
    /**
     * Gets (as xml) the "CNOriginCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCNOriginCountryCode();
    
    /**
     * True if has "CNOriginCountryCode" element
     */
    boolean isSetCNOriginCountryCode();
    
    /**
     * Sets the "CNOriginCountryCode" element
     */
    void setCNOriginCountryCode(java.lang.String cnOriginCountryCode);
    
    /**
     * Sets (as xml) the "CNOriginCountryCode" element
     */
    void xsetCNOriginCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType cnOriginCountryCode);
    
    /**
     * Unsets the "CNOriginCountryCode" element
     */
    void unsetCNOriginCountryCode();
    
    /**
     * Gets the "CNOriginCountryName" element
     */
    java.lang.String getCNOriginCountryName();
    
    /**
     * Gets (as xml) the "CNOriginCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetCNOriginCountryName();
    
    /**
     * True if has "CNOriginCountryName" element
     */
    boolean isSetCNOriginCountryName();
    
    /**
     * Sets the "CNOriginCountryName" element
     */
    void setCNOriginCountryName(java.lang.String cnOriginCountryName);
    
    /**
     * Sets (as xml) the "CNOriginCountryName" element
     */
    void xsetCNOriginCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 cnOriginCountryName);
    
    /**
     * Unsets the "CNOriginCountryName" element
     */
    void unsetCNOriginCountryName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty object with default options; all four isSet methods return false on it
         * until a value is set.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, with caller-supplied XmlOptions passed on to the loader selected
         * by the calling thread's context class loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string with default options and returns it as this type;
          // malformed text raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options; the options affect only this call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file with default options; IOException covers reading and
          // XmlException covers parsing.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options, for example one options object reused across
         * several files so they all load the same way.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL content and parses it with default options; connection or read
          // problems raise IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream with default options; the Reader forms take text that
          // is already characters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte stream parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses decoded characters from the Reader with default options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader with default options; unlike the file, URL and
          // stream forms, it declares no IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from text, using default
          // options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XMLInputStream API; besides XmlException, it can throw that
          // API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream in one that validates its events against this type as they are read;
          // no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, together with the final modifier, keeps Factory a
         * non-instantiable set of static methods bound to the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
