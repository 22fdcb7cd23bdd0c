/*
 * Declares the Apache XmlBeans view of a response that carries a repeating sequence of
 * GetResponsibleUsersWithToleranceResponse elements. Callers get an instance from the nested
 * Factory, either empty through newInstance or filled from XML through one of the parse overloads.
 * Each overload hands its source, the static type and optional XmlOptions to the context type
 * loader, then casts the result. The indexed accessors then read and edit the element sequence in
 * place, so positions shift after an insert or a removal.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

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

public interface GetResponsibleUsersWithToleranceResponseVerb extends ResponseVerb
{
    /**
     * Resolved once, when the interface is initialised: the class loader that loaded this
     * interface is asked for the compiled schema type system by its resource name, and the handle
     * picks this type out of it. Every Factory method passes this value so the loader builds
     * objects of exactly this schema type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(GetResponsibleUsersWithToleranceResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleuserswithtoleranceresponseverbfd49type");
    
    /**
     * By XmlBeans convention this list is backed by the XML itself, so changes made through it
     * change the document, unlike the array returned by getResponseArray().
     */
    List<GetResponsibleUsersWithToleranceResponse> getResponseList();
    
    /**
     * Returns the elements present at the time of the call as an array.
     */
    GetResponsibleUsersWithToleranceResponse[] getResponseArray();
    
    /**
     * Zero-based; i must lie in 0..sizeOfResponseArray()-1.
     */
    GetResponsibleUsersWithToleranceResponse getResponseArray(int i);
    
    /**
     * Use this count as the bound when iterating with getResponseArray(int).
     */
    int sizeOfResponseArray();
    
    /**
     * Replaces the whole sequence with the given elements; afterwards sizeOfResponseArray() equals
     * the array's length.
     */
    void setResponseArray(GetResponsibleUsersWithToleranceResponse[] responseArray);
    
    /**
     * Overwrites the element at an existing index with the content of response; it doesn't grow
     * the sequence, so i must already be in range.
     */
    void setResponseArray(int i, GetResponsibleUsersWithToleranceResponse response);
    
    /**
     * Inserts a new empty element at index i and returns it for filling in; the element at i and
     * every one after it move up by one, so with a size of 3, insertNewResponse(1) moves old
     * indexes 1 and 2 to 2 and 3.
     */
    GetResponsibleUsersWithToleranceResponse insertNewResponse(int i);
    
    /**
     * Appends a new empty element after the last one and returns it, so with a size of 2 the new
     * element sits at index 2.
     */
    GetResponsibleUsersWithToleranceResponse addNewResponse();
    
    /**
     * Later elements move down by one, so when removing several elements by index, go from the
     * highest index to the lowest to keep the remaining indexes valid.
     */
    void removeResponse(int i);
    
    /**
     * Static entry points that create or read instances of this type; each goes through
     * XmlBeans.getContextTypeLoader(), which resolves types through the current thread's context
     * class loader, and casts the untyped result to this interface.
     */
    public static final class Factory
    {
        /**
         * The null argument means no XmlOptions, so library defaults apply; the overload below
         * passes the caller's options instead.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb newInstance() {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb newInstance(XmlOptions options) {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceResponseVerb.type, options );
        }
        
        /**
         * Malformed XML text raises XmlException. In every pair below, the one-argument form
         * passes null options and the two-argument form passes the caller's XmlOptions unchanged.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( String xmlAsString) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( String xmlAsString, XmlOptions options) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        /**
         * File and URL sources can also fail with IOException while being read, on top of
         * XmlException for bad content.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( File file) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( File file, XmlOptions options) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( URL u) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( URL u, XmlOptions options) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        /**
         * An InputStream supplies bytes, so the XML declaration decides the encoding, whereas a
         * Reader below already supplies characters.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( InputStream is) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( Reader r) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( Reader r, XmlOptions options) throws XmlException, IOException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        /**
         * Reads from a StAX XMLStreamReader positioned by the caller; only XmlException is
         * declared for this source.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( XMLStreamReader sr) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        } 
        
        /**
         * Builds an instance from an existing DOM node rather than from text.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( Node node) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( Node node, XmlOptions options) throws XmlException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        }
        
        /**
         * Reads from the XmlBeans-specific XMLInputStream, which can also raise that package's
         * XMLStreamException.
         */
        public static GetResponsibleUsersWithToleranceResponseVerb parse( XMLInputStream xis) throws XmlException, XMLStreamException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponseVerb parse( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (GetResponsibleUsersWithToleranceResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * producing an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceResponseVerb.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceResponseVerb.type, options );
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
