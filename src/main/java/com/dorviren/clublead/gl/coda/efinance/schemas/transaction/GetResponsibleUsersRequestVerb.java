/*
 * Groups a sequence of GetResponsibleUsersRequest elements, each named Request, under one verb
 * element that extends the common RequestVerb. The sequence can be read whole as a List or as an
 * array, one element at a time by zero-based index, and its length comes from sizeOfRequestArray.
 * It can be replaced whole or at one index, grown with addNewRequest at the end or
 * insertNewRequest at a given position, and shrunk with removeRequest. For example, starting from
 * three requests, insertNewRequest(1) leaves four, with the new empty one at index 1 and the old
 * second and third moved to 2 and 3. The nested Factory creates or parses verbs through the
 * context type loader, using the static type below.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

/**
 * An XML schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.getresponsibleusersrequestverb8aa2type.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersRequestVerb extends RequestVerb
{
    /**
     * Resolves this verb's complex type from the same named type system as the request type,
     * loaded through this interface's own class loader. Each Factory method passes it to the
     * loader, so every object that is created or parsed comes back as this verb type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetResponsibleUsersRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleusersrequestverb8aa2type");
    
    /**
     * Gets array of all "Request" elements
     */
    java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest> getRequestList();
    
    /**
     * Gets array of all "Request" elements
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[] getRequestArray();
    
    /**
     * Gets ith "Request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest getRequestArray(int i);
    
    /**
     * Returns number of "Request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "Request" element
     */
    void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[] requestArray);
    
    /**
     * Sets ith "Request" element
     */
    void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest request);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest insertNewRequest(int i);
    
    /**
     * Appends and returns a new empty "Request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest addNewRequest();
    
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
         * Starts an empty verb with zero Request elements, so sizeOfRequestArray is 0 until
         * addNewRequest or insertNewRequest adds one.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb newInstance() {
          // Null options selects the loader's defaults. The returned XmlObject is cast to the verb
          // interface before the caller sees it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader instead
         * of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a verb of this type. Ill-formed XML ends in XmlException
          // instead of a result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the verb from a file. Failing to read the file gives IOException, and bad XML
          // gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so a fetch failure surfaces as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the verb from raw bytes, with character decoding done by the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses text that the Reader has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the verb from StAX reader events. Only XmlException is declared for this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node as a verb of this type instead of parsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream, so XMLStreamException can also be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with the caller's options passed through as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream rather than a verb: the events of xis are checked against this
          // verb type while the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with the caller's options passed through as given.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory can be used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
