/*
 * Represents a request element that extends the common ServiceRequest type and may carry four
 * optional child elements: Get, SummariseObjectUsage, GetReferenceAttachmentDisplayURL and
 * ValidateReferenceAttachment. Each child has its own request-verb type. Every child offers the
 * same five operations: read it, test whether it is present with isSet, replace it with set,
 * create an empty one with addNew and fill it in place, or remove it with unset.
 * AttachmentRequestDocument holds one of these requests as its root element. The Factory creates
 * or parses bare requests through the context type loader, using the shared type field.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

/**
 * An XML AttachmentRequest.
 *
 * This is a complex type.
 */
public interface AttachmentRequest extends com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest
{
    /**
     * Looked up in the same schema type system as the attachment list and document types, through
     * this interface's class loader, when the interface is first initialized. The handle selects
     * the request type itself. That handle differs from the one AttachmentRequestDocument uses, so
     * the request content and the document that wraps it are separate schema types. Every Factory
     * method below relies on this field to tell the loader what kind of object to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AttachmentRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentrequeste5fdtype");
    
    /**
     * Gets the "Get" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb getGet();
    
    /**
     * True if has "Get" element
     */
    public boolean isSetGet();
    
    /**
     * Sets the "Get" element
     */
    public void setGet(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb get);
    
    /**
     * Appends and returns a new empty "Get" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb addNewGet();
    
    /**
     * Unsets the "Get" element
     */
    public void unsetGet();
    
    /**
     * Gets the "SummariseObjectUsage" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb getSummariseObjectUsage();
    
    /**
     * True if has "SummariseObjectUsage" element
     */
    public boolean isSetSummariseObjectUsage();
    
    /**
     * Sets the "SummariseObjectUsage" element
     */
    public void setSummariseObjectUsage(com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb summariseObjectUsage);
    
    /**
     * Appends and returns a new empty "SummariseObjectUsage" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb addNewSummariseObjectUsage();
    
    /**
     * Unsets the "SummariseObjectUsage" element
     */
    public void unsetSummariseObjectUsage();
    
    /**
     * Gets the "GetReferenceAttachmentDisplayURL" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb getGetReferenceAttachmentDisplayURL();
    
    /**
     * True if has "GetReferenceAttachmentDisplayURL" element
     */
    public boolean isSetGetReferenceAttachmentDisplayURL();
    
    /**
     * Sets the "GetReferenceAttachmentDisplayURL" element
     */
    public void setGetReferenceAttachmentDisplayURL(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb getReferenceAttachmentDisplayURL);
    
    /**
     * Appends and returns a new empty "GetReferenceAttachmentDisplayURL" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb addNewGetReferenceAttachmentDisplayURL();
    
    /**
     * Unsets the "GetReferenceAttachmentDisplayURL" element
     */
    public void unsetGetReferenceAttachmentDisplayURL();
    
    /**
     * Gets the "ValidateReferenceAttachment" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb getValidateReferenceAttachment();
    
    /**
     * True if has "ValidateReferenceAttachment" element
     */
    public boolean isSetValidateReferenceAttachment();
    
    /**
     * Sets the "ValidateReferenceAttachment" element
     */
    public void setValidateReferenceAttachment(com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb validateReferenceAttachment);
    
    /**
     * Appends and returns a new empty "ValidateReferenceAttachment" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb addNewValidateReferenceAttachment();
    
    /**
     * Unsets the "ValidateReferenceAttachment" element
     */
    public void unsetValidateReferenceAttachment();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request with none of the four verb elements yet. A caller normally
         * follows it with one of the addNew methods and then fills in the returned verb. Null
         * options mean the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Creates an empty request, like the form above, but lets the caller's options shape the
         * new instance.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of the request type using default options. Malformed
          // text raises XmlException. The cast succeeds only if the loader returns an object
          // implementing this interface.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses a string, like the form above, but applies the caller's options to this parse
         * only.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the request from a file on disk. Errors opening or reading the file raise
          // IOException; errors in the XML raise XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Parses a file with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL before parsing it, so connection or read problems
          // show up as IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Parses from a URL with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes raw bytes, letting the parser work out the encoding from the XML declaration
          // or byte order mark.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Parses a byte stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes characters that are already decoded; any encoding named inside the XML does
          // not affect how the text is read.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Parses a character stream with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the request from events pulled off an existing StAX reader, rather than from
          // text.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Parses StAX input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the request from the content of a DOM node that is already in memory.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Parses DOM input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream; stream-level problems arrive as that library's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * Parses XMLInputStream input with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no request object. It returns a stream whose events are checked against the
          // request type while a consumer reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Returns the validating stream with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
