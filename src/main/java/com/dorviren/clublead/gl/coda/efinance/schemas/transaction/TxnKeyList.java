/*
 * Typed XMLBeans view of a complex type that holds a repeated sequence of key elements, each a
 * TxnKey. The nested Factory creates an empty instance or parses one from the same range of
 * sources as the other types in this package. Each call passes the static type handle to the
 * thread's context type loader and casts the result to this interface. The key accessors all
 * address one ordered sequence by position: a List view, an array, indexed get and set, insertion
 * of a new empty key at a position, appending one at the end, removal by position and a count.
 * UpdateLastPrintRequest carries an instance of this type as its keys element.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML txnKeyList(@).
 *
 * This is a complex type.
 */
public interface TxnKeyList extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList newInstance() {
          // Creates an instance with no key children, so sizeOfKeyArray reports zero until
          // addNewKey or insertNewKey adds one.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList newInstance(XmlOptions options) {
          // Same as above with the caller's options handed to the loader; the no-argument form
          // passes null in this position.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as XML and casts the result to this interface. The cast assumes the
          // loader built an instance of the type passed in, and text that can't be loaded as it
          // fails with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options overloads differ from their partners only in this last argument, so each
          // pair shares the same failure behaviour.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(File file) throws XmlException, IOException {
          // A file that can't be opened or read fails with IOException; content problems fail with
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options; as with every overload here, the fully qualified interface
          // name in the cast refers to this same TxnKeyList.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(URL u) throws XmlException, IOException {
          // Opens the URL and parses what it returns; network and read failures are reported as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with caller options; the type handle passed is always this interface's
          // static type field.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(InputStream is) throws XmlException, IOException {
          // Parses bytes from the caller's stream, with the XML parser working out the character
          // encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Stream parse with options, sharing the encoding handling of the overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(Reader r) throws XmlException, IOException {
          // Parses characters from a Reader that the caller has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(XMLStreamReader sr) throws XmlException {
          // Loads from a StAX reader, whose signature declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(Node node) throws XmlException {
          // Binds the type to an existing DOM node instead of serialized text, which lets a tree
          // built elsewhere be read through the key accessors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options; the node supplies the content and the options only tune how
          // the loader treats it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API; its stream failures are declared as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options, with the same two declared exceptions as its
          // partner.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the incoming stream so that its events are validated against this key-list type
          // as they pass through, rather than building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // The validating wrapper with the caller's options; passing null matches the
          // one-argument version.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.type, options );
        }
        
        /**
         * Private so Factory can't be instantiated; all its members are static.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets a List of "key" elements
     */
    java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey> getKeyList();
    
    /**
     * Gets array of all "key" elements
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey[] getKeyArray();
    
    /**
     * Gets ith "key" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey getKeyArray(int i);
    
    /**
     * Returns number of "key" element
     */
    int sizeOfKeyArray();
    
    /**
     * Sets array of all "key" element
     */
    void setKeyArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey[] keyArray);
    
    /**
     * Sets ith "key" element
     */
    void setKeyArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey key);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "key" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey insertNewKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "key" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey addNewKey();
    
    /**
     * Removes the ith "key" element
     */
    void removeKey(int i);
    
    /**
     * A static handle to the schema type for this java type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.
        typeSystemForClassLoader( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("txnkeylist08f5type");
}
