/*
 * An XML document type.
 * Localname: MessagingAdvices
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one MessagingAdvices(@) element.
 *
 * This is a complex type.
 */
public interface MessagingAdvicesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document wrapper, resolved once when this interface is first
     * initialized. The compiled type system "schemaorg_apache_xmlbeans.system.bacsxml" is loaded
     * through this interface's own class loader, and the handle is looked up in it. Every method
     * in the outer Factory passes this field to the loader. The returned object is therefore typed
     * as this document, which is what lets each cast in those methods hold.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessagingAdvicesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("messagingadvices9170doctype");
    
    /**
     * Gets the "MessagingAdvices" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices getMessagingAdvices();
    
    /**
     * Sets the "MessagingAdvices" element
     */
    void setMessagingAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices messagingAdvices);
    
    /**
     * Appends and returns a new empty "MessagingAdvices" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices addNewMessagingAdvices();
    
    /**
     * An XML MessagingAdvices(@).
     *
     * This is a complex type.
     */
    public interface MessagingAdvices extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the MessagingAdvices element content, kept apart from the document type
         * above but resolved from the same type system. MessagingAdvices.Factory instantiates this
         * type, so its results are bare element values rather than documents. A complete document
         * comes from the outer Factory. The element itself is then created inside that document
         * with addNewMessagingAdvices or placed there with setMessagingAdvices.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessagingAdvices.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("messagingadvices8f0delemtype");
        
        /**
         * Gets the "MessagingHeader" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader getMessagingHeader();
        
        /**
         * Sets the "MessagingHeader" element
         */
        void setMessagingHeader(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader messagingHeader);
        
        /**
         * Appends and returns a new empty "MessagingHeader" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader addNewMessagingHeader();
        
        /**
         * Gets a List of "MessagingAdvice" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice> getMessagingAdviceList();
        
        /**
         * Gets array of all "MessagingAdvice" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[] getMessagingAdviceArray();
        
        /**
         * Gets ith "MessagingAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice getMessagingAdviceArray(int i);
        
        /**
         * Returns number of "MessagingAdvice" element
         */
        int sizeOfMessagingAdviceArray();
        
        /**
         * Sets array of all "MessagingAdvice" element
         */
        void setMessagingAdviceArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[] messagingAdviceArray);
        
        /**
         * Sets ith "MessagingAdvice" element
         */
        void setMessagingAdviceArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice messagingAdvice);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "MessagingAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice insertNewMessagingAdvice(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "MessagingAdvice" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice addNewMessagingAdvice();
        
        /**
         * Removes the ith "MessagingAdvice" element
         */
        void removeMessagingAdvice(int i);
        
        /**
         * An XML MessagingHeader(@).
         *
         * This is a complex type.
         */
        public interface MessagingHeader extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of the MessagingHeader element. All five of its values are attributes
             * with isSet and unset methods, so any of them may be absent, and a header from
             * Factory starts with none present. getReportType and getEnvelopeSequenceNumber return
             * a primitive int, which cannot show absence. Callers therefore check isSetReportType
             * or isSetEnvelopeSequenceNumber before trusting the number. The xget forms return the
             * attribute as an XmlInt or XmlDate object instead of a converted value.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessagingHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("messagingheaderdc5aelemtype");
            
            /**
             * Gets the "reportType" attribute
             */
            int getReportType();
            
            /**
             * Gets (as xml) the "reportType" attribute
             */
            org.apache.xmlbeans.XmlInt xgetReportType();
            
            /**
             * True if has "reportType" attribute
             */
            boolean isSetReportType();
            
            /**
             * Sets the "reportType" attribute
             */
            void setReportType(int reportType);
            
            /**
             * Sets (as xml) the "reportType" attribute
             */
            void xsetReportType(org.apache.xmlbeans.XmlInt reportType);
            
            /**
             * Unsets the "reportType" attribute
             */
            void unsetReportType();
            
            /**
             * Gets the "envelopeSequenceNumber" attribute
             */
            int getEnvelopeSequenceNumber();
            
            /**
             * Gets (as xml) the "envelopeSequenceNumber" attribute
             */
            org.apache.xmlbeans.XmlInt xgetEnvelopeSequenceNumber();
            
            /**
             * True if has "envelopeSequenceNumber" attribute
             */
            boolean isSetEnvelopeSequenceNumber();
            
            /**
             * Sets the "envelopeSequenceNumber" attribute
             */
            void setEnvelopeSequenceNumber(int envelopeSequenceNumber);
            
            /**
             * Sets (as xml) the "envelopeSequenceNumber" attribute
             */
            void xsetEnvelopeSequenceNumber(org.apache.xmlbeans.XmlInt envelopeSequenceNumber);
            
            /**
             * Unsets the "envelopeSequenceNumber" attribute
             */
            void unsetEnvelopeSequenceNumber();
            
            /**
             * Gets the "reportGenerationDate" attribute
             */
            java.util.Calendar getReportGenerationDate();
            
            /**
             * Gets (as xml) the "reportGenerationDate" attribute
             */
            org.apache.xmlbeans.XmlDate xgetReportGenerationDate();
            
            /**
             * True if has "reportGenerationDate" attribute
             */
            boolean isSetReportGenerationDate();
            
            /**
             * Sets the "reportGenerationDate" attribute
             */
            void setReportGenerationDate(java.util.Calendar reportGenerationDate);
            
            /**
             * Sets (as xml) the "reportGenerationDate" attribute
             */
            void xsetReportGenerationDate(org.apache.xmlbeans.XmlDate reportGenerationDate);
            
            /**
             * Unsets the "reportGenerationDate" attribute
             */
            void unsetReportGenerationDate();
            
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
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a standalone header with no attributes, through the thread's context type
                 * loader, using the resolved header type. Null options means the loader applies
                 * its defaults. The header belongs to no MessagingAdvices until it is given to
                 * setMessagingHeader. Calling addNewMessagingHeader on the parent instead creates
                 * the header in place, with no separate object to attach.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader newInstance() {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Forwards caller-supplied XmlOptions to the loader unchanged. Passing null makes
                 * exactly the same call as the no-argument form above.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * The private constructor keeps this Factory a holder of static methods only;
                 * headers are obtained through newInstance.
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
             * Creates an empty MessagingAdvices value with no header and no advice elements, so
             * sizeOfMessagingAdviceArray starts at zero. Advices are added with
             * addNewMessagingAdvice, which appends, or with insertNewMessagingAdvice(i), which
             * shifts later ones up. For example, inserting at 0 into a list of two makes the old
             * first advice index 1.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same creation as above, but with the caller's options. A null argument behaves like
             * the no-argument form.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so that no Factory instance can exist; only the static methods are meant to
             * be used.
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
         * Creates an empty document whose root MessagingAdvices element is not yet present. The
         * usual build order is this document first, then addNewMessagingAdvices for the root, then
         * the header and advices under that root. Each child is created in place, so the tree is
         * connected before it is serialized.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Document creation with the caller's options. Null here is the same call the no-argument
         * form makes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string through the context type loader, asking for this document
          // type. Malformed text, or a root element that does not fit the type, ends in
          // XmlException, not a partial object. Parsing alone does not run full schema validation,
          // so required content may still be missing until validate() is called on the result.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options forwarded unchanged. Null options reproduce the
         * one-argument form exactly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file and parses it as this document type. Failures to open or read the
          // file surface as IOException, and content problems surface as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options; null gives the same call as the form without
         * options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses what it returns. A resource that cannot be reached raises
         * IOException before any XML is examined.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options passed straight to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream starting at its current position. Because the input is bytes,
         * the parser takes the character encoding from the XML declaration or the byte-order mark,
         * as the XML standard prescribes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with the caller's options forwarded; null matches the one-argument
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, whose characters are already decoded. Any encoding named in the
         * XML declaration therefore plays no part in how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options; null gives the same call as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader's events, beginning where that reader
         * currently stands. Only XmlException is declared here, because no file or stream is
         * opened by this method.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with the caller's options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an existing DOM node into this document type. The node's content is the input,
         * so it must hold a MessagingAdvices root that fits the type, or XmlException is thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM conversion with the caller's options; null is equivalent to the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream type, which this method is deprecated together
          // with. Both XmlException and that library's XMLStreamException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse. It wraps the given XMLInputStream so that its events are checked
          // against this document type as they are read, and hands the wrapped stream back.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private to block instantiation; every member of this Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
