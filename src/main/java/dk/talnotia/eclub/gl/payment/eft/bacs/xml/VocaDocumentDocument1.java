/*
 * An XML document type.
 * Localname: VocaDocument
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one VocaDocument(@) element.
 *
 * This is a complex type.
 */
public interface VocaDocumentDocument1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor for the document form: the outer wrapper whose single child is the VocaDocument
     * element. It is resolved once, through this interface's class loader, from the same type
     * system name used by ServiceLicenseInformationType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VocaDocumentDocument1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("vocadocument2e2bdoctype");
    
    /**
     * Gets the "VocaDocument" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument getVocaDocument();
    
    /**
     * Sets the "VocaDocument" element
     */
    void setVocaDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument vocaDocument);
    
    /**
     * Appends and returns a new empty "VocaDocument" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument addNewVocaDocument();
    
    /**
     * An XML VocaDocument(@).
     *
     * This is a complex type.
     */
    public interface VocaDocument extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Descriptor for the content of the VocaDocument element itself, which is distinct from
         * the document descriptor above. Instances typed by it hold the Data child that is reached
         * through getData, setData and addNewData.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VocaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("vocadocument28adelemtype");
        
        /**
         * Gets the "Data" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data getData();
        
        /**
         * Sets the "Data" element
         */
        void setData(dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data data);
        
        /**
         * Appends and returns a new empty "Data" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data addNewData();
        
        /**
         * An XML Data(@).
         *
         * This is a complex type.
         */
        public interface Data extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Descriptor for the Data element nested inside VocaDocument, whose content is a
             * single Document child of DocumentType. It is the innermost level of the chain:
             * document, then VocaDocument, then Data, then Document.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Data.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("datad883elemtype");
            
            /**
             * Gets the "Document" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType getDocument();
            
            /**
             * Sets the "Document" element
             */
            void setDocument(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType document);
            
            /**
             * Appends and returns a new empty "Document" element
             */
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType addNewDocument();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Data's Factory offers only newInstance and no parse overloads. A Data value is
                 * therefore obtained either by navigating a parsed document, by addNewData on a
                 * VocaDocument, or by creating it empty here and passing it to setData.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data newInstance() {
                  // Creates an empty Data that is not attached to any VocaDocument. It has no
                  // Document child until setDocument or addNewDocument supplies one.
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Options form of Data creation. Null behaves exactly like the no-argument form,
                 * which forwards null itself.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Each nesting level has its own private-constructor Factory bound to its own type
                 * field. As a result, Data.Factory, VocaDocument.Factory and the outer Factory
                 * each create a different schema type.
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
             * Creates standalone VocaDocument content with no Data child and no enclosing
             * document. By contrast, calling addNewVocaDocument on a document from the outer
             * Factory yields an element already placed inside that document.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of VocaDocument creation. Null is equivalent to the no-argument form.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1.VocaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Not instantiable; VocaDocument.Factory offers only static creation methods.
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
         * Entry point for building a document from scratch, and the returned document starts
         * empty. A full tree is built in order: addNewVocaDocument on the document, addNewData on
         * the result, then addNewDocument on that Data, with each call returning the new child to
         * fill next.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options form of document creation. Null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML whose root is the VocaDocument element and returns the document
          // wrapper, not the element itself. The payload is then reached by
          // getVocaDocument().getData().getDocument().
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As with the other overload pairs, this differs from parse(String) only through the
          // options given. Null options make the two identical.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing it. IOException covers a missing or unreadable file, and
          // XmlException covers malformed XML.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options. Null options match parse(File).
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL variant opens the resource itself, so network or resource failures arrive as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are handed to the parser, which determines the encoding itself, normally
          // from the XML declaration.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the supplied Reader, so its charset, not the
          // declared encoding, governs how the text was read.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX variant declares only XmlException, because the reader is already open and
          // nothing is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node tree instead of from text.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the older stream API. It can also raise that API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the older stream variant. Null options match the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that validates its events against the
          // document type; the document itself is not parsed here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper. Null falls back to the library defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Not instantiable; the outer Factory, like the nested ones, exists only for its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
