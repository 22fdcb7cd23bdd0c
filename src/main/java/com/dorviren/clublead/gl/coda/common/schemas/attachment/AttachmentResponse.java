/*
 * Lets callers build, read and validate the attachment service's response body as XML through
 * XMLBeans. The interface extends ServiceResponse and declares four optional child elements: Get,
 * SummariseObjectUsage, GetReferenceAttachmentDisplayURL and ValidateReferenceAttachment. Each has
 * get, isSet, set, addNew and unset accessors, and isSet tells whether that element is present.
 * The static type field ties the interface to one compiled schema type. Every Factory method
 * passes that same type to the XMLBeans loader, so creating, parsing and stream validation all
 * work from one schema definition. Callers either start from newInstance and fill the verbs with
 * the addNew methods, or read a response through a parse overload.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceResponse;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * This is a complex type.
 */
public interface AttachmentResponse extends ServiceResponse
{
    /**
     * Resolved once, when the interface is initialised. The named type system is found through
     * this interface's own class loader, and the handle picks this complex type out of it. Every
     * Factory call passes this object to the loader, so changing the type system name or the
     * handle changes which schema type all creation and parsing binds to, or leaves them with
     * none.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(AttachmentResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("attachmentresponsee8c7type");
    
    /**
     * Gets the "Get" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponseVerb getGet();
    
    /**
     * True if has "Get" element
     */
    boolean isSetGet();
    
    /**
     * Sets the "Get" element
     */
    void setGet(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponseVerb get);
    
    /**
     * Appends and returns a new empty "Get" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponseVerb addNewGet();
    
    /**
     * Unsets the "Get" element
     */
    void unsetGet();
    
    /**
     * Gets the "SummariseObjectUsage" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponseVerb getSummariseObjectUsage();
    
    /**
     * True if has "SummariseObjectUsage" element
     */
    boolean isSetSummariseObjectUsage();
    
    /**
     * Sets the "SummariseObjectUsage" element
     */
    void setSummariseObjectUsage(com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponseVerb summariseObjectUsage);
    
    /**
     * Appends and returns a new empty "SummariseObjectUsage" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponseVerb addNewSummariseObjectUsage();
    
    /**
     * Unsets the "SummariseObjectUsage" element
     */
    void unsetSummariseObjectUsage();
    
    /**
     * Gets the "GetReferenceAttachmentDisplayURL" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponseVerb getGetReferenceAttachmentDisplayURL();
    
    /**
     * True if has "GetReferenceAttachmentDisplayURL" element
     */
    boolean isSetGetReferenceAttachmentDisplayURL();
    
    /**
     * Sets the "GetReferenceAttachmentDisplayURL" element
     */
    void setGetReferenceAttachmentDisplayURL(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponseVerb getReferenceAttachmentDisplayURL);
    
    /**
     * Appends and returns a new empty "GetReferenceAttachmentDisplayURL" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponseVerb addNewGetReferenceAttachmentDisplayURL();
    
    /**
     * Unsets the "GetReferenceAttachmentDisplayURL" element
     */
    void unsetGetReferenceAttachmentDisplayURL();
    
    /**
     * Gets the "ValidateReferenceAttachment" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponseVerb getValidateReferenceAttachment();
    
    /**
     * True if has "ValidateReferenceAttachment" element
     */
    boolean isSetValidateReferenceAttachment();
    
    /**
     * Sets the "ValidateReferenceAttachment" element
     */
    void setValidateReferenceAttachment(com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponseVerb validateReferenceAttachment);
    
    /**
     * Appends and returns a new empty "ValidateReferenceAttachment" element
     */
    com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponseVerb addNewValidateReferenceAttachment();
    
    /**
     * Unsets the "ValidateReferenceAttachment" element
     */
    void unsetValidateReferenceAttachment();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with none of the four verb elements present. Null options make
         * XMLBeans use its defaults. The loader comes from the current thread's context class
         * loader, which need not be the class loader that resolved type above.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse newInstance() {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        /**
         * The options go straight to the loader unchanged; this class reads none of them itself.
         */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.lang.String xmlAsString) throws XmlException {
          // Binds the whole string to type and casts the loader's result to this interface.
          // Malformed XML surfaces as XmlException. For example, Factory.parse(s) runs
          // loader.parse(s, type, null), which is the same call Factory.parse(s, null) makes.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Load options passed here, such as an error listener, decide how parse problems are
          // reported before the cast to this interface.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it. An IOException from opening or reading the file reaches
          // the caller as it is, apart from the XmlException thrown for bad XML.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the content from the URL before parsing. A connection or read failure arrives
          // as IOException, and a parse failure as XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes, whereas the Reader overloads below take characters that are already
          // decoded.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Because a Reader supplies characters that are already decoded, any encoding named in
          // an XML declaration is not used to decode them.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Takes content from a StAX reader instead of text or bytes. Only XmlException is
          // declared here, unlike the File, URL, InputStream and Reader forms, which also declare
          // IOException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(org.w3c.dom.Node node) throws XmlException {
          // Binds content taken from an existing DOM node. As with the StAX form, only
          // XmlException is declared.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans-specific XMLInputStream rather than StAX, so
          // XMLStreamException from that package is declared alongside XmlException.
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no object. It returns a stream that wraps xis and checks the events read
          // through it against type, so a caller can validate content while consuming it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse.type, options ); }
        
        /**
         * With the constructor private, Factory only holds static methods, and all of them bind to
         * AttachmentResponse.type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
