package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
* Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb
*
 * Automatically generated - do not modify.
*/
public interface UpdateLastPrintRequestVerb extends RequestVerb
{
    /**
     * Resolved once, when the interface is first initialized, by looking up this handle in the
     * named type system through this interface's own class loader. Both strings must match the
     * compiled schema resources shipped with these classes. If they do not match, no Factory
     * method below can build or parse this type. As an interface field it is implicitly public,
     * static and final.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateLastPrintRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("updatelastprintrequestverbdfe8type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request verb with library default options. The loader comes from the
         * thread context class loader. The schema type passed in is the one already resolved
         * above, so the object built has this type and the cast holds.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /**
         * Options are handed to the loader as given. The no-argument form passes null, which means
         * library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects a complete XML document in the string. Malformed text, or a root element whose
          // type does not fit this verb type, raises XmlException. Parsing alone does not fully
          // validate the content, so call validate() on the result when it must be checked against
          // the schema.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string form, with caller-supplied options applied to this parse only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading problems such as a missing or unreadable file raise IOException. Content that
          // is not a document of this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, so access failures surface as IOException before any
          // XML is checked.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream lets the XML parser take the character encoding from the document
          // itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the verb from StAX events. Only XmlException is declared for this source, with
          // no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the verb from an existing DOM node, such as a Document or Element, instead of
          // from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XmlBeans streaming interface, kept for existing callers. The
          // XMLStreamReader overloads take the same kind of input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the older stream form, with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Nothing is parsed here. The returned stream checks events against this verb type as
          // the caller reads them, so validation errors appear only while it is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating stream above, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "request" element
     */
    java.util.List<UpdateLastPrintRequest> getRequestList();
    
    /**
     * Gets array of all "request" elements
     */
    UpdateLastPrintRequest[] getRequestArray();
    
    /**
     * Gets ith "request" element
     */
    UpdateLastPrintRequest getRequestArray(int i);
    
    /**
     * Returns number of "request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "request" element
     */
    void setRequestArray(UpdateLastPrintRequest[] request);
    
    /**
     * Sets ith "request" element
     */
    void setRequestArray(int i,
        com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest request);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "request" element
     */
    UpdateLastPrintRequest insertNewRequest(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "request" element
     */
    UpdateLastPrintRequest addNewRequest();
    
    /**
     * Removes the ith "request" element
     */
    void removeRequest(int i);
}
