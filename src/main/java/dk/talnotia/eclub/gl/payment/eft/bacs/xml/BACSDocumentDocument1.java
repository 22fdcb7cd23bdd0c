/*
 * An XML document type.
 * Localname: BACSDocument
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one BACSDocument(@) element.
 *
 * This is a complex type.
 */
public interface BACSDocumentDocument1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, resolved once from the named type system through this
     * interface's class loader. Because this is a document type, the Factory's parse methods
     * expect a root element named BACSDocument. Other root elements are refused with XmlException
     * rather than being read as a BACSDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BACSDocumentDocument1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("bacsdocumentee23doctype");
    
    /**
     * Gets the "BACSDocument" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument getBACSDocument();
    
    /**
     * Sets the "BACSDocument" element
     */
    void setBACSDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument bacsDocument);
    
    /**
     * Appends and returns a new empty "BACSDocument" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument addNewBACSDocument();
    
    /**
     * An XML BACSDocument(@).
     *
     * This is a complex type.
     */
    public interface BACSDocument extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type for the BACSDocument element's content, resolved from the same type system.
         * The element holds a single Data child. Code building a document has to go through
         * addNewBACSDocument on the document before it can call addNewData on the returned
         * element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BACSDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("bacsdocument39adelemtype");
        
        /**
         * Gets the "Data" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data getData();
        
        /**
         * Sets the "Data" element
         */
        void setData(dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data data);
        
        /**
         * Appends and returns a new empty "Data" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data addNewData();
        
        /**
         * An XML Data(@).
         *
         * This is a complex type.
         */
        public interface Data extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type for Data, whose ARUDD, ARUCS and MessagingAdvices children are each
             * optional. For example, a Data just returned by addNewData reports false from all
             * three isSet methods. After addNewARUDD, isSetARUDD is true while the other two stay
             * false. A later unsetARUDD makes it false again.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Data.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("datae983elemtype");
            
            /**
             * Gets the "ARUDD" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD getARUDD();
            
            /**
             * True if has "ARUDD" element
             */
            boolean isSetARUDD();
            
            /**
             * Sets the "ARUDD" element
             */
            void setARUDD(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD arudd);
            
            /**
             * Appends and returns a new empty "ARUDD" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD addNewARUDD();
            
            /**
             * Unsets the "ARUDD" element
             */
            void unsetARUDD();
            
            /**
             * Gets the "ARUCS" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS getARUCS();
            
            /**
             * True if has "ARUCS" element
             */
            boolean isSetARUCS();
            
            /**
             * Sets the "ARUCS" element
             */
            void setARUCS(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS arucs);
            
            /**
             * Appends and returns a new empty "ARUCS" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS addNewARUCS();
            
            /**
             * Unsets the "ARUCS" element
             */
            void unsetARUCS();
            
            /**
             * Gets the "MessagingAdvices" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices getMessagingAdvices();
            
            /**
             * True if has "MessagingAdvices" element
             */
            boolean isSetMessagingAdvices();
            
            /**
             * Sets the "MessagingAdvices" element
             */
            void setMessagingAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices messagingAdvices);
            
            /**
             * Appends and returns a new empty "MessagingAdvices" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices addNewMessagingAdvices();
            
            /**
             * Unsets the "MessagingAdvices" element
             */
            void unsetMessagingAdvices();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Data's Factory only creates empty instances and has no parse methods. Data read
                 * from XML therefore always comes through the document-level parse, reached
                 * through getBACSDocument and then getData.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data newInstance() {
                  // The nested Data schema type is passed, so the cast yields Data rather than the
                  // outer document interface.
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Empty Data with caller options forwarded. Null matches the no-argument overload.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Private constructor, so only the static methods of this Factory are used.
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
             * Creates a standalone empty BACSDocument element content with no Data child. getData
             * returns nothing useful until setData or addNewData supplies one.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same empty element content, with caller options forwarded to the loader.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private constructor, so this Factory is never instantiated.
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
         * Starts a new empty document. A full build follows the nesting in order: call
         * addNewBACSDocument, then addNewData on its result, then one of the addNew methods for
         * ARUDD, ARUCS or MessagingAdvices on the Data. Each step needs the parent returned by the
         * step before it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 newInstance() {
          // The thread's context loader builds the instance, while the explicitly passed document
          // type fixes what is created. The cast to BACSDocumentDocument1 relies on that.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty document, with caller options forwarded. Null gives library defaults, as in
         * the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options passed through for this call only.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched from the URL before parsing, so network or access failures
         * surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes go to the XML parser, which works out the character encoding from them, unlike
         * the Reader overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters are already decoded, so an encoding in the XML declaration does not
         * change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The supplied stream reader handles reading, so only XmlException is declared here and no
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Stream-reader parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node rather than text. The node must still carry a
         * BACSDocument root for the parse to succeed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory to static methods only, so documents come solely
         * from newInstance or parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
