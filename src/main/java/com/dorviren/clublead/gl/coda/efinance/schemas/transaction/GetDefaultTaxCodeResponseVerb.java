/*
 * Binds a response verb to XML through Apache XmlBeans; its declared content is an ordered,
 * repeatable sequence of Response elements, each typed as GetDefaultTaxCodeResponse. The interface
 * adds list, array and index accessors to what ResponseVerb provides, and the static type field
 * ties it to its compiled schema type. The nested Factory creates or parses instances by passing
 * the input and that type to the context type loader and casting the result. Callers usually parse
 * a verb and then step through its Response elements by index or by list.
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
 * Response elements are addressed by a zero-based index, and the index methods expect 0 <= i <
 * sizeOfResponseArray(). In XmlBeans, getResponseList returns a list backed by the document,
 * whereas getResponseArray() returns a new array, so replacing entries in that array changes
 * nothing until the array is passed to setResponseArray. For example, with three responses,
 * insertNewResponse(1) returns an empty element at index 1 and the size becomes 4, because the old
 * entries at 1 and 2 move to 2 and 3. A later removeResponse(0) shifts every remaining entry down
 * by one again. addNewResponse always appends at the current size.
 */
public interface GetDefaultTaxCodeResponseVerb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb
{
    /**
     * The type system name is the same as the one in GetDefaultTaxCodeResponse, so this verb and
     * its element type come from one compiled schema set. Only the handle differs; it must match
     * that set exactly. Resolution happens once, at interface initialization, through this
     * interface's class loader, and it throws if the set cannot be found.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetDefaultTaxCodeResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdefaulttaxcoderesponseverb27adtype");

    /**
     * Gets a List of all "Response" elements
     */
    java.util.List<GetDefaultTaxCodeResponse> getResponseList();
    
    /**
     * Gets array of all "Response" elements
     */
    GetDefaultTaxCodeResponse[] getResponseArray();
    
    /**
     * Gets ith "Response" element
     */
    GetDefaultTaxCodeResponse getResponseArray(int i);
    
    /**
     * Returns number of "Response" element
     */
    int sizeOfResponseArray();
    
    /**
     * Sets array of all "Response" element
     */
    void setResponseArray(GetDefaultTaxCodeResponse[] responseArray);
    
    /**
     * Sets ith "Response" element
     */
    void setResponseArray(int i, GetDefaultTaxCodeResponse response);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    GetDefaultTaxCodeResponse insertNewResponse(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    GetDefaultTaxCodeResponse addNewResponse();
    
    /**
     * Removes the ith "Response" element
     */
    void removeResponse(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh verb with no Response elements yet, so sizeOfResponseArray() is 0 until
         * addNewResponse or insertNewResponse is called. The context type loader used here follows
         * the thread's context class loader and must also see the compiled schema.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        /**
         * Options go to the loader unchanged, and null is the same as calling the no-argument
         * newInstance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML string into a verb and its nested Response elements. Malformed
          // XML throws XmlException, but schema rules are not checked unless the result is
          // validated separately.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with options forwarded; null options match the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.File file) throws XmlException, IOException {
          // Loads the verb from a file; I/O errors appear as IOException and XML errors as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options forwarded as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.net.URL u) throws XmlException, IOException {
          // Retrieves the document from the URL before parsing, so connection failures appear as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes bytes, so the parser determines the encoding from the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options forwarded; load settings such as an encoding override
          // would be passed here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.Reader r) throws XmlException, IOException {
          // Characters from a Reader are already decoded, so the XML declaration's encoding has no
          // effect on reading.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(XMLStreamReader sr) throws XmlException {
          // Builds the verb from StAX events of a reader the caller has already set up. No I/O is
          // opened here, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(Node node) throws XmlException {
          // Turns an existing DOM node into this verb type, for callers that already hold a DOM
          // tree.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which is why XMLStreamException is declared in
          // addition to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream, not an instance; events pulled through it are validated against the
          // verb type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating stream with options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
