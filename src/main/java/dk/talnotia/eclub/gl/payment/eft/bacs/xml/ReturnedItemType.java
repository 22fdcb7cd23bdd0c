/*
 * XML Type:  ReturnedItemType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML ReturnedItemType(@).
 *
 * This is a complex type.
 */
public interface ReturnedItemType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the compiled type system named
     * here, found through this interface's own class loader. The resulting SchemaType is the
     * single source of truth for every factory call below, so parsed or new objects carry the
     * returned-item definition, with its PayerAccount and ReceiverAccount elements and its ref,
     * transCode, returnCode, returnDescription, originalProcessingDate, valueOf and currency
     * attributes. If the handle is absent from that type system, resolution fails and the
     * interface cannot initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReturnedItemType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("returneditemtypefc65type");
    
    /**
     * Gets the "PayerAccount" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getPayerAccount();
    
    /**
     * True if has "PayerAccount" element
     */
    boolean isSetPayerAccount();
    
    /**
     * Sets the "PayerAccount" element
     */
    void setPayerAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType payerAccount);
    
    /**
     * Appends and returns a new empty "PayerAccount" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewPayerAccount();
    
    /**
     * Unsets the "PayerAccount" element
     */
    void unsetPayerAccount();
    
    /**
     * Gets the "ReceiverAccount" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getReceiverAccount();
    
    /**
     * True if has "ReceiverAccount" element
     */
    boolean isSetReceiverAccount();
    
    /**
     * Sets the "ReceiverAccount" element
     */
    void setReceiverAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType receiverAccount);
    
    /**
     * Appends and returns a new empty "ReceiverAccount" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewReceiverAccount();
    
    /**
     * Unsets the "ReceiverAccount" element
     */
    void unsetReceiverAccount();
    
    /**
     * Gets the "ref" attribute
     */
    java.lang.String getRef();
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    org.apache.xmlbeans.XmlString xgetRef();
    
    /**
     * True if has "ref" attribute
     */
    boolean isSetRef();
    
    /**
     * Sets the "ref" attribute
     */
    void setRef(java.lang.String ref);
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    void xsetRef(org.apache.xmlbeans.XmlString ref);
    
    /**
     * Unsets the "ref" attribute
     */
    void unsetRef();
    
    /**
     * Gets the "transCode" attribute
     */
    java.lang.String getTransCode();
    
    /**
     * Gets (as xml) the "transCode" attribute
     */
    org.apache.xmlbeans.XmlString xgetTransCode();
    
    /**
     * True if has "transCode" attribute
     */
    boolean isSetTransCode();
    
    /**
     * Sets the "transCode" attribute
     */
    void setTransCode(java.lang.String transCode);
    
    /**
     * Sets (as xml) the "transCode" attribute
     */
    void xsetTransCode(org.apache.xmlbeans.XmlString transCode);
    
    /**
     * Unsets the "transCode" attribute
     */
    void unsetTransCode();
    
    /**
     * Gets the "returnCode" attribute
     */
    java.lang.String getReturnCode();
    
    /**
     * Gets (as xml) the "returnCode" attribute
     */
    org.apache.xmlbeans.XmlString xgetReturnCode();
    
    /**
     * True if has "returnCode" attribute
     */
    boolean isSetReturnCode();
    
    /**
     * Sets the "returnCode" attribute
     */
    void setReturnCode(java.lang.String returnCode);
    
    /**
     * Sets (as xml) the "returnCode" attribute
     */
    void xsetReturnCode(org.apache.xmlbeans.XmlString returnCode);
    
    /**
     * Unsets the "returnCode" attribute
     */
    void unsetReturnCode();
    
    /**
     * Gets the "returnDescription" attribute
     */
    java.lang.String getReturnDescription();
    
    /**
     * Gets (as xml) the "returnDescription" attribute
     */
    org.apache.xmlbeans.XmlString xgetReturnDescription();
    
    /**
     * True if has "returnDescription" attribute
     */
    boolean isSetReturnDescription();
    
    /**
     * Sets the "returnDescription" attribute
     */
    void setReturnDescription(java.lang.String returnDescription);
    
    /**
     * Sets (as xml) the "returnDescription" attribute
     */
    void xsetReturnDescription(org.apache.xmlbeans.XmlString returnDescription);
    
    /**
     * Unsets the "returnDescription" attribute
     */
    void unsetReturnDescription();
    
    /**
     * Gets the "originalProcessingDate" attribute
     */
    java.util.Calendar getOriginalProcessingDate();
    
    /**
     * Gets (as xml) the "originalProcessingDate" attribute
     */
    org.apache.xmlbeans.XmlDate xgetOriginalProcessingDate();
    
    /**
     * True if has "originalProcessingDate" attribute
     */
    boolean isSetOriginalProcessingDate();
    
    /**
     * Sets the "originalProcessingDate" attribute
     */
    void setOriginalProcessingDate(java.util.Calendar originalProcessingDate);
    
    /**
     * Sets (as xml) the "originalProcessingDate" attribute
     */
    void xsetOriginalProcessingDate(org.apache.xmlbeans.XmlDate originalProcessingDate);
    
    /**
     * Unsets the "originalProcessingDate" attribute
     */
    void unsetOriginalProcessingDate();
    
    /**
     * Gets the "valueOf" attribute
     */
    java.math.BigDecimal getValueOf();
    
    /**
     * Gets (as xml) the "valueOf" attribute
     */
    org.apache.xmlbeans.XmlDecimal xgetValueOf();
    
    /**
     * True if has "valueOf" attribute
     */
    boolean isSetValueOf();
    
    /**
     * Sets the "valueOf" attribute
     */
    void setValueOf(java.math.BigDecimal valueOf);
    
    /**
     * Sets (as xml) the "valueOf" attribute
     */
    void xsetValueOf(org.apache.xmlbeans.XmlDecimal valueOf);
    
    /**
     * Unsets the "valueOf" attribute
     */
    void unsetValueOf();
    
    /**
     * Gets the "currency" attribute
     */
    java.lang.String getCurrency();
    
    /**
     * Gets (as xml) the "currency" attribute
     */
    org.apache.xmlbeans.XmlString xgetCurrency();
    
    /**
     * True if has "currency" attribute
     */
    boolean isSetCurrency();
    
    /**
     * Sets the "currency" attribute
     */
    void setCurrency(java.lang.String currency);
    
    /**
     * Sets (as xml) the "currency" attribute
     */
    void xsetCurrency(org.apache.xmlbeans.XmlString currency);
    
    /**
     * Unsets the "currency" attribute
     */
    void unsetCurrency();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty returned item. Neither account element nor any attribute is present,
         * so every isSet method reports false. The account elements can then be built in place
         * with addNewPayerAccount and addNewReceiverAccount rather than set from separately
         * created objects.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType newInstance() {
          // The object is made by the thread's context class loader, which must also reach the
          // compiled schema classes. Passing null for options selects the library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like the no-argument form, but the given XmlOptions shape how the empty instance is
         * created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast holds because the loader instantiates the implementation class registered for
          // the type field, which implements this interface.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string at once, and malformed XML raises XmlException. Parsing
          // alone does not enforce the schema, so a valueOf that is not a decimal or an
          // originalProcessingDate that is not a date can get through. Call validate() on the
          // result before relying on getValueOf or getOriginalProcessingDate.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's XmlOptions reach the parser as given; the overload above is this one with
          // null options.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File problems such as a missing or unreadable path give IOException, while content
          // that is not well-formed XML gives XmlException; both are declared and need separate
          // handling.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection or access failures come back as
          // IOException before any parsing happens.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser using the XML declaration or its default encoding, so
          // a stream holding characters in an undeclared encoding can produce wrong
          // returnDescription or currency text without any error.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded, so the encoding in any XML
          // declaration is not used to interpret the input.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the StAX reader instead of raw text. Only XmlException is
          // declared, since reading is done through the reader's own API.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps the content of an existing DOM node instead of parsing text, so no I/O takes
          // place and only XmlException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Supports only the older XMLInputStream API and also declares that API's
          // XMLStreamException alongside XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-API parse that forwards options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the incoming stream so that each event is checked against the returned-item type
          // as it is read, letting schema errors show up during reading rather than after the
          // whole item has been built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that forwards the caller's options to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The empty private constructor blocks instantiation; Factory is only a holder for static
         * methods reached as ReturnedItemType.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
