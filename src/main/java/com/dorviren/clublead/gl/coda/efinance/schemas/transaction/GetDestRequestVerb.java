/*
 * Binds a request verb to XML through Apache XmlBeans; its declared content is an ordered,
 * repeatable sequence of Request elements, each typed as GetRequest. The interface adds indexed,
 * array and list access to what RequestVerb provides, and the static type field ties it to a
 * compiled schema type. The nested Factory builds or parses instances by giving its input and that
 * type to the context type loader and casting the result to this interface. A caller typically
 * creates a verb, adds Request elements with addNewRequest, fills each one in and then serializes
 * the verb.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Request elements keep document order and are addressed by a zero-based index, with 0 <= i <
 * sizeOfRequestArray() for the get, set and remove methods. getRequestList gives a document-backed
 * list, while getRequestArray() gives a separate array that has to be written back with
 * setRequestArray before the document changes. For example, with two requests, addNewRequest
 * returns an empty element at index 2, so the size is 3. removeRequest(1) then leaves two
 * requests, and the one that had been at 2 is now at 1.
 */
public interface GetDestRequestVerb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb
{
    /**
     * The schema type is resolved from the same compiled type system name used by the tax-code
     * response types, using a handle specific to this verb. The lookup runs once, at interface
     * initialization, through this interface's class loader, and it throws if the compiled set is
     * not visible there.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetDestRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdestrequestverb4c12type");

    /**
     * Gets a List of all "Request" elements
     */
    java.util.List<GetRequest> getRequestList();
    
    /**
     * Gets array of all "Request" elements
     */
    GetRequest[] getRequestArray();
    
    /**
     * Gets ith "Request" element
     */
    GetRequest getRequestArray(int i);
    
    /**
     * Returns number of "Request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "Request" element
     */
    void setRequestArray(GetRequest[] requestArray);
    
    /**
     * Sets ith "Request" element
     */
    void setRequestArray(int i, GetRequest request);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    GetRequest insertNewRequest(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    GetRequest addNewRequest();
    
    /**
     * Removes the ith "Request" element
     */
    void removeRequest(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a verb with no Request elements; at least one should be added with addNewRequest
         * before the verb is serialized. The context type loader, which is based on the thread's
         * context class loader, must resolve this type too.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        /**
         * Forwards the options unchanged; null behaves exactly like the no-argument newInstance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.lang.String xmlAsString) throws XmlException {
          // Parses an XML string into a verb with its Request elements. Malformed input throws
          // XmlException, but schema constraints are not enforced unless the result is validated.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.File file) throws XmlException, IOException {
          // Parses a file; file access problems raise IOException and XML problems raise
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.net.URL u) throws XmlException, IOException {
          // Downloads from the URL before parsing, so network failures show up as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.InputStream is) throws XmlException, IOException {
          // Works on raw bytes, so the encoding is taken from the document rather than given by
          // the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.Reader r) throws XmlException, IOException {
          // The Reader already supplies decoded characters, so any encoding named in the XML
          // declaration is not used for reading.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(XMLStreamReader sr) throws XmlException {
          // Builds the verb from an existing StAX reader's events; only XmlException is declared
          // because no input is opened here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(Node node) throws XmlException {
          // Converts a DOM node already held by the caller into this verb type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads the XmlBeans XMLInputStream API, which is why XMLStreamException is declared
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Produces a stream whose events are validated against this verb type as they are read,
          // instead of producing an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating stream with options forwarded.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
