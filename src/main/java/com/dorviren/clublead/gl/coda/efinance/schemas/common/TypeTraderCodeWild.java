/*
 * Gives a third string-valued type from the shared compiled XMLBeans type system its own Java
 * interface, next to TypeTraderCode and TypeTraderCodeB. The type field picks this interface's
 * handle out of that system once, at interface initialization, and the Factory methods all pass
 * that field to XMLBeans. As a result, every value created, parsed or validated here is bound to
 * this one schema type. Most methods delegate to the context type loader, while newValue delegates
 * to the schema type, and all results are cast to TypeTraderCodeWild.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeTraderCodeWild extends XmlString
{
    /**
     * Evaluated once at interface initialization. The class loader of this interface locates the
     * named type system, which is the same one the sibling interfaces use, and the handle then
     * selects this particular type from it. Every Factory method below relies on this value.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.
            typeSystemForClassLoader( TypeTraderCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).
            resolveHandle( "typetradercodewildc760type" );
    /**
     * Groups the static creation and parsing helpers for this type. An overload that takes no
     * options sends null, so XMLBeans falls back to its defaults.
     */
    public static final class Factory
    {
        /**
         * Asks the schema type to turn the given object into a value of itself, bypassing the
         * context loader that the other methods use, and casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild newValue(
                java.lang.Object obj )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) type.newValue( obj );
        }
        /**
         * Produces an empty value via the loader tied to the calling thread's context class
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Identical to the plain form, except that the caller's options govern the creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild newInstance(
                org.apache.xmlbeans.XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Reads the string as an entire XML document of this type. If the text cannot be parsed,
         * an XmlException is thrown instead of a null being returned.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the file's contents. Bad XML raises XmlException, and trouble reading the file
         * raises IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Retrieves the document behind the URL first, so a failed fetch ends in IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse( java.net.URL u,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Works on bytes, and the XML parser decides the character encoding from them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Receives characters the Reader has already decoded, so encoding is settled before
         * parsing begins.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse( java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from a StAX stream reader and declares only XmlException for failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Takes an existing in-memory DOM node as the source instead of serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                org.w3c.dom.Node node ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Accepts the XMLBeans-specific event stream, and that stream's own failures surface as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild parse(
                XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWild) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps the stream so each event is validated against this type while it is consumed,
         * instead of after the whole document is parsed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * The options given here configure the validating wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory is never instantiated, because everything it offers is static and reads only the
         * type field.
         */
        private Factory()
        { } // No instance of this class allowed
    }
}
