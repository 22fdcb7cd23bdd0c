/*
 * Defines the typed XML view of a response verb that carries a repeating sequence of Response
 * elements, each a GetReferenceAttachmentDisplayURLResponse, within the ResponseVerb hierarchy.
 * The static type field resolves the schema type once, from a named type system loaded through
 * this interface's class loader. Every Factory method hands that type to the context type loader,
 * so each object it builds or parses is bound to this type. Callers get an instance from Factory,
 * then read the Response sequence by list, array or index, or change it with the set, insert, add
 * and remove methods.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML getReferenceAttachmentDisplayURLResponseVerb.
 *
 * This is a complex type., use the Factory class to create.
 */
public interface GetReferenceAttachmentDisplayURLResponseVerb extends ResponseVerb
{
    /**
     * Runs as a static initialiser: the named type system is loaded through this interface's class
     * loader, and the handle selects this complex type within it. Every Factory method reads this
     * field, so if that type system cannot be found, the error appears when the interface is first
     * initialised rather than at a later call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(GetReferenceAttachmentDisplayURLResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getreferenceattachmentdisplayurlresponseverbffe8type");

    /**
     * Returns the Response elements as a java.util.List typed to
     * GetReferenceAttachmentDisplayURLResponse, as an alternative to the array accessors below.
     */
    java.util.List<GetReferenceAttachmentDisplayURLResponse> getResponseList();

    /**
     * Gets array of all "Response" elements
     */
    GetReferenceAttachmentDisplayURLResponse[] getResponseArray();

    /**
     * Gets ith "Response" element
     */
    GetReferenceAttachmentDisplayURLResponse getResponseArray(int i);

    /**
     * Returns number of "Response" element
     */
    int sizeOfResponseArray();

    /**
     * Sets array of all "Response" element
     */
    void setResponseArray(GetReferenceAttachmentDisplayURLResponse[] responseArray);

    /**
     * Sets ith "Response" element
     */
    void setResponseArray(int i, GetReferenceAttachmentDisplayURLResponse response);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    GetReferenceAttachmentDisplayURLResponse insertNewResponse(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    GetReferenceAttachmentDisplayURLResponse addNewResponse();

    /**
     * Removes the ith "Response" element
     */
    void removeResponse(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance with no options; the null argument means default XmlOptions.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb newInstance()
        {
          // The context type loader follows the current thread's context class loader, and the
          // cast relies on it creating an object of the type passed in.
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().newInstance( GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * Same as the no-argument form but forwards the caller's options; null is accepted, since
         * the form above passes it.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb newInstance( XmlOptions options )
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().newInstance( GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML and binds the result to this type; malformed XML is
          // reported as an XmlException.
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * Same parse with caller-supplied options, for example to control parsing or error
         * collection.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( File file )
            throws XmlException, IOException
        {
          // Reads the file and parses it; failures to read the file surface as IOException, while
          // XML errors surface as XmlException.
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( file, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * File parse with caller-supplied options; the failure paths match the form above.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( file, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Opens the URL and parses what it returns, with the same IOException and XmlException
         * paths as the File forms.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.net.URL u )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( u, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * URL parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( u, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Parses from a byte stream, so the parser, not the caller, decides the character
         * encoding.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( is, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( is, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Parses from a Reader, whose characters are already decoded by the caller's choice of
         * charset.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.io.Reader r )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( r, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * Reader parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( r, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Builds the instance from events pulled off a StAX reader; only XmlException is declared
         * here.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * StAX parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( sr, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from text, so no I/O exception
         * is declared.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( Node node )
            throws XmlException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( node, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * DOM parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( node, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream interface; errors while reading that stream
         * surface as XMLStreamException.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static GetReferenceAttachmentDisplayURLResponseVerb parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (GetReferenceAttachmentDisplayURLResponseVerb) XmlBeans.getContextTypeLoader().parse( xis, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Wraps the given stream so that events read through the result are checked against this
         * type; it returns a stream rather than a parsed object, so no cast is needed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetReferenceAttachmentDisplayURLResponseVerb.type, null );
        }

        /**
         * Validating wrapper with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetReferenceAttachmentDisplayURLResponseVerb.type, options );
        }

        /**
         * Factory is final and its only constructor is private, so its static methods are the sole
         * way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
