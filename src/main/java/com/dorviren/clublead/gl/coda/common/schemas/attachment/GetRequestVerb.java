/*
 * Defines the typed XML view of a request verb that carries a repeating sequence of Request
 * elements, each a GetRequest holding one Id, within the common RequestVerb hierarchy. A caller
 * typically builds one with Factory.newInstance, then appends entries with addNewRequest or
 * insertNewRequest and fills each entry's Id. Existing entries can be read through the list, the
 * array or an index, replaced with the set methods, or dropped with removeRequest. The static type
 * field is resolved once from the package's named type system, and every Factory method passes it
 * to the context type loader.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML getRequestVerb.
 *
 * This is a complex type.
 */
public interface GetRequestVerb extends RequestVerb
{
    /**
     * Static initialiser: loads the named type system through this interface's class loader and
     * selects this verb type by handle. Any failure to find it shows up when the interface is
     * first initialised, so every later Factory call depends on this succeeding.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(GetRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getrequestverbaedbtype");

    /**
     * Returns the Request elements as a java.util.List typed to GetRequest, as an alternative to
     * the array and indexed accessors below.
     */
    java.util.List<GetRequest> getRequestList();

    /**
     * Gets array of all "Request" elements
     */
    GetRequest[] getRequestArray();

    /**
     * Gets ith "Request" element
     */
    GetRequest getRequestArray(int i);

    /**
     * Returns number of "Request" element
     */
    int sizeOfRequestArray();

    /**
     * Sets array of all "Request" element
     */
    void setRequestArray(GetRequest[] requestArray);

    /**
     * Sets ith "Request" element
     */
    void setRequestArray(int i, GetRequest request);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    GetRequest insertNewRequest(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    GetRequest addNewRequest();

    /**
     * Removes the ith "Request" element
     */
    void removeRequest(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty verb with no Request entries, using default options.
         */
        public static GetRequestVerb newInstance()
        {
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().newInstance( GetRequestVerb.type, null );
        }

        /**
         * Empty verb with caller-supplied options; null is accepted, as the form above passes it.
         */
        public static GetRequestVerb newInstance( XmlOptions options )
        {
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().newInstance( GetRequestVerb.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetRequestVerb parse( String xmlAsString )
            throws XmlException
        {
          // Parses the string as XML bound to this verb type; malformed XML is reported as an
          // XmlException.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetRequestVerb.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetRequestVerb parse( File file )
            throws XmlException, IOException
        {
          // Reads and parses the file; read failures surface as IOException, while XML errors
          // surface as XmlException.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( file, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( file, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Fetches the URL and parses the result, with the same failure paths as the File forms.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Parses from a byte stream, leaving the choice of character encoding to the parser.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Parses from a Reader whose characters the caller has already decoded.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Reader parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Builds the verb from events read off a StAX reader; only XmlException is declared.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( Node node )
            throws XmlException
        {
          // Builds the verb from an existing DOM node rather than from text.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetRequestVerb.type, options );
        }

        public static GetRequestVerb parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from an XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetRequestVerb.type, null );
        }

        public static GetRequestVerb parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with caller-supplied options.
          return (GetRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetRequestVerb.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a wrapping stream that checks events read through it against this verb type;
          // it yields a stream, not a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetRequestVerb.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetRequestVerb.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods, matching the Factory
         * classes of the other types here.
         */
        private Factory() { } // No instance of this class allowed
    }
}
