package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML post-to request verb type.
 *
 * This is a complex type.
 */
public interface PostToXRequestVerb extends RequestVerb
{
    /** @noinspection MagicNumber*/
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PostToXRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("posttoxrequestverbafa3type");
    
    /**
     * Gets array of all "request" elements
     */
    PostRequest[] getRequestArray();
    
    /**
     * Gets ith "request" element
     */
    PostRequest getRequestArray(int i);
    
    /**
     * Returns number of "request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "request" element
     */
    void setRequestArray(PostRequest[] requestArray);
    
    /**
     * Sets ith "request" element
     */
    void setRequestArray(int i, PostRequest request);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "request" element
     */
    PostRequest insertNewRequest(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "request" element
     */
    PostRequest addNewRequest();
    
    /**
     * Removes the ith "request" element
     */
    void removeRequest(int i);

    /**
     * Gets List of "request" element
     */
    List<PostRequest> getRequestList();
    /**
     * Gets the "relaxtriangulation" element
     */
    boolean getRelaxtriangulation();
    
    /**
     * Gets (as xml) the "relaxtriangulation" element
     */
    XmlBoolean xgetRelaxtriangulation();
    
    /**
     * True if has "relaxtriangulation" element
     */
    boolean isSetRelaxtriangulation();
    
    /**
     * Sets the "relaxtriangulation" element
     */
    void setRelaxtriangulation(boolean relaxTriangulation);
    
    /**
     * Sets (as xml) the "relaxtriangulation" element
     */
    void xsetRelaxtriangulation(XmlBoolean relaxTriangulation);
    
    /**
     * Unsets the "relaxtriangulation" element
     */
    void unsetRelaxtriangulation();
    
    /**
     * Gets the "warningsareerrors" element
     */
    boolean getWarningsareerrors();
    
    /**
     * Gets (as xml) the "warningsareerrors" element
     */
    XmlBoolean xgetWarningsareerrors();
    
    /**
     * True if has "warningsareerrors" element
     */
    boolean isSetWarningsareerrors();
    
    /**
     * Sets the "warningsareerrors" element
     */
    void setWarningsareerrors(boolean warningsAreErrors);
    
    /**
     * Sets (as xml) the "warningsareerrors" element
     */
    void xsetWarningsareerrors(XmlBoolean warningsAreErrors);
    
    /**
     * Unsets the "warningsareerrors" element
     */
    void unsetWarningsareerrors();
    
    /**
     * Gets the "stoponerror" element
     */
    boolean getStoponerror();
    
    /**
     * Gets (as xml) the "stoponerror" element
     */
    XmlBoolean xgetStoponerror();
    
    /**
     * True if has "stoponerror" element
     */
    boolean isSetStoponerror();
    
    /**
     * Sets the "stoponerror" element
     */
    void setStoponerror(boolean stopOnError);
    
    /**
     * Sets (as xml) the "stoponerror" element
     */
    void xsetStoponerror(XmlBoolean stopOnError);
    
    /**
     * Unsets the "stoponerror" element
     */
    void unsetStoponerror();
    
    /**
     * Gets the "logerrorsonly" element
     */
    boolean getLogerrorsonly();
    
    /**
     * Gets (as xml) the "logerrorsonly" element
     */
    XmlBoolean xgetLogerrorsonly();
    
    /**
     * True if has "logerrorsonly" element
     */
    boolean isSetLogerrorsonly();
    
    /**
     * Sets the "logerrorsonly" element
     */
    void setLogerrorsonly(boolean logErrorsOnly);
    
    /**
     * Sets (as xml) the "logerrorsonly" element
     */
    void xsetLogerrorsonly(XmlBoolean logErrorsOnly);
    
    /**
     * Unsets the "logerrorsonly" element
     */
    void unsetLogerrorsonly();
    
    /**
     * Gets the "reportallerrors" element
     */
    boolean getReportallerrors();
    
    /**
     * Gets (as xml) the "reportallerrors" element
     */
    XmlBoolean xgetReportallerrors();
    
    /**
     * True if has "reportallerrors" element
     */
    boolean isSetReportallerrors();
    
    /**
     * Sets the "reportallerrors" element
     */
    void setReportallerrors(boolean reportAllErrors);
    
    /**
     * Sets (as xml) the "reportallerrors" element
     */
    void xsetReportallerrors(XmlBoolean reportAllErrors);
    
    /**
     * Unsets the "reportallerrors" element
     */
    void unsetReportallerrors();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty verb with no request elements and none of the five flags set. Each
         * isSet method returns false until its flag is given a value. The schema types are
         * resolved through the current thread's context class loader.
         */
        public static PostToXRequestVerb newInstance() {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().newInstance( PostToXRequestVerb.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options forwarded to the loader as they are; null
         * behaves like the plain overload.
         */
        public static PostToXRequestVerb newInstance(XmlOptions options) {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().newInstance( PostToXRequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PostToXRequestVerb parse(String xmlAsString) throws XmlException {
          // Parses the text as PostToXRequestVerb.type, with all nested requests and any flags
          // present. A malformed document raises XmlException instead of returning null.
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostToXRequestVerb.type, null );
        }
        
        /**
         * Options tune how parsing runs, while the target type stays PostToXRequestVerb.
         */
        public static PostToXRequestVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostToXRequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PostToXRequestVerb parse(File file) throws XmlException, IOException {
          // An unreadable file raises IOException, and content that does not parse raises
          // XmlException.
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( file, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( file, PostToXRequestVerb.type, options );
        }
        
        /**
         * The URL is read before parsing, so failures to reach it come back as IOException.
         */
        public static PostToXRequestVerb parse(URL u) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( u, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( u, PostToXRequestVerb.type, options );
        }
        
        /**
         * IOException reports stream read failures. The bytes are decoded using the encoding the
         * XML declares.
         */
        public static PostToXRequestVerb parse(InputStream is) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( is, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( is, PostToXRequestVerb.type, options );
        }
        
        /**
         * A Reader already yields characters, so an encoding named in the XML prolog is not used
         * to decode them.
         */
        public static PostToXRequestVerb parse(Reader r) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( r, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( r, PostToXRequestVerb.type, options );
        }
        
        /**
         * Only XmlException is declared here, so read problems from the StAX reader reach the
         * caller through it.
         */
        public static PostToXRequestVerb parse(XMLStreamReader sr) throws XmlException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, PostToXRequestVerb.type, options );
        }
        
        /**
         * Builds the verb from an in-memory DOM node, so no I/O exception can occur.
         */
        public static PostToXRequestVerb parse(Node node) throws XmlException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( node, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(Node node, XmlOptions options) throws XmlException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( node, PostToXRequestVerb.type, options );
        }
        
        /**
         * Errors from this XmlBeans stream type arrive as the XmlBeans XMLStreamException, not the
         * javax.xml.stream class of the same name.
         */
        public static PostToXRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, PostToXRequestVerb.type, null );
        }
        
        public static PostToXRequestVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PostToXRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, PostToXRequestVerb.type, options );
        }
        
        /**
         * Returns a stream that validates events against PostToXRequestVerb.type as they are read.
         * It does not build a verb object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostToXRequestVerb.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostToXRequestVerb.type, options );
        }
          
        /**
         * Private so the factory is never instantiated; callers use only its static methods.
         */
        private Factory() {
        }
    }
}
