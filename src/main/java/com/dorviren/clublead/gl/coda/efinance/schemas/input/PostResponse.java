/*
 * Defines the XML-bound view of a post response: a Response subtype carrying a transaction key, an
 * optional supplied number and an optional post-to target. Each value has a plain accessor
 * returning a Java value and an x-prefixed accessor returning the schema-typed XML object. The two
 * optional values add isSet and unset, so an absent element can be told apart from a set one; the
 * key has no such pair. The type constant ties the interface to its schema type, and every Factory
 * method hands that constant to the context type loader, so instances come out bound to this type
 * whether created empty or parsed from a source.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;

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
 * An XML post response type.
 *
 * This is a complex type.
 */
public interface PostResponse extends Response
{
    /** @noinspection MagicNumber*/
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PostResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("postresponse0573type");
    
    /**
     * Gets the "key" element
     */
    TxnKey getKey();
    
    /**
     * Sets the "key" element
     */
    void setKey(TxnKey key);
    
    /**
     * Appends and returns a new empty "key" element
     */
    TxnKey addNewKey();
    
    /**
     * Gets the supplied number element
     */
    String getSuppliedNumber();
    
    /**
     * Gets (as xml) the supplied number element
     */
    TypeGeneralCode xgetSuppliedNumber();
    
    /**
     * True if has supplied number element
     */
    boolean isSetSuppliedNumber();
    
    /**
     * Sets the supplied number element
     */
    void setSuppliedNumber(String suppliedNumber);
    
    /**
     * Sets (as xml) the supplied number element
     */
    void xsetSuppliedNumber(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode suppliedNumber);
    
    /**
     * Unsets the supplied number element
     */
    void unsetSuppliedNumber();
    
    /**
     * Gets the "postto" element
     */
    TypeCtDocPost.Enum getPostto();
    
    /**
     * Gets (as xml) the "postto" element
     */
    TypeCtDocPost xgetPostto();
    
    /**
     * True if has "postto" element
     */
    boolean isSetPostto();
    
    /**
     * Sets the "postto" element
     */
    void setPostto(TypeCtDocPost.Enum postto);
    
    /**
     * Sets (as xml) the "postto" element
     */
    void xsetPostto(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost postto);
    
    /**
     * Unsets the "postto" element
     */
    void unsetPostto();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to this schema type, to be filled through the setters
         * and addNewKey; null options means the loader's defaults apply.
         */
        public static PostResponse newInstance() {
          // The loader is looked up through the current thread's context class loader on each
          // call, while type was resolved once through this interface's own class loader.
          return (PostResponse) XmlBeans.getContextTypeLoader().newInstance( PostResponse.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader instead of
         * null.
         */
        public static PostResponse newInstance(XmlOptions options) {
          return (PostResponse) XmlBeans.getContextTypeLoader().newInstance( PostResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PostResponse parse(String xmlAsString) throws XmlException {
          // Treats the whole string as one XML document and parses it against this schema type;
          // malformed XML surfaces as the checked XmlException.
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostResponse.type, null );
        }
        
        /**
         * Options given here change how the string is parsed; passing null behaves like the
         * one-argument form.
         */
        public static PostResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PostResponse parse(File file) throws XmlException, IOException {
          // Reads the file and parses it; read failures surface as IOException and parse failures
          // as XmlException.
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( file, PostResponse.type, null );
        }
        
        public static PostResponse parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( file, PostResponse.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures arrive
         * as IOException.
         */
        public static PostResponse parse(URL u) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( u, PostResponse.type, null );
        }
        
        public static PostResponse parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( u, PostResponse.type, options );
        }
        
        /**
         * Takes raw bytes, so the character encoding is worked out while parsing, unlike the
         * Reader form which already supplies characters.
         */
        public static PostResponse parse(InputStream is) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( is, PostResponse.type, null );
        }
        
        public static PostResponse parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( is, PostResponse.type, options );
        }
        
        /**
         * Takes already-decoded characters, so an encoding named in the XML declaration does not
         * change how they are read.
         */
        public static PostResponse parse(Reader r) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( r, PostResponse.type, null );
        }
        
        public static PostResponse parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( r, PostResponse.type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; unlike the file, URL and stream forms it declares no
         * IOException.
         */
        public static PostResponse parse(XMLStreamReader sr) throws XmlException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( sr, PostResponse.type, null );
        }
        
        public static PostResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( sr, PostResponse.type, options );
        }
        
        /**
         * Binds an existing DOM node, such as a Document or Element, to this type.
         */
        public static PostResponse parse(Node node) throws XmlException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( node, PostResponse.type, null );
        }
        
        public static PostResponse parse(Node node, XmlOptions options) throws XmlException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( node, PostResponse.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream, whose read errors surface as XMLStreamException
         * alongside XmlException.
         */
        public static PostResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( xis, PostResponse.type, null );
        }
        
        public static PostResponse parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PostResponse) XmlBeans.getContextTypeLoader().parse( xis, PostResponse.type, options );
        }
        
        /**
         * Wraps the given stream so that events read from the returned stream are checked against
         * this schema type; it returns a stream, not a PostResponse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostResponse.type, null );
        }
        
        /**
         * Like the form above, with the caller's options passed to the validating wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostResponse.type, options );
        }
          
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() {
        }
    }
}
