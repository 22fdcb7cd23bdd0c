/*
 * An XML document type.
 * Localname: ARUCS
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one ARUCS(@) element.
 *
 * This is a complex type.
 */
public interface ARUCSDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the named schema type system is loaded
     * through the class loader of ARUCSDocument, and the handle is looked up in it. If that type
     * system cannot be found on this loader, initialisation fails, and every later use of the
     * interface fails with it. All Factory methods below pass this value, which is how newInstance
     * and parse produce ARUCSDocument instances.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ARUCSDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("arucse0dbdoctype");
    
    /**
     * Gets the "ARUCS" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS getARUCS();
    
    /**
     * Sets the "ARUCS" element
     */
    void setARUCS(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS arucs);
    
    /**
     * Appends and returns a new empty "ARUCS" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS addNewARUCS();
    
    /**
     * An XML ARUCS(@).
     *
     * This is a complex type.
     */
    public interface ARUCS extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the ARUCS element itself, looked up in the same type system under its own
         * handle. It is distinct from ARUDD's element type, even though both expose the same
         * Header, AddresseeInformation, ServiceLicenseInformation and Advice members, so an object
         * of one cannot stand in for the other.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ARUCS.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("arucs810belemtype");
        
        /**
         * Gets the "Header" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType getHeader();
        
        /**
         * Sets the "Header" element
         */
        void setHeader(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType header);
        
        /**
         * Appends and returns a new empty "Header" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType addNewHeader();
        
        /**
         * Gets the "AddresseeInformation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation getAddresseeInformation();
        
        /**
         * True if has "AddresseeInformation" element
         */
        boolean isSetAddresseeInformation();
        
        /**
         * Sets the "AddresseeInformation" element
         */
        void setAddresseeInformation(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation addresseeInformation);
        
        /**
         * Appends and returns a new empty "AddresseeInformation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation addNewAddresseeInformation();
        
        /**
         * Unsets the "AddresseeInformation" element
         */
        void unsetAddresseeInformation();
        
        /**
         * Gets the "ServiceLicenseInformation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType getServiceLicenseInformation();
        
        /**
         * Sets the "ServiceLicenseInformation" element
         */
        void setServiceLicenseInformation(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType serviceLicenseInformation);
        
        /**
         * Appends and returns a new empty "ServiceLicenseInformation" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ServiceLicenseInformationType addNewServiceLicenseInformation();
        
        /**
         * Gets the "Advice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType getAdvice();
        
        /**
         * Sets the "Advice" element
         */
        void setAdvice(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType advice);
        
        /**
         * Appends and returns a new empty "Advice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType addNewAdvice();
        
        /**
         * An XML AddresseeInformation(@).
         *
         * This is a complex type.
         */
        public interface AddresseeInformation extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type of the optional AddresseeInformation child of ARUCS. Its only content is the
             * optional name attribute, so an instance may be empty, and isSetName tells an absent
             * attribute from one that is set.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AddresseeInformation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("addresseeinformationc0afelemtype");
            
            /**
             * Gets the "name" attribute
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "name" attribute
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * True if has "name" attribute
             */
            boolean isSetName();
            
            /**
             * Sets the "name" attribute
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Unsets the "name" attribute
             */
            void unsetName();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached AddresseeInformation that is not yet inside any ARUCS. Hand
                 * it to setAddresseeInformation to place it, or call addNewAddresseeInformation on
                 * the ARUCS to create one already in the tree.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation newInstance() {
                  // The context type loader creates an object of the schema type given, and
                  // because that is AddresseeInformation's own type the cast to this interface
                  // holds.
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, but the options are applied when the new store is
                 * created; the no-argument form passes null, which means default options.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS.AddresseeInformation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Creates an ARUCS element value on its own, outside any ARUCSDocument. To get one
             * inside a document, start from ARUCSDocument.Factory.newInstance and call
             * addNewARUCS, or pass this value to setARUCS.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS newInstance() {
              // The cast relies on type being the ARUCS element type declared above, so the loader
              // creates an ARUCS rather than a document.
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Like newInstance() but with caller-supplied XmlOptions; passing null gives exactly
             * what the no-argument overload gives.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Returns an empty document: getARUCS gives null until addNewARUCS or setARUCS has been
         * called. Only AddresseeInformation has isSet and unset methods, marking it as the
         * optional part, so a writer must add the ARUCS element with its Header,
         * ServiceLicenseInformation and Advice before saving.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options take effect when the store is created; null behaves the same as the overload
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString is the XML text itself, not a file name or path. Parsing throws
          // XmlException for text that is not well-formed or whose root does not fit this document
          // type, but it does not check the content against the schema; call validate() on the
          // result for that.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * options tune loading, for example stripping whitespace or comments; with null this
         * matches the single-argument parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; a missing or unreadable file surfaces as IOException,
          // bad or mismatched XML as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with XmlOptions; null gives the defaults of the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource the URL names; failures while fetching it come back as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with loading options; null means defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the character encoding comes from the XML itself, through its byte
          // order mark or encoding declaration, and not from the platform default.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with loading options; null keeps the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so an encoding declaration inside the XML
          // does not change how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with loading options; null keeps the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's events, starting at its current position;
          // only XmlException is declared, since no stream or file is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with loading options; null keeps the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an already built DOM node, so no text is parsed and no I/O happens; only
          // XmlException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with loading options; null keeps the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XmlBeans event stream instead of StAX, which adds that API's
          // XMLStreamException to the possible failures.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream form with loading options; null keeps the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over the events of xis that checks them against this document type as
          // they are read, instead of building an ARUCSDocument.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null keeps the defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
