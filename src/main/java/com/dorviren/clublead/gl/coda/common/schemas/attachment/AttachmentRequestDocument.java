/*
 * Wraps a complete XML document whose root is a single AttachmentRequest element. It is the type
 * to use when a whole request document is built or read. To build one, create an empty document
 * with Factory.newInstance, call addNewAttachmentRequest to get the root request, and add a verb
 * to that request. To read one, parse it with a Factory method and then call getAttachmentRequest
 * to reach the request inside. setAttachmentRequest sets the root request from the value passed
 * in. The type field selects the document type from the same schema type system that
 * AttachmentRequest uses.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

/**
 * A document containing one AttachmentRequest element.
 *
 * This is a complex type.
 */
public interface AttachmentRequestDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the shared schema type system through this interface's class loader, the first
     * time the interface is initialized. The handle names the document type, not the bare request
     * type, so objects made with it represent the whole document around the AttachmentRequest
     * root. All Factory methods below pass this value to the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentrequest65eddoctype");
    
    /**
     * Gets the "AttachmentRequest" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest getAttachmentRequest();
    
    /**
     * Sets the "AttachmentRequest" element
     */
    public void setAttachmentRequest(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest attachmentRequest);
    
    /**
     * Appends and returns a new empty "AttachmentRequest" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest addNewAttachmentRequest();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. Call addNewAttachmentRequest next,
         * before any verb can be added. Null options leave the loader's defaults in place.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates an empty document, like the form above, with the caller's options shaping the
         * new instance.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole document of this type with default options. Malformed XML
          // raises XmlException. The cast expects the loader's result to implement this interface.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses a string with options that apply to this one parse.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a document from disk. A missing or unreadable file raises IOException, and bad
          // XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Parses a file with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL; network or read failures appear as IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Parses from a URL with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the encoding comes from the document itself.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Parses a byte stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads decoded characters, so the encoding in the XML declaration does not change how
          // they are read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Parses a character stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events on an existing StAX reader.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Parses StAX input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an in-memory DOM node.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Parses DOM input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from an XmlBeans XMLInputStream, which can also raise that
          // library's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * Parses XMLInputStream input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events from xis against the document type while they are
          // read, without building a document object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Returns the validating stream with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
