/*
 * An XML document type.
 * Localname: From
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01;


/**
 * A document containing one From(@) element.
 *
 * This is a complex type.
 */
public interface FromDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the wrapping document, resolved once when the interface is initialized: the
     * named type system is loaded through this interface's own class loader and the handle is
     * looked up in it. Every Factory method below passes this value, so each object it creates or
     * parses is bound to this document type. If the type system can't be found on that loader,
     * class initialization fails and no member of the interface can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FromDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("fromafc3doctype");
    
    /**
     * Gets the "From" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From getFrom();
    
    /**
     * Sets the "From" element
     */
    void setFrom(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From from);
    
    /**
     * Appends and returns a new empty "From" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From addNewFrom();
    
    /**
     * An XML From(@).
     *
     * This is a complex type.
     */
    public interface From extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the From element's content, resolved the same way as the document type
         * but under its own handle. The nested Factory passes this value, so it yields bare From
         * values and not whole documents that wrap a From element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(From.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoiceackv201").resolveHandle("from70adelemtype");
        
        /**
         * Gets the "PartyId" element
         */
        java.lang.String getPartyId();
        
        /**
         * Gets (as xml) the "PartyId" element
         */
        org.apache.xmlbeans.XmlString xgetPartyId();
        
        /**
         * True if has "PartyId" element
         */
        boolean isSetPartyId();
        
        /**
         * Sets the "PartyId" element
         */
        void setPartyId(java.lang.String partyId);
        
        /**
         * Sets (as xml) the "PartyId" element
         */
        void xsetPartyId(org.apache.xmlbeans.XmlString partyId);
        
        /**
         * Unsets the "PartyId" element
         */
        void unsetPartyId();
        
        /**
         * Gets the "Role" element
         */
        java.lang.String getRole();
        
        /**
         * Gets (as xml) the "Role" element
         */
        org.apache.xmlbeans.XmlString xgetRole();
        
        /**
         * True if has "Role" element
         */
        boolean isSetRole();
        
        /**
         * Sets the "Role" element
         */
        void setRole(java.lang.String role);
        
        /**
         * Sets (as xml) the "Role" element
         */
        void xsetRole(org.apache.xmlbeans.XmlString role);
        
        /**
         * Unsets the "Role" element
         */
        void unsetRole();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty From value, not attached to any document, through the thread's
             * context type loader. Fill PartyId and Role with the setters, then attach it to a
             * document or an acknowledgement with the matching setter.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Works like newInstance(), but hands the options to the type loader, where they can
             * change how the instance is built. Passing null behaves the same as the form without
             * arguments.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps Factory a holder of static methods only.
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
         * Builds an empty document of this type, again through the context type loader. The root
         * From element has to be added with addNewFrom or setFrom before the document carries any
         * content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with load options passed through to the type loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML text into this document type, using the type argument to tell the
          // loader what kind of result is expected. Malformed input raises XmlException instead of
          // returning a partial object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options, for example to ask the loader for a different parsing
          // behaviour; null options match the plain overload.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Failures to read it surface as IOException, while content
          // that can't be parsed raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it, so network or access errors appear as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the bytes read from the stream, leaving the loader to detect the character
          // encoding.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options, which can set things such as the character encoding the
          // loader should assume.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the reader, so no encoding detection takes
          // part.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's events, starting at its current position.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node, such as a whole DOM document or a
          // single element.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLInputStream event API that XMLBeans supports for backward
          // compatibility.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given event stream in one that checks the events against this document type
          // as they are read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
