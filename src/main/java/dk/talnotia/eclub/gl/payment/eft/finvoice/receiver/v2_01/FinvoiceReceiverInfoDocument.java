/*
 * An XML document type.
 * Localname: FinvoiceReceiverInfo
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01;


/**
 * A document containing one FinvoiceReceiverInfo(@) element.
 *
 * This is a complex type.
 */
public interface FinvoiceReceiverInfoDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for the whole document, resolved once when the interface is initialised: the
     * compiled type system is looked up through this interface's own class loader, and the handle
     * names the document type inside it. Every Factory method below passes this value, so the
     * loader knows which type to create or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FinvoiceReceiverInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("finvoicereceiverinfo1efddoctype");
    
    /**
     * Gets the "FinvoiceReceiverInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo getFinvoiceReceiverInfo();
    
    /**
     * Sets the "FinvoiceReceiverInfo" element
     */
    void setFinvoiceReceiverInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo finvoiceReceiverInfo);
    
    /**
     * Appends and returns a new empty "FinvoiceReceiverInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo addNewFinvoiceReceiverInfo();
    
    /**
     * An XML FinvoiceReceiverInfo(@).
     *
     * This is a complex type.
     */
    public interface FinvoiceReceiverInfo extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the FinvoiceReceiverInfo element itself, resolved from the same compiled
         * type system as the document type; its Factory creates bare elements of this type, not
         * wrapped in a document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FinvoiceReceiverInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("finvoicereceiverinfo996delemtype");
        
        /**
         * Gets the "MessageDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails getMessageDetails();
        
        /**
         * Sets the "MessageDetails" element
         */
        void setMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails messageDetails);
        
        /**
         * Appends and returns a new empty "MessageDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails addNewMessageDetails();
        
        /**
         * Gets the "InvoiceRecipientDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType getInvoiceRecipientDetails();
        
        /**
         * True if has "InvoiceRecipientDetails" element
         */
        boolean isSetInvoiceRecipientDetails();
        
        /**
         * Sets the "InvoiceRecipientDetails" element
         */
        void setInvoiceRecipientDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType invoiceRecipientDetails);
        
        /**
         * Appends and returns a new empty "InvoiceRecipientDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType addNewInvoiceRecipientDetails();
        
        /**
         * Unsets the "InvoiceRecipientDetails" element
         */
        void unsetInvoiceRecipientDetails();
        
        /**
         * Gets the "BuyerServiceCode" element
         */
        java.lang.String getBuyerServiceCode();
        
        /**
         * Gets (as xml) the "BuyerServiceCode" element
         */
        org.apache.xmlbeans.XmlString xgetBuyerServiceCode();
        
        /**
         * True if has "BuyerServiceCode" element
         */
        boolean isSetBuyerServiceCode();
        
        /**
         * Sets the "BuyerServiceCode" element
         */
        void setBuyerServiceCode(java.lang.String buyerServiceCode);
        
        /**
         * Sets (as xml) the "BuyerServiceCode" element
         */
        void xsetBuyerServiceCode(org.apache.xmlbeans.XmlString buyerServiceCode);
        
        /**
         * Unsets the "BuyerServiceCode" element
         */
        void unsetBuyerServiceCode();
        
        /**
         * Gets a List of "SellerAccountDetails" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType> getSellerAccountDetailsList();
        
        /**
         * Gets array of all "SellerAccountDetails" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[] getSellerAccountDetailsArray();
        
        /**
         * Gets ith "SellerAccountDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType getSellerAccountDetailsArray(int i);
        
        /**
         * Returns number of "SellerAccountDetails" element
         */
        int sizeOfSellerAccountDetailsArray();
        
        /**
         * Sets array of all "SellerAccountDetails" element
         */
        void setSellerAccountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[] sellerAccountDetailsArray);
        
        /**
         * Sets ith "SellerAccountDetails" element
         */
        void setSellerAccountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType sellerAccountDetails);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerAccountDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType insertNewSellerAccountDetails(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerAccountDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType addNewSellerAccountDetails();
        
        /**
         * Removes the ith "SellerAccountDetails" element
         */
        void removeSellerAccountDetails(int i);
        
        /**
         * Gets the "Version" attribute
         */
        java.lang.String getVersion();
        
        /**
         * Gets (as xml) the "Version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();
        
        /**
         * True if has "Version" attribute
         */
        boolean isSetVersion();
        
        /**
         * Sets the "Version" attribute
         */
        void setVersion(java.lang.String version);
        
        /**
         * Sets (as xml) the "Version" attribute
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        /**
         * Unsets the "Version" attribute
         */
        void unsetVersion();
        
        /**
         * An XML MessageDetails(@).
         *
         * This is a complex type.
         */
        public interface MessageDetails extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of the nested MessageDetails element, from the same type system; only
             * MessageDetails.Factory below uses it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicereceiverv201").resolveHandle("messagedetailsaa14elemtype");
            
            /**
             * Gets the "MessageTypeCode" element
             */
            java.lang.String getMessageTypeCode();
            
            /**
             * Gets (as xml) the "MessageTypeCode" element
             */
            org.apache.xmlbeans.XmlString xgetMessageTypeCode();
            
            /**
             * True if has "MessageTypeCode" element
             */
            boolean isSetMessageTypeCode();
            
            /**
             * Sets the "MessageTypeCode" element
             */
            void setMessageTypeCode(java.lang.String messageTypeCode);
            
            /**
             * Sets (as xml) the "MessageTypeCode" element
             */
            void xsetMessageTypeCode(org.apache.xmlbeans.XmlString messageTypeCode);
            
            /**
             * Unsets the "MessageTypeCode" element
             */
            void unsetMessageTypeCode();
            
            /**
             * Gets the "MessageActionCode" element
             */
            java.lang.String getMessageActionCode();
            
            /**
             * Gets (as xml) the "MessageActionCode" element
             */
            org.apache.xmlbeans.XmlString xgetMessageActionCode();
            
            /**
             * True if has "MessageActionCode" element
             */
            boolean isSetMessageActionCode();
            
            /**
             * Sets the "MessageActionCode" element
             */
            void setMessageActionCode(java.lang.String messageActionCode);
            
            /**
             * Sets (as xml) the "MessageActionCode" element
             */
            void xsetMessageActionCode(org.apache.xmlbeans.XmlString messageActionCode);
            
            /**
             * Unsets the "MessageActionCode" element
             */
            void unsetMessageActionCode();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a new, empty MessageDetails that belongs to no FinvoiceReceiverInfo yet;
                 * it can be attached with setMessageDetails, or an attached one can be made
                 * directly with addNewMessageDetails.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails newInstance() {
                  // Creation goes through the context type loader, which is built from the
                  // thread's context class loader rather than the class loader that resolved type;
                  // null options means library defaults.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, but applies caller-supplied XmlOptions to the new
                 * instance.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Creates a standalone FinvoiceReceiverInfo element with no child elements and no
             * Version attribute; callers fill it through the setters and addNew methods.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo newInstance() {
              // The cast to this interface holds because the loader is asked for exactly this
              // type.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with XmlOptions passed through; passing null gives the
             * same result as newInstance().
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty document with no root element yet; addNewFinvoiceReceiverInfo adds the
         * root before any content can be written into it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument newInstance() {
          // The context type loader builds the instance from type, which is why the cast back to
          // the document interface holds.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options variant of newInstance; the no-argument overload above is this call with null
         * options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document of this type. The loader is told to expect
          // type, which is why the cast holds; a root element that does not fit makes the parse
          // fail with XmlException rather than a ClassCastException. Parsing alone does not run
          // full schema validation, so call validate on the result when the content must match the
          // schema.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same parse with XmlOptions controlling how the text is loaded; passing null gives the
         * same result as the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; besides XmlException for bad XML, an IOException means
          // the file itself could not be read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options; the same two exceptions apply, and null options behaves
          // like the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, so the read involves opening a connection to that location and can
          // fail with IOException before any XML is seen.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options, otherwise identical to the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a byte stream, leaving character decoding to the XML parser's own encoding
          // detection.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options; null options matches the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a character stream, so the characters are already decoded by the Reader
          // before the parser sees them.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant with options, otherwise identical to the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events of a StAX XMLStreamReader; only XmlException is
          // declared, since this method opens no input of its own.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; null options behaves like the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node; no IOException is declared because the
          // input is already in memory.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options, otherwise identical to the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for XMLBeans' older XMLInputStream API, marked deprecated; the
          // XMLStreamReader overload does the same job through the standard StAX interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse, with the same return type and
          // exceptions.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods this builds no document: it wraps the given stream so that
          // its events are checked against type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; the overload above passes null options for
          // defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
