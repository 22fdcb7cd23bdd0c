package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML PostRequestVerb.
 *
 * This is a complex type.
 */
public interface PostRequestVerb extends RequestVerb
{
    /** the type of PostRequestVerb. */
    final static SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(PostRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("postrequestverb36b8type");
    
    /**
     * Gets a List of all "Request" elements
     */
    List<PostRequest> getRequestList();
    
    /**
     * Gets array of all "Request" elements
     */
    PostRequest[] getRequestArray();
    
    /**
     * Gets ith "Request" element
     */
    PostRequest getRequestArray(int i);
    
    /**
     * Returns number of "Request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "Request" element
     */
    void setRequestArray(PostRequest[] requestArray);
    
    /**
     * Sets ith "Request" element
     */
    void setRequestArray(int i, PostRequest postRequest);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    PostRequest insertNewRequest(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    PostRequest addNewRequest();
    
    /**
     * Removes the ith "Request" element
     */
    void removeRequest(int i);
    
    /**
     * Gets the "postto" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest.Enum getPostto();
    
    /**
     * Gets (as xml) the "postto" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest xgetPostto();
    
    /**
     * True if has "postto" attribute
     */
    boolean isSetPostto();
    
    /**
     * Sets the "postto" attribute
     */
    void setPostto(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest.Enum postto);
    
    /**
     * Sets (as xml) the "postto" attribute
     */
    void xsetPostto(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocDest postto);
    
    /**
     * Unsets the "postto" attribute
     */
    void unsetPostto();
    
    /**
     * Gets the "relaxtriangulation" attribute
     */
    boolean getRelaxtriangulation();
    
    /**
     * Gets (as xml) the "relaxtriangulation" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRelaxtriangulation();
    
    /**
     * True if has "relaxtriangulation" attribute
     */
    boolean isSetRelaxtriangulation();
    
    /**
     * Sets the "relaxtriangulation" attribute
     */
    void setRelaxtriangulation(boolean relaxtriangulation);
    
    /**
     * Sets (as xml) the "relaxtriangulation" attribute
     */
    void xsetRelaxtriangulation(org.apache.xmlbeans.XmlBoolean relaxtriangulation);
    
    /**
     * Unsets the "relaxtriangulation" attribute
     */
    void unsetRelaxtriangulation();
    
    /**
     * Gets the "warningsareerrors" attribute
     */
    boolean getWarningsareerrors();
    
    /**
     * Gets (as xml) the "warningsareerrors" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetWarningsareerrors();
    
    /**
     * True if has "warningsareerrors" attribute
     */
    boolean isSetWarningsareerrors();
    
    /**
     * Sets the "warningsareerrors" attribute
     */
    void setWarningsareerrors(boolean warningsareerrors);
    
    /**
     * Sets (as xml) the "warningsareerrors" attribute
     */
    void xsetWarningsareerrors(org.apache.xmlbeans.XmlBoolean warningsareerrors);
    
    /**
     * Unsets the "warningsareerrors" attribute
     */
    void unsetWarningsareerrors();
    
    /**
     * Gets the "stoponerror" attribute
     */
    boolean getStoponerror();
    
    /**
     * Gets (as xml) the "stoponerror" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetStoponerror();
    
    /**
     * True if has "stoponerror" attribute
     */
    boolean isSetStoponerror();
    
    /**
     * Sets the "stoponerror" attribute
     */
    void setStoponerror(boolean stoponerror);
    
    /**
     * Sets (as xml) the "stoponerror" attribute
     */
    void xsetStoponerror(org.apache.xmlbeans.XmlBoolean stoponerror);
    
    /**
     * Unsets the "stoponerror" attribute
     */
    void unsetStoponerror();
    
    /**
     * Gets the "logerrorsonly" attribute
     */
    boolean getLogerrorsonly();
    
    /**
     * Gets (as xml) the "logerrorsonly" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetLogerrorsonly();
    
    /**
     * True if has "logerrorsonly" attribute
     */
    boolean isSetLogerrorsonly();
    
    /**
     * Sets the "logerrorsonly" attribute
     */
    void setLogerrorsonly(boolean logerrorsonly);
    
    /**
     * Sets (as xml) the "logerrorsonly" attribute
     */
    void xsetLogerrorsonly(org.apache.xmlbeans.XmlBoolean logerrorsonly);
    
    /**
     * Unsets the "logerrorsonly" attribute
     */
    void unsetLogerrorsonly();
    
    /**
     * Gets the "reportallerrors" attribute
     */
    boolean getReportallerrors();
    
    /**
     * Gets (as xml) the "reportallerrors" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetReportallerrors();
    
    /**
     * True if has "reportallerrors" attribute
     */
    boolean isSetReportallerrors();
    
    /**
     * Sets the "reportallerrors" attribute
     */
    void setReportallerrors(boolean reportallerrors);
    
    /**
     * Sets (as xml) the "reportallerrors" attribute
     */
    void xsetReportallerrors(org.apache.xmlbeans.XmlBoolean reportallerrors);
    
    /**
     * Unsets the "reportallerrors" attribute
     */
    void unsetReportallerrors();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates a verb with no Request elements and none of the postto, relaxtriangulation,
         * warningsareerrors, stoponerror, logerrorsonly or reportallerrors attributes present.
         * Each isSet method returns false until a value is stored.
         */
        public static PostRequestVerb newInstance()
        {
          // The object is built through the calling thread's context class loader, while type was
          // resolved through this interface's own loader. Both must see the same compiled schema
          // classes or the cast fails.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().newInstance( PostRequestVerb.type, null );
        }
        
        /**
         * As in the no-argument form, null options mean the defaults.
         */
        public static PostRequestVerb newInstance(XmlOptions options)
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().newInstance( PostRequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PostRequestVerb parse(java.lang.String xmlAsString) throws XmlException
        {
          // The text is bound to PostRequestVerb without schema checks. An unlisted postto value
          // or a malformed boolean attribute is reported only by validate, while broken XML throws
          // XmlException.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Options such as an error listener or line-number loading pass straight to the loader.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, PostRequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PostRequestVerb parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // The whole file is read. Open or read failures raise IOException rather than
          // XmlException.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( file, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( file, PostRequestVerb.type, options );
        }
        
        /** @param u the URL referencing the target xml document */
        public static PostRequestVerb parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The loader opens the URL, so network and resource errors arrive as IOException.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( u, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( u, PostRequestVerb.type, options );
        }
        
        /** @param is a InputStream containing the target xml document */
        public static PostRequestVerb parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // The encoding is detected from the bytes and the XML declaration, as in any XML parse.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( is, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( is, PostRequestVerb.type, options );
        }
        
        /** @param r a Reader containing the target xml document */
        public static PostRequestVerb parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // A Reader hands over decoded characters, so a declared encoding plays no part in
          // decoding.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( r, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( r, PostRequestVerb.type, options );
        }
        
        /** @param sr an XMLStreamReader containing the target xml document */
        public static PostRequestVerb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Parse failures still surface as XmlException, since this overload declares no other
          // checked exception.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, PostRequestVerb.type, options );
        }
        
        /** @param node a Node containing the target xml document */
        public static PostRequestVerb parse(org.w3c.dom.Node node) throws XmlException
        {
          // No I/O happens for a DOM node, so only XmlException is declared.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( node, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( node, PostRequestVerb.type, options );
        }
        
        /** @param xis an XMLInputStream containing the target xml document */
        public static PostRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream is XMLBeans' own streaming interface, separate from StAX. Errors from
          // the stream itself surface as XMLStreamException.
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, PostRequestVerb.type, null );
        }
        
        public static PostRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (PostRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, PostRequestVerb.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against PostRequestVerb as they pass. It
         * suits callers that want validation without building the object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostRequestVerb.type, null );
        }
        
        /**
         * The options reach the validator, for example to gather every error through a listener.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PostRequestVerb.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
