/*
 * Defines the XMLBeans interface for a response element whose one child, "keys", holds a
 * TxnKeyList, building on the common Response type. The nested Factory class creates, parses or
 * validates instances. Each Factory method sends its input to XmlBeans.getContextTypeLoader()
 * together with the schema type held in the type field, then casts the result to this interface.
 * Every one-argument overload passes null options, which means library defaults, while the
 * two-argument overload passes the caller's XmlOptions unchanged. The getKeys, setKeys and
 * addNewKeys accessors are the only instance members declared here beyond those inherited from
 * Response.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
* Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse
*
 * Automatically generated - do not modify.
*/
public interface UpdateLastPrintResponse extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Response
{
    /**
     * Interface fields are implicitly public, static and final, so this lookup runs once, when the
     * interface is initialised. It loads the named compiled type system through this interface's
     * own class loader and then resolves the handle for this element's type. Every Factory method
     * below passes this value, so a change to either string retargets all of them at once.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateLastPrintResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("updatelastprintresponse6aabtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type with default options; nothing is parsed and
         * no input is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse newInstance() {
          // The loader returns a plain XmlObject, and the cast to this interface depends on the
          // loader building the object for the type passed in.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, but the caller's XmlOptions go to the loader
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options are passed to the loader unchanged; this method does not copy or check
          // them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held in a string as this type. A failure to parse
          // surfaces as the declared XmlException; no IOException is declared because the text is
          // already in memory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the string parse above, with the caller's options in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file as this type. IOException covers failures to read the
          // file, and XmlException covers failures to parse it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the file parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the given URL and parses it as this type; both I/O failures
          // and parse failures are declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the URL parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the document from a byte stream, so the parser works out the character encoding
          // rather than the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the byte-stream parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader, where the text is already decoded, so any encoding
          // named in the XML declaration does not drive decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the Reader parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from a StAX XMLStreamReader. Only XmlException is
          // declared here, because the reader handles its own I/O.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the StAX parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of raw text, so no I/O exception
          // can arise.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the DOM parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type, which is marked deprecated. Besides
          // XmlException it declares that library's own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Behaves like the XMLInputStream parse above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and checks its content against this type,
          // instead of building an object. For that reason this method has no cast, unlike the
          // other Factory methods.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Behaves like the validating-stream method above, with the caller's options passed
          // through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse.type, options );
        }
        
        /**
         * The private constructor means Factory can never be instantiated, so its static methods
         * are the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "keys" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList getKeys();
    
    /**
     * Sets the "keys" element
     */
    void setKeys(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList keys);
    
    /**
     * Appends and returns a new empty "keys" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList addNewKeys();
}
