/*
 * Defines the XML-bound view of a post response verb: a ResponseVerb subtype holding an ordered,
 * repeatable sequence of post response elements. The sequence can be read whole as an array or as
 * a List, read or replaced by index, grown by appending or inserting a new empty element, and
 * shrunk by removing one. Index-based methods address the current order, so inserting at i moves
 * the element that was at i one place later, and removing i moves later ones one place earlier.
 * The type constant binds the interface to its schema type, and every Factory method hands that
 * constant to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML post response verb type.
 *
 * This is a complex type.
 */
public interface PostResponseVerb extends ResponseVerb
{
    /** @noinspection MagicNumber*/
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PostResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("postresponseverbe7d4type");
    
    /**
     * Gets array of all "response" elements
     */
    PostResponse[] getResponseArray();
    
    /**
     * Gets ith "response" element
     */
    PostResponse getResponseArray(int i);
    
    /**
     * Returns number of "response" element
     */
    int sizeOfResponseArray();
    
    /**
     * Sets array of all "response" element
     */
    void setResponseArray(PostResponse[] responseArray);
    
    /**
     * Sets ith "response" element
     */
    void setResponseArray(int i, PostResponse response);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "response" element
     */
    PostResponse insertNewResponse(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "response" element
     */
    PostResponse addNewResponse();
    
    /**
     * Removes the ith "response" element
     */
    void removeResponse(int i);

    /**
     * Gets List of "response" element
     */
    List<PostResponse> getResponseList();
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty verb with no response elements yet; callers add them with
         * addNewResponse or insertNewResponse.
         */
        public static PostResponseVerb newInstance() {
          // Default options apply because null is passed; the cast relies on the loader returning
          // an object of this verb's schema type.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().newInstance( PostResponseVerb.type, null );
        }
        
        /**
         * Lets the caller's XmlOptions reach the loader instead of null.
         */
        public static PostResponseVerb newInstance(XmlOptions options) {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().newInstance( PostResponseVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PostResponseVerb parse(String xmlAsString) throws XmlException {
          // Parses the whole string as one XML document against this verb type, so the nested
          // response elements come back as PostResponse objects through getResponseArray.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Null options here give the same result as the one-argument form.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostResponseVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PostResponseVerb parse(File file) throws XmlException, IOException {
          // Reads the file and parses it; I/O problems raise IOException, invalid XML raises
          // XmlException.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( file, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( file, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(URL u) throws XmlException, IOException {
          // Opens and reads the URL before parsing, so connection or access failures arrive as
          // IOException.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( u, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( u, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(InputStream is) throws XmlException, IOException {
          // Byte input, so the encoding is determined during parsing rather than by the caller.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( is, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( is, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(Reader r) throws XmlException, IOException {
          // Character input, already decoded, so a declared encoding in the document does not
          // affect reading.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( r, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( r, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(XMLStreamReader sr) throws XmlException {
          // StAX input; no IOException is declared, only XmlException.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(Node node) throws XmlException {
          // Binds an existing DOM node to this verb type.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( node, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(Node node, XmlOptions options) throws XmlException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( node, PostResponseVerb.type, options );
        }
        
        public static PostResponseVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XmlBeans stream input, where stream errors surface as XMLStreamException.
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, PostResponseVerb.type, null );
        }
        
        public static PostResponseVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PostResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, PostResponseVerb.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream whose events are checked against this verb type as they are
          // read; nothing is parsed into a PostResponseVerb.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostResponseVerb.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same wrapper, with the caller's options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostResponseVerb.type, options );
        }
          
        /**
         * No instances of Factory can be made; only its static methods are used.
         */
        private Factory() {
        }
    }
}
