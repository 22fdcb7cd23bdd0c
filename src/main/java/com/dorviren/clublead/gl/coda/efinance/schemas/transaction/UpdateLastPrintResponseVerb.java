package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
* Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb
*
 * Automatically generated - do not modify.
*/
public interface UpdateLastPrintResponseVerb extends ResponseVerb
{
    /**
     * Resolved once, when this interface is initialized, from the same type system as the request
     * verb and the single response type. The handle must name this verb type there, or the
     * factories below cannot create or parse it. Lookup goes through this interface's own class
     * loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateLastPrintResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("updatelastprintresponseverb2e4ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty verb holding no response elements. Use addNewResponse() or
         * insertNewResponse(int) to add them in document order.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /**
         * The options object is passed straight to the loader. The no-argument version passes
         * null, which selects library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a full XML document whose root must fit this verb type, otherwise XmlException
          // is raised. Parsing does not fully validate the nested response elements, so call
          // validate() when the content has to be checked.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the plain string parse, with options for this call only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A missing or unreadable file raises IOException. Text that is not a document of this
          // verb type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Network or access failures while reading the URL surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser reads raw bytes and takes the character encoding from the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the byte stream parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so an encoding named in the document's
          // declaration does not affect decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events to build the verb. Only XmlException is declared for this input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the verb from a DOM node already in memory, such as a Document or Element.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XmlBeans stream interface. The XMLStreamReader overloads cover the
          // same input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the older stream parse, with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream instead of a parsed verb. Each event is checked against this verb
          // type as it is read, so failures show up while the caller consumes it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating stream above, with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "response" element
     */
    java.util.List<UpdateLastPrintResponse> getResponseList();
    
    /**
     * Gets array of all "response" elements
     */
    UpdateLastPrintResponse[] getResponseArray();
    
    /**
     * Gets ith "response" element
     */
    UpdateLastPrintResponse getResponseArray(int i);
    
    /**
     * Returns number of "response" element
     */
    int sizeOfResponseArray();
    
    /**
     * Sets array of all "response" element
     */
    void setResponseArray(UpdateLastPrintResponse[] response);
    
    /**
     * Sets ith "response" element
     */
    void setResponseArray(int i,
        com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse response);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "response" element
     */
    UpdateLastPrintResponse insertNewResponse(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "response" element
     */
    UpdateLastPrintResponse addNewResponse();
    
    /**
     * Removes the ith "response" element
     */
    void removeResponse(int i);
}
