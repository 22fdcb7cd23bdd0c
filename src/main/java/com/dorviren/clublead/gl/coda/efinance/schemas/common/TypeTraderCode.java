/*
 * Exposes one string-valued XML Schema type from a compiled XMLBeans type system as a Java
 * interface, so values of that type can be created, parsed and validated. The static type field is
 * resolved once when the interface is initialized, and every Factory method hands it to XMLBeans,
 * so all results belong to that single schema type. Creation and parsing go through the context
 * type loader, while newValue asks the schema type itself, and each result is cast back to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeTraderCode extends XmlString
{
    /**
     * Interface fields are implicitly public static final, so this lookup runs once during
     * interface initialization. The type system is found by name through this interface's own
     * class loader, and the handle then picks one type inside it. Both strings must match the
     * compiled schema resources on the classpath, because every Factory method depends on this
     * field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.
            typeSystemForClassLoader( TypeTraderCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).
            resolveHandle( "typetradercode1976type" );
    /**
     * Holds only static helpers, each of which either creates a value or parses input against the
     * type field. The overloads without options pass null, which lets XMLBeans apply its default
     * settings.
     */
    public static final class Factory
    {
        /**
         * Builds a value directly from the schema type instead of going through a loader. The
         * given object is converted by the type's own rules, and the result is cast to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode newValue( java.lang.Object obj )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) type.newValue( obj );
        }
        /**
         * Creates an empty instance through the context type loader, which XMLBeans takes from the
         * current thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Works like the no-argument form, except that the caller's options steer how the instance
         * is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode newInstance(
                org.apache.xmlbeans.XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the whole string as an XML document of this type; malformed text raises
         * XmlException rather than returning null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Reads and parses the file. A bad document surfaces as XmlException, and a failure to
         * read the file surfaces as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.File file )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.File file,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Fetches the document from the URL before parsing, so errors from the network or the
         * resource arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.net.URL u,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Takes raw bytes, so the XML parser works out the character encoding itself, unlike the
         * Reader overload, which already supplies characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses characters that the Reader has already decoded, so byte encoding plays no part
         * here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.Reader r )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Consumes events from the StAX reader passed in. Like the DOM overload, it declares no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the value from an existing DOM node instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse( org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads the XMLBeans XMLInputStream event form, and problems in the stream raise
         * XMLStreamException as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode parse(
                XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCode) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the given stream so that its events are checked against this schema type while
         * they are read, instead of only after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * These options tune the validating wrapper in the same way they tune parsing.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory carries no state, since all of its methods are static and read only the type
         * field.
         */
        private Factory()
        { } // No instance of this class allowed
    }
}
