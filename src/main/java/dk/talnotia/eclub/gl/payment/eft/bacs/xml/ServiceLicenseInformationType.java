/*
 * XML Type:  ServiceLicenseInformationType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML ServiceLicenseInformationType(@).
 *
 * This is a complex type.
 */
public interface ServiceLicenseInformationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor shared by every Factory method below. It is looked up once, when the
     * interface is initialized, by loading the type system named here through the class loader
     * that defined this interface and then resolving the handle string. Every instance created or
     * parsed through Factory is therefore typed against this single descriptor, which describes a
     * complex type carrying the userName and userNumber attributes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceLicenseInformationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("servicelicenseinformationtype6331type");
    
    /**
     * Gets the "userName" attribute
     */
    java.lang.String getUserName();
    
    /**
     * Gets (as xml) the "userName" attribute
     */
    org.apache.xmlbeans.XmlString xgetUserName();
    
    /**
     * True if has "userName" attribute
     */
    boolean isSetUserName();
    
    /**
     * Sets the "userName" attribute
     */
    void setUserName(java.lang.String userName);
    
    /**
     * Sets (as xml) the "userName" attribute
     */
    void xsetUserName(org.apache.xmlbeans.XmlString userName);
    
    /**
     * Unsets the "userName" attribute
     */
    void unsetUserName();
    
    /**
     * Gets the "userNumber" attribute
     */
    java.lang.String getUserNumber();
    
    /**
     * Gets (as xml) the "userNumber" attribute
     */
    org.apache.xmlbeans.XmlString xgetUserNumber();
    
    /**
     * True if has "userNumber" attribute
     */
    boolean isSetUserNumber();
    
    /**
     * Sets the "userNumber" attribute
     */
    void setUserNumber(java.lang.String userNumber);
    
    /**
     * Sets (as xml) the "userNumber" attribute
     */
    void xsetUserNumber(org.apache.xmlbeans.XmlString userNumber);
    
    /**
     * Unsets the "userNumber" attribute
     */
    void unsetUserNumber();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance that is not placed inside any enclosing document. Neither
         * attribute is present until one of the set or xset methods is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType newInstance() {
          // The type loader is fetched anew on every call from the calling thread's context class
          // loader, while type itself came from this interface's own loader. Passing null for
          // options leaves creation at the library's default settings.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form except that the given options control creation. Passing
         * null here is equivalent to calling newInstance(), since that form forwards null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against type and casts the result straight to this
          // interface, with no null check in between. Malformed text is reported as XmlException,
          // not as a null result.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each two-argument parse overload below mirrors its one-argument partner, which only
         * forwards null options. Any difference in behaviour between the two members of a pair
         * comes solely from the options passed here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the named file. IOException is declared alongside XmlException
          // because the file may be missing or unreadable before any XML is seen.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with options. A null options argument gives exactly the behaviour of
         * parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL variant fetches the resource itself, so a failure to reach or read it surfaces
         * as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The InputStream variant hands raw bytes to the parser, which must work out the character
         * encoding itself, normally from the XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader variant receives characters that are already decoded, so the caller's choice
         * of Reader, not the encoding named in the XML declaration, decides how the bytes were
         * read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX variant declares only XmlException. The reader is already open, and no file,
         * URL or stream is opened here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node tree rather than from text, so only
         * XmlException can arise.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the library's older stream API. Besides XmlException, it can raise that
          // API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the older stream variant. Null options behave as in the one-argument
          // form above.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse anything. Instead, it wraps the given stream in one that validates its
          // events against type, and returns that wrapper for the caller to read from.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper. Null falls back to defaults, exactly as in the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can never be instantiated. Its members are
         * reachable only as static calls such as ServiceLicenseInformationType.Factory.parse(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
