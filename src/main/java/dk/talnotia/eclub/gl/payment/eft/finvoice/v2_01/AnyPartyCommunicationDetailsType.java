/*
 * XML Type:  AnyPartyCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML AnyPartyCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public interface AnyPartyCommunicationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the complex schema type behind AnyPartyCommunicationDetailsType from the compiled
     * type system, using the class loader that defined this interface and a handle that names one
     * type in it. The field is fixed when the interface is initialized, and every Factory method
     * hands it to the loader. The objects they create or parse therefore expose the phone and
     * email accessors declared here. Each of those elements is optional, as the paired isSet and
     * unset methods show.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnyPartyCommunicationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("anypartycommunicationdetailstype1fe9type");
    
    /**
     * Gets the "AnyPartyPhoneNumberIdentifier" element
     */
    java.lang.String getAnyPartyPhoneNumberIdentifier();
    
    /**
     * Gets (as xml) the "AnyPartyPhoneNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyPhoneNumberIdentifier();
    
    /**
     * True if has "AnyPartyPhoneNumberIdentifier" element
     */
    boolean isSetAnyPartyPhoneNumberIdentifier();
    
    /**
     * Sets the "AnyPartyPhoneNumberIdentifier" element
     */
    void setAnyPartyPhoneNumberIdentifier(java.lang.String anyPartyPhoneNumberIdentifier);
    
    /**
     * Sets (as xml) the "AnyPartyPhoneNumberIdentifier" element
     */
    void xsetAnyPartyPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyPhoneNumberIdentifier);
    
    /**
     * Unsets the "AnyPartyPhoneNumberIdentifier" element
     */
    void unsetAnyPartyPhoneNumberIdentifier();
    
    /**
     * Gets the "AnyPartyEmailAddressIdentifier" element
     */
    java.lang.String getAnyPartyEmailAddressIdentifier();
    
    /**
     * Gets (as xml) the "AnyPartyEmailAddressIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetAnyPartyEmailAddressIdentifier();
    
    /**
     * True if has "AnyPartyEmailAddressIdentifier" element
     */
    boolean isSetAnyPartyEmailAddressIdentifier();
    
    /**
     * Sets the "AnyPartyEmailAddressIdentifier" element
     */
    void setAnyPartyEmailAddressIdentifier(java.lang.String anyPartyEmailAddressIdentifier);
    
    /**
     * Sets (as xml) the "AnyPartyEmailAddressIdentifier" element
     */
    void xsetAnyPartyEmailAddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 anyPartyEmailAddressIdentifier);
    
    /**
     * Unsets the "AnyPartyEmailAddressIdentifier" element
     */
    void unsetAnyPartyEmailAddressIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no child elements, so both isSet methods report false until a
         * setter adds the phone or email element.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType newInstance() {
          // Creation goes through the current thread's context type loader with null options,
          // meaning defaults. The cast holds because the loader is asked for exactly this type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options to the loader; passing null gives the same result as the
         * no-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as the XML markup itself and parses it against this type. Syntax
          // errors, or content that does not fit the type, throw XmlException. Elements absent
          // from the text simply leave their isSet methods false.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with options forwarded. Each one-argument parse in this Factory is its
         * two-argument partner called with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents and parses them. An unreadable file gives IOException, and
          // bad XML gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures surface
         * as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Consumes bytes from the stream's current position and leaves character decoding to the
         * XML parser. The parser follows the document's own byte order mark or encoding
         * declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so the XML encoding declaration, if any,
         * plays no part in how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads StAX events starting at the reader's current position. Only XmlException is
         * declared, since the reader owns the underlying input.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes an in-memory DOM node as the source, so nothing is read from a file, URL or
         * stream.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options reach the loader here exactly as in the other two-argument overloads.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload tied to the older XMLInputStream API; the XMLStreamReader
          // overloads cover the same case through StAX.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated path, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a parsed object. Events from xis are checked
          // against this type as the caller reads them, so problems appear during reading, not
          // when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument form, with the caller's options forwarded to the
          // loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
