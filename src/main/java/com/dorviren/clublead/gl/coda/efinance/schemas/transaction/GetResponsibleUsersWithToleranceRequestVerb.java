/*
 * Defines the XML-bound request verb built on RequestVerb. Its payload is a repeated sequence of
 * Request elements, each a GetResponsibleUsersWithToleranceRequest. Every way to obtain an
 * instance goes through the nested Factory. Factory asks the XmlBeans context type loader to
 * create or parse an object against the schema type held in the static type field, then casts the
 * result to this interface. The accessors declared after Factory read and edit the Request
 * elements as a list, as an array or by index. The type field is resolved once, when the interface
 * is initialized, and every Factory method reads it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML type extending RequestVerb.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb
 *
 * Automatically generated - do not modify.
 */
public interface GetResponsibleUsersWithToleranceRequestVerb
    extends RequestVerb
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh instance of type with no Request elements and default options, since
         * null is passed. Elements are added afterwards through addNewRequest or insertNewRequest.
         */
        public static GetResponsibleUsersWithToleranceRequestVerb newInstance()
        {
          // The cast relies on the loader returning an object of the schema type named by type. If
          // it yielded any other class, the cast would fail with ClassCastException.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        /**
         * Works like the no-argument form but hands the caller's options to the loader. Passing
         * null gives the same result as the no-argument overload, which passes null itself.
         */
        public static GetResponsibleUsersWithToleranceRequestVerb newInstance( XmlOptions options )
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as one XML document against type. Malformed text is reported
          // as XmlException, and no instance is returned.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( File file )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Reads and parses the file's content. A missing or unreadable file is reported as
          // IOException, while bad XML is reported as XmlException.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Fetches the resource the URL points to and parses it. Errors while reading the
          // resource come back as IOException, and parse errors come back as XmlException.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from a byte stream. Character decoding is left to the XML parser, so the
          // encoding can come from the document's own XML declaration.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( Reader r )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Parses from a Reader, whose characters are already decoded. Unlike the InputStream
          // overload, the byte encoding is settled by whoever built the Reader.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from events pulled from a StAX reader supplied by the caller. Only
          // XmlException is declared, because opening and reading the underlying source is the
          // caller's concern.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node rather than from text. No text parsing
          // or I/O takes place here, so only XmlException is declared.
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream. Besides XmlException, failures of that stream
         * surface as the XmlBeans XMLStreamException, not the javax.xml.stream one.
         */
        public static GetResponsibleUsersWithToleranceRequestVerb parse( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceRequestVerb parse( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (GetResponsibleUsersWithToleranceRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against type. It returns a stream, not a bound object, so no cast is needed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceRequestVerb.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceRequestVerb.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Exposes the Request elements as a List. The array accessors below address the same elements
     * by index, from zero up to sizeOfRequestArray() minus one.
     */
    java.util.List<GetResponsibleUsersWithToleranceRequest> getRequestList();
    
    /**
     * Gets array of all "Request" elements
     */
    GetResponsibleUsersWithToleranceRequest[] getRequestArray();
    
    /**
     * Gets ith "Request" element
     */
    GetResponsibleUsersWithToleranceRequest getRequestArray( int i );
    
    /**
     * Returns number of "Request" element
     */
    int sizeOfRequestArray();
    
    /**
     * Sets array of all "Request" element
     */
    void setRequestArray( GetResponsibleUsersWithToleranceRequest[] requestArray );
    
    /**
     * Sets ith "Request" element
     */
    void setRequestArray( int i, GetResponsibleUsersWithToleranceRequest request );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    GetResponsibleUsersWithToleranceRequest insertNewRequest( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    GetResponsibleUsersWithToleranceRequest addNewRequest();
    
    /**
     * Removes the ith "Request" element
     */
    void removeRequest( int i );
    
    /**
     * Finds the schema type once, during interface initialization. It loads the named type system
     * through this interface's own class loader, not the thread context loader that Factory uses,
     * and then resolves the handle inside it. An exception here aborts initialization of the
     * interface. Every Factory method would then fail as well, since each one reads type.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetResponsibleUsersWithToleranceRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleuserswithtolerancerequestverbbd4btype");
}
