/*
 * Gives typed access to an XML document whose root is a single AccountResponse element: the root
 * can be read, replaced, or created empty and then filled in. The nested Factory builds or parses
 * such documents from a string, file, URL, byte stream, character reader, StAX reader, DOM node or
 * XmlBeans' own input stream. Every Factory method hands the work to the XmlBeans context type
 * loader and passes the shared static type, which ties the result to this document's schema; the
 * cast applied to each result depends on that. Overloads without an options argument pass null, so
 * the loader's defaults apply.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one AccountResponse element.
 *
 * This is a complex type.
 */
public interface AccountResponseDocument extends XmlObject
{
    /**
     * The schema type is looked up once, when the interface is initialised, from a type system
     * found through this interface's own class loader. The handle string picks the document type
     * within that system, and every Factory call below reuses this field rather than resolving it
     * again.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountResponseDocument.class.getClassLoader(), 
                                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("accountresponse1f5cdoctype");
    
    /**
     * Gets the "AccountResponse" element
     */
    AccountResponse getAccountResponse();
    
    /**
     * Sets the "AccountResponse" element
     */
    void setAccountResponse(AccountResponse accountResponse);
    
    /**
     * Appends and returns a new empty "AccountResponse" element
     */
    AccountResponse addNewAccountResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document of this type that has no root element yet; give it content with
         * addNewAccountResponse, which returns the inserted child for filling in, or with
         * setAccountResponse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument newInstance() {
          // Passing null options means the loader applies its default settings.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        /**
         * Creates the same empty document as the no-argument form, but the caller's options reach
         * the loader instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as one XML document of this type; text that is not well-formed
          // XML surfaces as XmlException and nothing is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        /**
         * The options are handed unchanged to the loader; the single-argument form above is this
         * call with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is opened and read by the loader. If it cannot be read, the failure surfaces
          // as IOException; content that is not well-formed XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Matches the file form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL's content is fetched before parsing, so access or network failures appear as
          // IOException rather than XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Matches the URL form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // This method itself does not close the stream. Bytes are decoded by the parser, so the
          // XML declaration's encoding applies.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Matches the byte-stream form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so the text encoding is fixed
          // by whoever built the Reader, not by the XML declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Matches the Reader form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Only XmlException is declared here, unlike the File, URL, stream and Reader forms, so
          // no IOException can escape this signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Matches the StAX form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed object from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Matches the DOM form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream type, which is separate from javax.xml.stream, so it
         * can also fail with that package's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Matches the XMLInputStream form above, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /**
         * Returns a stream, not a parsed document. It wraps the given input so that events are
         * checked against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, null );
        }
        
        /**
         * Wraps the input the same way as the form above, with the caller's options used during
         * validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument.type, options );
        }
        
        /**
         * Factory is final and this is its only constructor, so it can neither be subclassed nor
         * instantiated; its static methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
