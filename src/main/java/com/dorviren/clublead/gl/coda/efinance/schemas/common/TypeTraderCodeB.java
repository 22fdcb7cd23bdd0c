/*
 * Presents a second string-valued schema type from the same compiled XMLBeans type system as
 * TypeTraderCode, under its own Java interface. Its type field resolves a different handle in that
 * type system, and the nested Factory routes every creation, parse and validation call through
 * that field. Most calls go to the context type loader, while newValue asks the schema type
 * directly. Each call casts the result to TypeTraderCodeB, so a value parsed here is typed
 * separately from the sibling interfaces even though each extends XmlString.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeTraderCodeB extends XmlString
{
    /**
     * Resolved a single time when the interface is initialized, using this interface's class
     * loader and the same type-system name as the other TypeTraderCode interfaces. Only the handle
     * string differs, and it must name a type that really exists in that system, because every
     * Factory method reads this field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.
            typeSystemForClassLoader( TypeTraderCodeB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).
            resolveHandle( "typetradercodebac3ctype" );
    /**
     * Static entry points only. Each pair of overloads differs only in whether caller options are
     * passed or replaced by null for the XMLBeans defaults.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this type by calling the schema type
         * itself, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB newValue(
                java.lang.Object obj )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) type.newValue( obj );
        }
        /**
         * Makes a fresh, empty value through the loader bound to the current thread's context
         * class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Lets the caller's options shape how the new instance is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB newInstance(
                org.apache.xmlbeans.XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Treats the string as a complete XML document to be read as this type. Unparseable input
         * throws XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Same string parse, with the caller's options steering the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Opens and reads the file. Content errors raise XmlException, while read failures raise
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.io.File file )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.io.File file,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Loads the document from the URL, so retrieval failures show up as IOException before any
         * XML is examined.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.net.URL u,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Accepts undecoded bytes and leaves detection of the character encoding to the XML
         * parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * The Reader already yields characters, so no byte decoding happens in this path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.io.Reader r )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Pulls events from an existing StAX reader, and only XmlException is declared for this
         * path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Starts from a DOM node that is already in memory rather than from serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse( org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Consumes the older XMLBeans stream API. Errors from that stream come through as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB parse(
                XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeB) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream that checks the events of the given stream against this schema type as
         * they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * The caller's options apply to the validating wrapper as well.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The only constructor is private, so Factory is used purely through its static methods.
         */
        private Factory()
        { } // No instance of this class allowed
    }
}
