/*
 * Typed XMLBeans view of a complex type naming a single transaction line through four child
 * elements: cmpCode, code, number and lineNumber. Each element has two pairs of accessors. The get
 * and set pair works with plain Java values, a String or an int. The xget and xset pair works with
 * the schema-typed XML value: TypeGeneralCode for cmpCode and code, TypeDocNumAlphaB for number
 * and XmlInt for lineNumber. The x-forms let a caller read or pass a value together with its
 * schema type rather than only its Java form. The nested Factory creates or parses instances by
 * passing the static type handle, resolved when the interface is initialized, to the thread's
 * context type loader and casting the result back.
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
 * An XML txnLineKey(@).
 *
 * This is a complex type.
 */
public interface TxnLineKey extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey newInstance() {
          // Creates an instance with none of the four child elements present; values are added
          // through the set or xset methods.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey newInstance(XmlOptions options) {
          // The caller's options go to the loader here, while the overload above passes null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string and casts the result to TxnLineKey. The cast relies on the loader
          // building an instance of the type handle it is given, and unloadable text fails with
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options variant of the string parse; nothing else differs.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(File file) throws XmlException, IOException {
          // Opening or reading the file can fail with IOException, kept separate from the
          // XmlException raised for content that doesn't load as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options; the declared exceptions match the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(URL u) throws XmlException, IOException {
          // Reads the document from the URL, so connection and read failures also come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options; the options don't change which type the result is cast to.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(InputStream is) throws XmlException, IOException {
          // Parses raw bytes and leaves the choice of character encoding to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options, with the same encoding handling as the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(Reader r) throws XmlException, IOException {
          // Parses characters that the Reader has already decoded, so the caller controls the
          // encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options; the text is still decoded by the Reader, not by the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(XMLStreamReader sr) throws XmlException {
          // Loads from a StAX reader; the signature declares XmlException only, with no separate
          // I/O error.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options, again declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(Node node) throws XmlException {
          // Reads the line key from an existing DOM node, letting a tree built elsewhere be
          // accessed through the typed getters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options; the node's content is the same input the one-argument form
          // reads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API, which declares XMLStreamException for
          // stream errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with the caller's options and the same declared exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so its events are validated against this line-key type as they are
          // read; it builds no TxnLineKey.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller options; null here matches the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.type, options );
        }
        
        /**
         * Private constructor: Factory exists only to hold static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "cmpCode" element
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "cmpCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode();
    
    /**
     * Sets the "cmpCode" element
     */
    void setCmpCode(java.lang.String cmpCode);
    
    /**
     * Sets (as xml) the "cmpCode" element
     */
    void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode);
    
    /**
     * Gets the "code" element
     */
    java.lang.String getCode();
    
    /**
     * Gets (as xml) the "code" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();
    
    /**
     * Sets the "code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "code" element
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);
    
    /**
     * Gets the "number" element
     */
    java.lang.String getNumber();
    
    /**
     * Gets (as xml) the "number" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB xgetNumber();
    
    /**
     * Sets the "number" element
     */
    void setNumber(java.lang.String number);
    
    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB number);
    
    /**
     * Gets the "lineNumber" element
     */
    int getLineNumber();
    
    /**
     * Gets (as xml) the "lineNumber" element
     */
    org.apache.xmlbeans.XmlInt xgetLineNumber();
    
    /**
     * Sets the "lineNumber" element
     */
    void setLineNumber(int lineNumber);
    
    /**
     * Sets (as xml) the "lineNumber" element
     */
    void xsetLineNumber(org.apache.xmlbeans.XmlInt lineNumber);
    
    /**
     * A static handle to the schema type for this java type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.
        typeSystemForClassLoader( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("txnlinekeyb4a7type");
}
