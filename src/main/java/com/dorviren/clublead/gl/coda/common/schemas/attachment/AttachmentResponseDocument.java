/*
 * Represents a complete XML document whose root element is AttachmentResponse, so that the complex
 * type can be created, parsed and handled as a whole document. The interface offers only get, set
 * and addNew for that root; it declares no isSet or unset for it. A typical path is
 * Factory.newInstance followed by addNewAttachmentResponse to fill in the verbs. Another is a
 * Factory.parse overload followed by getAttachmentResponse to read them. Each Factory method
 * passes this document's own type, not AttachmentResponse.type, to the XMLBeans loader.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 */
public interface AttachmentResponseDocument extends XmlObject
{
    /**
     * Uses the same type system name as AttachmentResponse.type but with a document handle. It
     * therefore describes the whole document around the root element, not the element's content.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(AttachmentResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentresponse66d7doctype");
    
    /**
     * Gets the "AttachmentResponse" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse getAttachmentResponse();
    
    /**
     * Sets the "AttachmentResponse" element
     */
    void setAttachmentResponse(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse attachmentResponse);
    
    /**
     * Appends and returns a new empty "AttachmentResponse" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse addNewAttachmentResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument newInstance() {
          // Creates a document that has no root element yet. Call addNewAttachmentResponse before
          // adding content, because until then getAttachmentResponse has no element to return.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument newInstance(XmlOptions options) {
          // The options are forwarded unchanged to the loader together with the document type.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Expects the string to be a whole document whose root element matches this document
          // type. A different root element is rejected with XmlException. This differs from
          // AttachmentResponse.Factory.parse, which binds the content to the complex type itself.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and checks its root element against the document type. File errors
          // arrive as IOException, and content errors as XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Same document-level binding for content fetched from a URL, so both network failures
          // and a wrong root element can end the call.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes into a document. A stream whose root element is not
          // AttachmentResponse fails here, not later when getAttachmentResponse is called.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes already decoded characters; the root element is checked just as in the byte and
          // string forms.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader. Only XmlException is declared, since no file,
          // URL or stream is opened here.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Binds a DOM node as a document of this type. As in the other parse forms, the loader
          // checks the content against the document type.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream, so XMLStreamException from that package is declared
          // together with XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream rather than a document. Events read through it are checked
          // against the document type, root element included.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument.type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods, each bound to
         * AttachmentResponseDocument.type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
