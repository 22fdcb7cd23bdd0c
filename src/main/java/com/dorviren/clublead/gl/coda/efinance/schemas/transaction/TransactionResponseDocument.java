/*
 * Typed XMLBeans view of an XML document whose root is the transactionResponse element, with
 * content of type TransactionResponse. The nested Factory either creates an empty document or
 * parses one from a String, File, URL, InputStream, Reader, StAX reader, DOM node or
 * XMLInputStream. For each source it offers one overload that passes null options and one that
 * passes the caller's XmlOptions. Every Factory method hands the static type handle to the loader
 * bound to the thread's context class loader, then casts the result back to this interface. The
 * handle is resolved once, when the interface is initialized, through this interface's own class
 * loader. The three accessors then read, replace or create the single root element.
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
 * An XML document type.
 * Localname: transactionResponse
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponseDocument
 */
public interface TransactionResponseDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a document of this type with no root element yet; the content appears only after
         * setTransactionResponse or addNewTransactionResponse. No options are passed, so the
         * loader's defaults apply.
         */
        public static TransactionResponseDocument newInstance() {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().newInstance( TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument newInstance(XmlOptions options) {
          // Identical to the overload above except that the caller's options reach the loader; a
          // null argument gives the same result as the no-argument form.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().newInstance( TransactionResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TransactionResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as a complete XML document. Malformed text, or text the loader can't
          // load as this document type, is reported as XmlException.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TransactionResponseDocument parse(File file) throws XmlException, IOException {
          // A missing or unreadable file fails with IOException, kept apart from XmlException,
          // which covers content that doesn't parse as this type.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( file, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( file, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(URL u) throws XmlException, IOException {
          // Loads from the URL, so a failed connection or read surfaces as IOException in addition
          // to the parse errors of the other overloads.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( u, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( u, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(InputStream is) throws XmlException, IOException {
          // Takes raw bytes, leaving character decoding to the XML parser, whereas the Reader
          // overload below receives characters already decoded by the caller.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( is, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( is, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(Reader r) throws XmlException, IOException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( r, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( r, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(XMLStreamReader sr) throws XmlException {
          // A StAX reader has no separate I/O exception in this signature, so every failure here
          // arrives as XmlException.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(Node node) throws XmlException {
          // Builds the typed view from an existing DOM node rather than from serialized text.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( node, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(Node node, XmlOptions options) throws XmlException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( node, TransactionResponseDocument.type, options );
        }
        
        public static TransactionResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, whose stream errors reach the caller as
          // XMLStreamException next to XmlException.
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, TransactionResponseDocument.type, null );
        }
        
        public static TransactionResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TransactionResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, TransactionResponseDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns no document object; it wraps the given stream so that events are checked
          // against this document type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionResponseDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionResponseDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, leaving its static
         * methods as the only entry points.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "transactionResponse" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse getTransactionResponse();
    
    /**
     * Sets the "transactionResponse" element
     */
    void setTransactionResponse(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse transactionResponse);
    
    /**
     * Appends and returns a new empty "transactionResponse" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse addNewTransactionResponse();
    
    /**
     * A static handle to the schema type for this java type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.
        typeSystemForClassLoader( TransactionResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle("transactionresponsedf4bdoctype");
}
