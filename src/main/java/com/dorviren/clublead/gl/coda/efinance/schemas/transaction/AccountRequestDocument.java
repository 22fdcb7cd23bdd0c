/*
 * Wraps an AccountRequest as the root element of a whole XML document. This lets the request be
 * created empty, parsed from text, files, URLs, streams, StAX readers or DOM nodes, and then
 * navigated with getAccountRequest. The static `type` field identifies the document type, and
 * Factory passes it to the XMLBeans context type loader for every creation, parse and
 * validating-stream call. To build a request, a caller creates the document with
 * Factory.newInstance(), calls addNewAccountRequest() and fills the returned object. To read one,
 * a caller parses the XML and calls getAccountRequest(). No unset accessor is declared, so the
 * root element can be replaced but not removed through this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one AccountRequest element.
 *
 * This is a complex type.
 */
public interface AccountRequestDocument extends XmlObject
{
    /**
     * Looked up once, at first initialisation, through this interface's class loader in the same
     * named type system as AccountRequest. Because this is the document type rather than the
     * AccountRequest type, parse calls below expect a complete document with that root element.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("accountrequestbb76doctype");
    
    /**
     * Gets the "AccountRequest" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest getAccountRequest();
    
    /**
     * Sets the "AccountRequest" element
     */
    void setAccountRequest(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest accountRequest);
    
    /**
     * Appends and returns a new empty "AccountRequest" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest addNewAccountRequest();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no root content yet; addNewAccountRequest() or setAccountRequest()
         * gives it one before it holds a request.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument newInstance() {
          // The resolved SchemaType object is passed directly, and null selects the default
          // options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument newInstance(XmlOptions options) {
          // Identical to the no-argument form except that the caller's options reach the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as a full document; XmlException signals text that is not well-formed
          // or not acceptable for the document type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Each two-argument parse differs from its twin only by forwarding the caller's options
          // instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from disk, so file access problems raise IOException alongside XmlException for
          // bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads the content behind the URL; connection or read failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads from the stream's current position, with I/O errors kept separate from content
          // errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character-based form of the stream variant, with the same two failure kinds.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader's events; only XmlException is declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Takes a DOM node, so no I/O happens in this call and only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, which also declares XMLStreamException for
          // errors raised by that stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against the document type as the caller reads
          // them, building no document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
