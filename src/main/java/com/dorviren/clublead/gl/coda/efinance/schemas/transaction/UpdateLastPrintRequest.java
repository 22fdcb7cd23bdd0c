/*
 * Typed XMLBeans view of a request type that extends the common Request type and adds one keys
 * element holding a TxnKeyList, so a single request carries an ordered list of TxnKey entries. The
 * nested Factory creates an empty request or parses one from a String, File, URL, byte stream,
 * Reader, StAX reader, DOM node or XMLInputStream. Each call passes the static type handle to the
 * thread's context type loader and casts the result. getKeys, setKeys and addNewKeys read, replace
 * or create that one keys element, whose entries are then managed through TxnKeyList's own
 * methods. The type handle names the same type system as TransactionResponseDocument, TxnKeyList
 * and TxnLineKey, so all four resolve from one type system.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML updateLastPrintRequest(@).
 *
 * This is a complex type.
 */
public interface UpdateLastPrintRequest extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Request
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest newInstance() {
          // Creates a request with no keys element; addNewKeys adds an empty TxnKeyList to fill,
          // while setKeys takes one built elsewhere.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest newInstance(XmlOptions options) {
          // Same creation with the caller's options; the no-argument form passes null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string and casts to this interface; content the loader can't load as
          // UpdateLastPrintRequest fails with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with caller options; the options overloads in this class differ from
          // their partners only in this argument.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(File file) throws XmlException, IOException {
          // A missing or unreadable file fails with IOException, apart from XmlException for
          // content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options; the declared exceptions match the one-argument version.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(URL u) throws XmlException, IOException {
          // Fetches the request from the URL, so connection and read errors also arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options; the fetched content is loaded as this same request type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(InputStream is) throws XmlException, IOException {
          // Parses bytes and lets the XML parser decide the character encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options, with encoding still left to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(Reader r) throws XmlException, IOException {
          // Parses characters already decoded by the Reader, putting the encoding in the caller's
          // hands.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options; decoding is still done by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(XMLStreamReader sr) throws XmlException {
          // StAX input; only XmlException is declared, so there is no separate I/O failure path.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options, again declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(Node node) throws XmlException {
          // Reads the request from an existing DOM node, so a tree built with DOM can be reached
          // through getKeys.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options; the node provides the content and the options tune the load.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XMLInputStream input, with stream errors declared as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options and the same two declared exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so each event is validated against this request type as it is read;
          // no request object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller options; null matches the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.type, options );
        }
        
        /**
         * Private so Factory is never instantiated; its methods are all static.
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
    
    /**
     * A static handle to the schema type for this java type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.
        typeSystemForClassLoader( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("updatelastprintrequest4a47type");
}
