/*
 * Describes a request that carries one AttachmentID element on top of what the shared Request type
 * declares. The identifier can be read and written as a BigDecimal through getAttachmentID and
 * setAttachmentID. It can also be handled as the schema-typed TypeDbGuid object through
 * xgetAttachmentID and xsetAttachmentID. Both pairs act on the same element, so a value set
 * through one pair is read back through the other. Instances come from the nested Factory, which
 * binds every create, parse and validating-stream call to this interface's type.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Data transport object for a Reference Attachment Display URL Request
 *
 * This is a complex type.
 */
public interface GetReferenceAttachmentDisplayURLRequest extends Request
{
    /**
     * Resolved from the same type system name as the attachment response types, with this
     * request's own handle. Every Factory method below passes this object to the loader, so the
     * handle decides which schema type requests are created and parsed as.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(GetReferenceAttachmentDisplayURLRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getreferenceattachmentdisplayurlrequestae1btype");
    
    /**
     * Gets the "AttachmentID" element
     */
    java.math.BigDecimal getAttachmentID();
    
    /**
     * Gets (as xml) the "AttachmentID" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetAttachmentID();
    
    /**
     * Sets the "AttachmentID" element
     */
    void setAttachmentID(java.math.BigDecimal attachmentID);
    
    /**
     * Sets (as xml) the "AttachmentID" element
     */
    void xsetAttachmentID(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid attachmentID);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts without an AttachmentID value. Because no isSet or unset is declared for that
         * element, setAttachmentID or xsetAttachmentID is the way to give it one. For example,
         * setAttachmentID(new BigDecimal("1001")) stores 1001 in the element, getAttachmentID then
         * returns 1001, and xgetAttachmentID returns a TypeDbGuid that holds the same text.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        /**
         * Like the no-argument form, except that the given options go to the loader with the
         * request type.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.lang.String xmlAsString) throws XmlException {
          // Binds the string's content to the request type and casts the result. A caller can then
          // read the identifier with getAttachmentID as a BigDecimal, or with xgetAttachmentID as
          // the typed XML value.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options are handed to the loader unchanged, so settings such as an error listener
          // shape how parse problems are reported.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and binds its content to the request type. An I/O failure raises
          // IOException, and bad XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the request content from the URL. Network or read errors surface as
          // IOException before any binding takes place.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses the request from raw bytes, whereas the Reader overloads take characters that
          // are already decoded.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes decoded characters, so any encoding named in an XML declaration is not used to
          // decode them.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Binds from a StAX reader. Only XmlException is declared, because this form opens no
          // file, URL or stream.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(org.w3c.dom.Node node) throws XmlException {
          // Binds request content from an existing DOM node. As with the StAX form, only
          // XmlException is declared.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans XMLInputStream, so XMLStreamException from that package is
          // declared alongside XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper around xis, not a request object. Events read through it are checked
          // against the request type, so the AttachmentID content can be validated while the
          // stream is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the one-argument form, with the options forwarded to the loader for that
          // validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest.type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods, each bound to
         * GetReferenceAttachmentDisplayURLRequest.type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
