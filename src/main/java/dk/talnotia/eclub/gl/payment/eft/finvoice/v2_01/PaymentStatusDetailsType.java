/*
 * XML Type:  PaymentStatusDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML PaymentStatusDetailsType(@).
 *
 * This is a complex type.
 */
public interface PaymentStatusDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the type system named in
     * the string through this interface's own class loader and looking up the given handle. Every
     * Factory method below passes this value, so the library creates or reads objects of exactly
     * this schema type and returns them as this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentStatusDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("paymentstatusdetailstype2f6dtype");
    
    /**
     * Gets the "PaymentStatusCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.Enum getPaymentStatusCode();
    
    /**
     * Gets (as xml) the "PaymentStatusCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType xgetPaymentStatusCode();
    
    /**
     * True if has "PaymentStatusCode" element
     */
    boolean isSetPaymentStatusCode();
    
    /**
     * Sets the "PaymentStatusCode" element
     */
    void setPaymentStatusCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.Enum paymentStatusCode);
    
    /**
     * Sets (as xml) the "PaymentStatusCode" element
     */
    void xsetPaymentStatusCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType paymentStatusCode);
    
    /**
     * Unsets the "PaymentStatusCode" element
     */
    void unsetPaymentStatusCode();
    
    /**
     * Gets the "PaymentMethodText" element
     */
    java.lang.String getPaymentMethodText();
    
    /**
     * Gets (as xml) the "PaymentMethodText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetPaymentMethodText();
    
    /**
     * True if has "PaymentMethodText" element
     */
    boolean isSetPaymentMethodText();
    
    /**
     * Sets the "PaymentMethodText" element
     */
    void setPaymentMethodText(java.lang.String paymentMethodText);
    
    /**
     * Sets (as xml) the "PaymentMethodText" element
     */
    void xsetPaymentMethodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 paymentMethodText);
    
    /**
     * Unsets the "PaymentMethodText" element
     */
    void unsetPaymentMethodText();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, empty object that has neither PaymentStatusCode nor PaymentMethodText.
         * Both isSetPaymentStatusCode() and isSetPaymentMethodText() answer false until the
         * matching setter is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType newInstance() {
          // The loader here follows the current thread's context class loader, not the loader that
          // resolved type above, so both must be able to see the same schema classes. The null
          // means library default options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, but the given XmlOptions steer how the instance is
         * created; passing null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast is needed because the loader's newInstance returns a plain XmlObject.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a path. Malformed text raises XmlException.
          // Parsing does not check the content against the schema, so call validate() on the
          // result before relying on, for example, PaymentStatusCode holding one of the enumerated
          // codes.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the one-argument string form; the options control loading, and null behaves like
         * that form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A file that cannot be read raises IOException, while
          // content that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with caller-supplied options; null options give the same result as
         * parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and parses the resource the URL points at, so a fetch failure surfaces as
         * IOException and bad content as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; passing null matches parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream. The parser works out the character encoding from the bytes
         * and the XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; passing null matches parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader delivers characters that are already decoded, so any encoding named in the XML
         * declaration plays no part here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options; passing null matches parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events that the standard StAX reader delivers. This overload
         * declares only XmlException, unlike the stream and file forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node, for example one already produced by the
         * JDK's DOM parser.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Marked deprecated because it takes the library's own XMLInputStream. The
          // XMLStreamReader overloads above cover the same need with the standard StAX API.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they are read,
          // instead of building an object. Marked deprecated for the same reason as the parse
          // overloads above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
