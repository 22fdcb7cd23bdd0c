/*
 * XML Type:  DiscountDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML DiscountDetailsType(@).
 *
 * This is a complex type.
 */
public interface DiscountDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type every Factory method below passes to the loader, resolved a single time when
     * the interface is initialized. The named compiled type system is loaded through this
     * interface's class loader, the handle is looked up in it, and the resulting component is cast
     * to SchemaType. Should that type system be missing from this class loader, initialization
     * fails and no Factory call works.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DiscountDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("discountdetailstype7f72type");
    
    /**
     * Gets the "FreeText" element
     */
    java.lang.String getFreeText();
    
    /**
     * Gets (as xml) the "FreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 xgetFreeText();
    
    /**
     * True if has "FreeText" element
     */
    boolean isSetFreeText();
    
    /**
     * Sets the "FreeText" element
     */
    void setFreeText(java.lang.String freeText);
    
    /**
     * Sets (as xml) the "FreeText" element
     */
    void xsetFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170 freeText);
    
    /**
     * Unsets the "FreeText" element
     */
    void unsetFreeText();
    
    /**
     * Gets the "Percent" element
     */
    java.lang.String getPercent();
    
    /**
     * Gets (as xml) the "Percent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetPercent();
    
    /**
     * True if has "Percent" element
     */
    boolean isSetPercent();
    
    /**
     * Sets the "Percent" element
     */
    void setPercent(java.lang.String percent);
    
    /**
     * Sets (as xml) the "Percent" element
     */
    void xsetPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage percent);
    
    /**
     * Unsets the "Percent" element
     */
    void unsetPercent();
    
    /**
     * Gets the "Amount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getAmount();
    
    /**
     * True if has "Amount" element
     */
    boolean isSetAmount();
    
    /**
     * Sets the "Amount" element
     */
    void setAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount amount);
    
    /**
     * Appends and returns a new empty "Amount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewAmount();
    
    /**
     * Unsets the "Amount" element
     */
    void unsetAmount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty discount in which none of FreeText, Percent or Amount is present. All
         * three have isSet and unset methods, so each may be left absent. Percent is read and
         * written as a String through getPercent and setPercent, while xgetPercent exposes the
         * Percentage node. Amount is either set from an existing object or made in place with
         * addNewAmount, which returns the new empty Amount for the caller to fill.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType newInstance() {
          // Built by the type loader of the current thread's context class loader, which may not
          // be the loader that resolved type. Null options means defaults, and the cast holds
          // because the loader returns an implementation of this interface for type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with the options passed to the loader; null makes it the
         * no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type and throws XmlException when the text is
          // not well-formed. The parsed discount is not checked against the schema's content rules
          // until validate() is called on it. Before reading a value, isSetFreeText, isSetPercent
          // and isSetAmount tell which of the three elements the document supplied.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each two-argument overload here forwards its options unchanged, and its one-argument
          // twin is the same call with null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; read failures surface as IOException and malformed
          // content as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches what the URL points to and parses it; network and read errors come back as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the parser to work out the character encoding from the
          // document itself.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over decoded characters, so the XML declaration's encoding does not
          // affect how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; only XmlException is declared for this form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, without decoding text or doing stream
          // I/O.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XMLInputStream API, which may also throw that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps xis and checks its events against this discount type as
          // they are read, instead of parsing into an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same wrapper, with the options handed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory only groups static methods; the only shared value
         * they use is the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
