/*
 * XML Type:  SellerAccountDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01;


/**
 * An XML SellerAccountDetailsType(@).
 *
 * This is a complex type.
 */
public interface SellerAccountDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the compiled schema type system through
     * this interface's class loader. The Factory methods pass it to the loader so that created and
     * parsed objects take this account-details type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerAccountDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("selleraccountdetailstype8197type");
    
    /**
     * Gets the "SellerAccountID" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID getSellerAccountID();
    
    /**
     * Sets the "SellerAccountID" element
     */
    void setSellerAccountID(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID sellerAccountID);
    
    /**
     * Appends and returns a new empty "SellerAccountID" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID addNewSellerAccountID();
    
    /**
     * Gets the "SellerBic" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic getSellerBic();
    
    /**
     * True if has "SellerBic" element
     */
    boolean isSetSellerBic();
    
    /**
     * Sets the "SellerBic" element
     */
    void setSellerBic(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic sellerBic);
    
    /**
     * Appends and returns a new empty "SellerBic" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic addNewSellerBic();
    
    /**
     * Unsets the "SellerBic" element
     */
    void unsetSellerBic();
    
    /**
     * An XML SellerAccountID(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType$SellerAccountID.
     */
    public interface SellerAccountID extends org.apache.xmlbeans.XmlString
    {
        /**
         * The SellerAccountID element gets its own schema type, separate from the parent, because
         * it carries string content plus an optional IdentificationSchemeName attribute. The
         * parent offers no isSet or unset for this element, so a complete instance needs one set
         * through setSellerAccountID or addNewSellerAccountID.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerAccountID.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("selleraccountid0ad2elemtype");
        
        /**
         * Gets the "IdentificationSchemeName" attribute
         */
        java.lang.String getIdentificationSchemeName();
        
        /**
         * Gets (as xml) the "IdentificationSchemeName" attribute
         */
        org.apache.xmlbeans.XmlString xgetIdentificationSchemeName();
        
        /**
         * True if has "IdentificationSchemeName" attribute
         */
        boolean isSetIdentificationSchemeName();
        
        /**
         * Sets the "IdentificationSchemeName" attribute
         */
        void setIdentificationSchemeName(java.lang.String identificationSchemeName);
        
        /**
         * Sets (as xml) the "IdentificationSchemeName" attribute
         */
        void xsetIdentificationSchemeName(org.apache.xmlbeans.XmlString identificationSchemeName);
        
        /**
         * Unsets the "IdentificationSchemeName" attribute
         */
        void unsetIdentificationSchemeName();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Makes a free-standing SellerAccountID with no value and no attribute. Fill it with
             * the inherited string setters and setIdentificationSchemeName before passing it to
             * setSellerAccountID.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID newInstance() {
              // Null options select the loader defaults, and the cast matches the nested type
              // requested.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Overload that forwards XmlOptions when creating the detached account identifier.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Options pass through unchanged, so null behaves exactly like the no-argument form.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerAccountID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps this nested factory static-only; the final modifier
             * already rules out subclasses.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SellerBic(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType$SellerBic.
     */
    public interface SellerBic extends org.apache.xmlbeans.XmlString
    {
        /**
         * SellerBic has the same IdentificationSchemeName accessors as SellerAccountID but its own
         * schema handle, so the two are separate Java types. setSellerBic accepts only a
         * SellerBic, and this element is optional on the parent, which can clear it with
         * unsetSellerBic.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerBic.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("sellerbic329eelemtype");
        
        /**
         * Gets the "IdentificationSchemeName" attribute
         */
        java.lang.String getIdentificationSchemeName();
        
        /**
         * Gets (as xml) the "IdentificationSchemeName" attribute
         */
        org.apache.xmlbeans.XmlString xgetIdentificationSchemeName();
        
        /**
         * True if has "IdentificationSchemeName" attribute
         */
        boolean isSetIdentificationSchemeName();
        
        /**
         * Sets the "IdentificationSchemeName" attribute
         */
        void setIdentificationSchemeName(java.lang.String identificationSchemeName);
        
        /**
         * Sets (as xml) the "IdentificationSchemeName" attribute
         */
        void xsetIdentificationSchemeName(org.apache.xmlbeans.XmlString identificationSchemeName);
        
        /**
         * Unsets the "IdentificationSchemeName" attribute
         */
        void unsetIdentificationSchemeName();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, detached SellerBic to be filled and then attached with
             * setSellerBic. addNewSellerBic on the parent is the alternative when the element
             * should be created in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic newInstance() {
              // Null options mean loader defaults, and the cast is to the nested BIC type.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Option-taking form of the detached SellerBic constructor.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The options reach the loader untouched; a null value matches the plain overload.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType.SellerBic) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Blocks instantiation, so callers use only the static newInstance methods.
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
         * Creates an empty SellerAccountDetailsType in which isSetSellerBic reports false and no
         * account element is present yet.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType newInstance() {
          // The loader comes from the current thread's context class loader, which must be able to
          // reach the compiled schema for type to resolve.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creation with caller-chosen XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options sit alongside type in the same loader call, and null gives the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as one XML document typed as SellerAccountDetailsType. Text that is
          // not well-formed produces XmlException rather than a partial object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with load options, such as stripping whitespace or comments.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options alter loading only; the target type is still fixed by type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the named file. Failure to open or read it is reported as IOException, and bad
          // XML inside it as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with forwarded options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // One loader call both reads the file and builds the typed object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document over the URL first, so connection failures appear as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with load options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching and parsing share one call, so an IOException may come from either stage.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses undecoded bytes, letting the parser determine the encoding from the data and any
         * XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with load options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding detection is unchanged by the options, which cover only load behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters already decoded by the Reader, so a declared encoding in the document
         * has no effect on reading.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with load options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader's decoding still governs the text, and the options add load settings only.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes a StAX reader from its current position. No IOException is declared, because
         * input handling belongs to that reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with load options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The reader, type and options go to the loader together.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an existing DOM node into the typed object without any text decoding step.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with load options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The result is cast to SellerAccountDetailsType, as in every parse overload here.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy XMLInputStream entry point; stream problems surface as XMLStreamException next
          // to XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream parse with options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are validated against this type while being
          // read; no object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with load options passed to the check.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Leaves this top-level Factory reachable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
