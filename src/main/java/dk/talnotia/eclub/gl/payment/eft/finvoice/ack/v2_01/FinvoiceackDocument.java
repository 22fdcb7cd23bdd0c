/*
 * An XML document type.
 * Localname: Finvoiceack
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01;


/**
 * A document containing one Finvoiceack(@) element.
 *
 * This is a complex type.
 */
public interface FinvoiceackDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document. The named type system is resolved through this
     * interface's class loader, and the cast narrows the resolved handle to a SchemaType. As a
     * static field of an interface, it is set once, when the interface is first initialized, and
     * every Factory method below passes it to the loader. The compiled schema resources must
     * therefore be on that class loader's path, or the first use of this interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FinvoiceackDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("finvoiceackcce9doctype");
    
    /**
     * Gets the "Finvoiceack" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack getFinvoiceack();
    
    /**
     * Sets the "Finvoiceack" element
     */
    void setFinvoiceack(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack finvoiceack);
    
    /**
     * Appends and returns a new empty "Finvoiceack" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack addNewFinvoiceack();
    
    /**
     * An XML Finvoiceack(@).
     *
     * This is a complex type.
     */
    public interface Finvoiceack extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the root element, resolved from the same type system as the document
         * type. An instance has one Acknowledgement child, which has no isSet or unset pair. It
         * may also have a Version attribute, and isSetVersion separates a missing attribute from
         * an empty one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Finvoiceack.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("finvoiceack13e7elemtype");
        
        /**
         * Gets the "Acknowledgement" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement getAcknowledgement();
        
        /**
         * Sets the "Acknowledgement" element
         */
        void setAcknowledgement(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement acknowledgement);
        
        /**
         * Appends and returns a new empty "Acknowledgement" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement addNewAcknowledgement();
        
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
         * An XML Acknowledgement(@).
         *
         * This is a complex type.
         */
        public interface Acknowledgement extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of the Acknowledgement element, from the same type system. It holds a
             * repeating From element, reached as a list or by index, and optional MessageData and
             * Reason children. Before reading MessageData or Reason, callers should check
             * isSetMessageData or isSetReason, since either may be missing from a parsed
             * acknowledgement.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Acknowledgement.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("acknowledgement6d3delemtype");
            
            /**
             * Gets a List of "From" elements
             */
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From> getFromList();
            
            /**
             * Gets array of all "From" elements
             * @deprecated
             */
            @Deprecated
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[] getFromArray();
            
            /**
             * Gets ith "From" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From getFromArray(int i);
            
            /**
             * Returns number of "From" element
             */
            int sizeOfFromArray();
            
            /**
             * Sets array of all "From" element
             */
            void setFromArray(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[] fromArray);
            
            /**
             * Sets ith "From" element
             */
            void setFromArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From from);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "From" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From insertNewFrom(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "From" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From addNewFrom();
            
            /**
             * Removes the ith "From" element
             */
            void removeFrom(int i);
            
            /**
             * Gets the "MessageData" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData getMessageData();
            
            /**
             * True if has "MessageData" element
             */
            boolean isSetMessageData();
            
            /**
             * Sets the "MessageData" element
             */
            void setMessageData(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData messageData);
            
            /**
             * Appends and returns a new empty "MessageData" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData addNewMessageData();
            
            /**
             * Unsets the "MessageData" element
             */
            void unsetMessageData();
            
            /**
             * Gets the "Reason" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason getReason();
            
            /**
             * True if has "Reason" element
             */
            boolean isSetReason();
            
            /**
             * Sets the "Reason" element
             */
            void setReason(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason reason);
            
            /**
             * Appends and returns a new empty "Reason" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason addNewReason();
            
            /**
             * Unsets the "Reason" element
             */
            void unsetReason();
            
            /**
             * An XML MessageData(@).
             *
             * This is a complex type.
             */
            public interface MessageData extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Schema type of MessageData, from the same type system. MessageId and Timestamp
                 * are both optional, and both are plain strings, so the code does no date parsing
                 * or format check on Timestamp; callers that need a time value must parse and
                 * check it themselves.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("messagedata872aelemtype");
                
                /**
                 * Gets the "MessageId" element
                 */
                java.lang.String getMessageId();
                
                /**
                 * Gets (as xml) the "MessageId" element
                 */
                org.apache.xmlbeans.XmlString xgetMessageId();
                
                /**
                 * True if has "MessageId" element
                 */
                boolean isSetMessageId();
                
                /**
                 * Sets the "MessageId" element
                 */
                void setMessageId(java.lang.String messageId);
                
                /**
                 * Sets (as xml) the "MessageId" element
                 */
                void xsetMessageId(org.apache.xmlbeans.XmlString messageId);
                
                /**
                 * Unsets the "MessageId" element
                 */
                void unsetMessageId();
                
                /**
                 * Gets the "Timestamp" element
                 */
                java.lang.String getTimestamp();
                
                /**
                 * Gets (as xml) the "Timestamp" element
                 */
                org.apache.xmlbeans.XmlString xgetTimestamp();
                
                /**
                 * True if has "Timestamp" element
                 */
                boolean isSetTimestamp();
                
                /**
                 * Sets the "Timestamp" element
                 */
                void setTimestamp(java.lang.String timestamp);
                
                /**
                 * Sets (as xml) the "Timestamp" element
                 */
                void xsetTimestamp(org.apache.xmlbeans.XmlString timestamp);
                
                /**
                 * Unsets the "Timestamp" element
                 */
                void unsetTimestamp();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates an empty, detached MessageData through the thread's context type
                     * loader, with default options. Nested types offer only newInstance and no
                     * parse, so reading XML means parsing a whole FinvoiceackDocument and then
                     * walking down to this element.
                     */
                    public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData newInstance() {
                      return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * Same as above, but with caller options in place of the defaults.
                     */
                    public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML Reason(@).
             *
             * This is a complex type.
             */
            public interface Reason extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Schema type of the Reason element, from the same type system. Code is an
                 * optional string. Text repeats, so a reason may carry zero or more lines, which
                 * are read through getTextList or by index up to sizeOfTextArray.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Reason.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("reason4c2delemtype");
                
                /**
                 * Gets the "Code" element
                 */
                java.lang.String getCode();
                
                /**
                 * Gets (as xml) the "Code" element
                 */
                org.apache.xmlbeans.XmlString xgetCode();
                
                /**
                 * True if has "Code" element
                 */
                boolean isSetCode();
                
                /**
                 * Sets the "Code" element
                 */
                void setCode(java.lang.String code);
                
                /**
                 * Sets (as xml) the "Code" element
                 */
                void xsetCode(org.apache.xmlbeans.XmlString code);
                
                /**
                 * Unsets the "Code" element
                 */
                void unsetCode();
                
                /**
                 * Gets a List of "Text" elements
                 */
                java.util.List<java.lang.String> getTextList();
                
                /**
                 * Gets array of all "Text" elements
                 * @deprecated
                 */
                @Deprecated
                java.lang.String[] getTextArray();
                
                /**
                 * Gets ith "Text" element
                 */
                java.lang.String getTextArray(int i);
                
                /**
                 * Gets (as xml) a List of "Text" elements
                 */
                java.util.List<org.apache.xmlbeans.XmlString> xgetTextList();
                
                /**
                 * Gets (as xml) array of all "Text" elements
                 * @deprecated
                 */
                @Deprecated
                org.apache.xmlbeans.XmlString[] xgetTextArray();
                
                /**
                 * Gets (as xml) ith "Text" element
                 */
                org.apache.xmlbeans.XmlString xgetTextArray(int i);
                
                /**
                 * Returns number of "Text" element
                 */
                int sizeOfTextArray();
                
                /**
                 * Sets array of all "Text" element
                 */
                void setTextArray(java.lang.String[] textArray);
                
                /**
                 * Sets ith "Text" element
                 */
                void setTextArray(int i, java.lang.String text);
                
                /**
                 * Sets (as xml) array of all "Text" element
                 */
                void xsetTextArray(org.apache.xmlbeans.XmlString[] textArray);
                
                /**
                 * Sets (as xml) ith "Text" element
                 */
                void xsetTextArray(int i, org.apache.xmlbeans.XmlString text);
                
                /**
                 * Inserts the value as the ith "Text" element
                 */
                void insertText(int i, java.lang.String text);
                
                /**
                 * Appends the value as the last "Text" element
                 */
                void addText(java.lang.String text);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Text" element
                 */
                org.apache.xmlbeans.XmlString insertNewText(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Text" element
                 */
                org.apache.xmlbeans.XmlString addNewText();
                
                /**
                 * Removes the ith "Text" element
                 */
                void removeText(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates an empty Reason with no Code and no Text entries, through the
                     * context type loader; the cast holds because the instance is made for this
                     * element's type.
                     */
                    public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason newInstance() {
                      return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * Same creation with caller-supplied options instead of null.
                     */
                    public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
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
                 * Creates an empty Acknowledgement with no From entries and no MessageData or
                 * Reason; callers fill it with addNewFrom, addNewMessageData and addNewReason.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement newInstance() {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as above, passing caller options through.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Creates an empty root element that does not yet hold the Acknowledgement child,
             * which addNewAcknowledgement appends.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same creation with caller options.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty document with no root element. Build it top down: addNewFinvoiceack on
         * the document, then addNewAcknowledgement on the result, before setting any content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above, but with caller options, for example an error listener, instead of null
         * defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against this document type. The input is already text, so no byte
          // decoding takes place. An XmlException reports input that is not well-formed or cannot
          // be read as this type. Parsing does not run full schema validation; call validate on
          // the result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String form with caller options, which can change parsing or collect errors.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file as this document type; IOException covers a missing or
          // unreadable file, and XmlException covers bad content.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads from the URL itself, so connection or access failures reach the caller
          // as IOException, separate from XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, so the character encoding is worked out from the XML
          // itself rather than given by the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Stream form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies already decoded characters, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events of a StAX reader the caller has already created; only
          // XmlException is declared here, with no IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of raw text; no IOException is
          // declared because nothing is read from a file or stream.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type, which carries the deprecation; the
          // XMLStreamReader overloads cover the same streaming case.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed document; content read through it is
          // checked against this document type as it passes.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory method works only through the context type loader and the type field, so
         * the class needs no instance and keeps no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
