/*
 * XML Type:  DeliveryCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML DeliveryCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public interface DeliveryCommunicationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, from the same compiled type system as Date and DateType. It describes a
     * complex type with two elements, each reached through a get/xget/isSet/set/xset/unset group:
     * get returns plain text, xget returns the restricted string type, isSet reports whether the
     * element is present, and unset removes it. Every Factory method below binds new or parsed
     * objects to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DeliveryCommunicationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("deliverycommunicationdetailstype8983type");
    
    /**
     * Gets the "DeliveryPhoneNumberIdentifier" element
     */
    java.lang.String getDeliveryPhoneNumberIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryPhoneNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPhoneNumberIdentifier();
    
    /**
     * True if has "DeliveryPhoneNumberIdentifier" element
     */
    boolean isSetDeliveryPhoneNumberIdentifier();
    
    /**
     * Sets the "DeliveryPhoneNumberIdentifier" element
     */
    void setDeliveryPhoneNumberIdentifier(java.lang.String deliveryPhoneNumberIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryPhoneNumberIdentifier" element
     */
    void xsetDeliveryPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPhoneNumberIdentifier);
    
    /**
     * Unsets the "DeliveryPhoneNumberIdentifier" element
     */
    void unsetDeliveryPhoneNumberIdentifier();
    
    /**
     * Gets the "DeliveryEmailaddressIdentifier" element
     */
    java.lang.String getDeliveryEmailaddressIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryEmailaddressIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetDeliveryEmailaddressIdentifier();
    
    /**
     * True if has "DeliveryEmailaddressIdentifier" element
     */
    boolean isSetDeliveryEmailaddressIdentifier();
    
    /**
     * Sets the "DeliveryEmailaddressIdentifier" element
     */
    void setDeliveryEmailaddressIdentifier(java.lang.String deliveryEmailaddressIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryEmailaddressIdentifier" element
     */
    void xsetDeliveryEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 deliveryEmailaddressIdentifier);
    
    /**
     * Unsets the "DeliveryEmailaddressIdentifier" element
     */
    void unsetDeliveryEmailaddressIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty DeliveryCommunicationDetailsType through the context type loader with
         * default options; the element setters then fill it, and isSet reports which elements have
         * been added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creation that passes the caller's XmlOptions to the loader instead of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this complex type and casts the result; text that cannot be parsed
          // raises XmlException rather than yielding null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse with the caller's options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; a file that cannot be read gives IOException, and bad
          // XML gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL before parsing; network or stream errors surface
          // as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the XML parser determines the character encoding from the
          // document itself.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so the document's own encoding
          // declaration does not change how they are read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from a StAX reader; this form declares only
          // XmlException, not IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, so a DOM tree need not be turned back
          // into text first.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream API, which the annotation marks as deprecated;
          // the XMLStreamReader form above covers the same streaming use.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the incoming stream so that its events are validated against this complex type
          // as they pass through, instead of producing an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
