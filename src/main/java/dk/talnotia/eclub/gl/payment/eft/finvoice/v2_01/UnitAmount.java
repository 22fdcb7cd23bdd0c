/*
 * XML Type:  unitAmount
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML unitAmount(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.
 */
public interface UnitAmount extends dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmountType
{
    /**
     * Resolved from the same compiled type system as the other types in this package, but under
     * its own handle. AmountCurrencyIdentifier has no isSet or unset accessor, while
     * UnitPriceUnitCode has both, so only the second can be tested for presence and removed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UnitAmount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("unitamountbe25type");
    
    /**
     * Gets the "AmountCurrencyIdentifier" attribute
     */
    java.lang.String getAmountCurrencyIdentifier();
    
    /**
     * Gets (as xml) the "AmountCurrencyIdentifier" attribute
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier xgetAmountCurrencyIdentifier();
    
    /**
     * Sets the "AmountCurrencyIdentifier" attribute
     */
    void setAmountCurrencyIdentifier(java.lang.String amountCurrencyIdentifier);
    
    /**
     * Sets (as xml) the "AmountCurrencyIdentifier" attribute
     */
    void xsetAmountCurrencyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier amountCurrencyIdentifier);
    
    /**
     * Gets the "UnitPriceUnitCode" attribute
     */
    java.lang.String getUnitPriceUnitCode();
    
    /**
     * Gets (as xml) the "UnitPriceUnitCode" attribute
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 xgetUnitPriceUnitCode();
    
    /**
     * True if has "UnitPriceUnitCode" attribute
     */
    boolean isSetUnitPriceUnitCode();
    
    /**
     * Sets the "UnitPriceUnitCode" attribute
     */
    void setUnitPriceUnitCode(java.lang.String unitPriceUnitCode);
    
    /**
     * Sets (as xml) the "UnitPriceUnitCode" attribute
     */
    void xsetUnitPriceUnitCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 unitPriceUnitCode);
    
    /**
     * Unsets the "UnitPriceUnitCode" attribute
     */
    void unsetUnitPriceUnitCode();
    
    /**
     * An XML AmountCurrencyIdentifier(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount$AmountCurrencyIdentifier.
     */
    public interface AmountCurrencyIdentifier extends org.apache.xmlbeans.XmlNMTOKEN
    {
        /**
         * The type of the AmountCurrencyIdentifier attribute value alone, a restriction of NMTOKEN
         * resolved from the same type system. xgetAmountCurrencyIdentifier and
         * xsetAmountCurrencyIdentifier exchange values of this type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmountCurrencyIdentifier.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("amountcurrencyidentifier7d13attrtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts a plain Java object, such as a String holding the identifier, into a value
             * of this attribute type. It asks the schema type directly rather than going through
             * the context loader.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier newValue(java.lang.Object obj) {
              // The cast is sound because newValue is called on this attribute's own static type.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier) type.newValue( obj ); }
            
            /**
             * Creates an empty attribute value through the context type loader with default
             * options. It can be filled in and then passed to xsetAmountCurrencyIdentifier.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the overload above, but the caller's options reach the loader.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * This nested factory offers newValue and newInstance only; reading documents goes
             * through the outer UnitAmount.Factory.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new UnitAmount for the static type, using the loader found through the
         * thread's context class loader and default options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creation with caller options; the requested type is unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and types its content as UnitAmount. Text that is malformed, or that
          // cannot be typed this way, ends in XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read failures surface as IOException and XML or typing
          // failures as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content from the URL first, so connection failures surface as IOException
         * before any parsing starts.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving the parser to work out the character encoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses already decoded characters, so the encoding in the XML declaration plays no part
         * in reading them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Types the events delivered by a StAX reader as UnitAmount. Only XmlException is
         * declared, because the reader handles the input.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Types an existing DOM node as UnitAmount without turning it back into text first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point for the XmlBeans stream API. Besides XmlException, it can raise
          // that API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates the stream's content against UnitAmount as it is
          // read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds no state and is reached only through its static methods, all of which
         * share the outer static type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
