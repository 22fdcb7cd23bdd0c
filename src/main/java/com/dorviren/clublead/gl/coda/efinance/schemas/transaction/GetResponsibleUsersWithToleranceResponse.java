/*
 * Defines the XML-bound response type built on Response. Its payload is a single
 * ResponsibleUsersWithTolerance element of type UsersAndTolerances, which the isSet and unset
 * methods show may be absent. Instances are created or parsed only through the nested Factory.
 * Factory passes the static type field to the XmlBeans context type loader and casts what comes
 * back to this interface. After that, a caller can check isSetResponsibleUsersWithTolerance before
 * reading the element, and can replace, create or remove it with the set, addNew and unset
 * methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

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
 * An XML type extending Response.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceResponse
 *
 * Automatically generated - do not modify.
 */
public interface GetResponsibleUsersWithToleranceResponse
    extends Response
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new response of type whose ResponsibleUsersWithTolerance element is not set
         * yet, using default options because null is passed. The no-argument newInstance and parse
         * overloads in this Factory all pass null in the same way.
         */
        public static GetResponsibleUsersWithToleranceResponse newInstance()
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        /**
         * Same as the no-argument form but forwards the caller's options. A null options value
         * behaves exactly like the overload above.
         */
        public static GetResponsibleUsersWithToleranceResponse newInstance( XmlOptions options )
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().newInstance( GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GetResponsibleUsersWithToleranceResponse parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the complete string as one XML document against type. Malformed input is
          // reported as XmlException rather than as a returned object.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GetResponsibleUsersWithToleranceResponse parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( File file )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Loads the document from a file. File access errors and XML errors are reported
          // separately, as IOException and XmlException.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( file, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Reads the document from wherever the URL points. Any failure to read the resource
          // comes back as IOException, and parse failures come back as XmlException.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( u, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param is a InputStream from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw bytes, leaving the XML parser to choose the character decoding, for example
          // from the document's XML declaration.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( is, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( Reader r )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          // Takes characters that are already decoded. The encoding used is whatever the Reader
          // was built with, not what the XML declaration says.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, IOException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( r, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the response from a StAX reader the caller has already opened. No I/O is
          // started here, which is why only XmlException is declared.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( sr, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static GetResponsibleUsersWithToleranceResponse parse( Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the response from a DOM node that already exists in memory, so no text is
          // parsed and no I/O exception can arise.
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( node, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream. Stream-level failures surface as the XmlBeans
         * XMLStreamException, in addition to XmlException for content problems.
         */
        public static GetResponsibleUsersWithToleranceResponse parse( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static GetResponsibleUsersWithToleranceResponse parse( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (GetResponsibleUsersWithToleranceResponse) XmlBeans.getContextTypeLoader().parse( xis, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks each event against type as it is read. It produces
         * a stream rather than a response object, so nothing is cast.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceResponse.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetResponsibleUsersWithToleranceResponse.type, options );
        }
        
        /**
         * The private constructor means Factory can never be instantiated and is used only through
         * its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "ResponsibleUsersWithTolerance" element
     */
    UsersAndTolerances getResponsibleUsersWithTolerance();
    
    /**
     * True if has "ResponsibleUsersWithTolerance" element
     */
    boolean isSetResponsibleUsersWithTolerance();
    
    /**
     * Sets the "ResponsibleUsersWithTolerance" element
     */
    void setResponsibleUsersWithTolerance( UsersAndTolerances responsibleUsersWithTolerance );
    
    /**
     * Appends and returns a new empty "ResponsibleUsersWithTolerance" element
     */
    UsersAndTolerances addNewResponsibleUsersWithTolerance();
    
    /**
     * Unsets the "ResponsibleUsersWithTolerance" element
     */
    void unsetResponsibleUsersWithTolerance();
    
    /**
     * Resolves the schema type when the interface is first initialized. It loads the named type
     * system with this interface's own class loader and looks up the handle inside it. If this
     * lookup throws, initialization of the interface fails. Every Factory method, each of which
     * reads type, then becomes unusable.
     */
    static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetResponsibleUsersWithToleranceResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleuserswithtoleranceresponse4028type");
}
