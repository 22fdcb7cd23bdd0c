/*
 * Defines the typed XML view of a request that carries a single Id element, within the common
 * Request hierarchy. The Id is exposed in two ways: getId and setId work with a
 * java.math.BigDecimal value, while xgetId and xsetId work with the TypeDbGuid XML object. The
 * static type field is resolved once from the same named type system as the other types in this
 * package. Each Factory method passes that type to the context type loader to create or parse
 * instances. GetRequestVerb holds a sequence of these as its Request elements.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML GetRequest.
 *
 * This is a complex type.
 */
public interface GetRequest extends Request
{
    /**
     * Static initialiser: loads the named type system through this interface's class loader and
     * picks out this type by handle. Because it runs when the interface is first initialised, a
     * missing type system fails there, before any Factory call can succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(GetRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getrequest44dctype");

    /**
     * Gets the "Id" element
     */
    java.math.BigDecimal getId();

    /**
     * Gets (as xml) the "Id" element
     */
    TypeDbGuid xgetId();

    /**
     * Sets the "Id" element
     */
    void setId( java.math.BigDecimal id);

    /**
     * Sets (as xml) the "Id" element
     */
    void xsetId( TypeDbGuid id);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty request with default options; the Id stays unset until setId or xsetId
         * is called.
         */
        public static GetRequest newInstance()
        {
          return (GetRequest) XmlBeans.getContextTypeLoader().newInstance( GetRequest.type, null );
        }

        /**
         * Empty request with caller-supplied options; null is accepted, as the form above shows.
         */
        public static GetRequest newInstance( XmlOptions options )
        {
          return (GetRequest) XmlBeans.getContextTypeLoader().newInstance( GetRequest.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetRequest parse( String xmlAsString )
            throws XmlException
        {
          // Parses the string as XML bound to this type; malformed XML is reported as an
          // XmlException.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetRequest.type, null );
        }

        public static GetRequest parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetRequest.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetRequest parse( File file )
            throws XmlException, IOException
        {
          // Reads and parses the file; read failures surface as IOException and XML errors as
          // XmlException.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( file, GetRequest.type, null );
        }

        public static GetRequest parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( file, GetRequest.type, options );
        }

        public static GetRequest parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Fetches the URL and parses the result, with the same two failure paths as the File
          // forms.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( u, GetRequest.type, null );
        }

        public static GetRequest parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( u, GetRequest.type, options );
        }

        public static GetRequest parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Parses from a byte stream; the parser determines the character encoding.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( is, GetRequest.type, null );
        }

        public static GetRequest parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( is, GetRequest.type, options );
        }

        public static GetRequest parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Parses from a Reader whose characters the caller has already decoded.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( r, GetRequest.type, null );
        }

        public static GetRequest parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Reader parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( r, GetRequest.type, options );
        }

        public static GetRequest parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Builds the request from events read off a StAX reader.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( sr, GetRequest.type, null );
        }

        public static GetRequest parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( sr, GetRequest.type, options );
        }

        public static GetRequest parse( Node node )
            throws XmlException
        {
          // Builds the request from an existing DOM node rather than from text.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( node, GetRequest.type, null );
        }

        public static GetRequest parse( Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( node, GetRequest.type, options );
        }

        public static GetRequest parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( xis, GetRequest.type, null );
        }

        public static GetRequest parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with caller-supplied options.
          return (GetRequest) XmlBeans.getContextTypeLoader().parse( xis, GetRequest.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a wrapping stream that checks the events read through it against this type,
          // instead of a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetRequest.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetRequest.type, options );
        }

        /**
         * The private constructor leaves Factory with static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
