/*
 * Binds a fourth string-valued schema type, from the same compiled XMLBeans type system as the
 * other TypeTraderCode interfaces, to a Java interface of its own. Its type field is resolved once
 * from this interface's handle, and each Factory method forwards that field with its input to
 * XMLBeans. Creation and parsing run through the context type loader, and newValue runs through
 * the schema type itself. Every result is cast to TypeTraderCodeWildB, so values of this type stay
 * distinct from those of the three siblings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeTraderCodeWildB extends XmlString
{
    /**
     * Set once when the interface is initialized, by asking this interface's class loader for the
     * shared type system and then resolving this type's handle within it. All Factory methods read
     * this field, so a mismatch with the compiled resources affects every one of them.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.
            typeSystemForClassLoader( TypeTraderCodeWildB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).
            resolveHandle( "typetradercodewildbbb92type" );
    /**
     * Carries only static methods. The overloads that lack an options parameter pass null, which
     * leaves XMLBeans on its default behaviour.
     */
    public static final class Factory
    {
        /**
         * Has the schema type convert the supplied object into one of its own values, without
         * involving the context loader, and casts the outcome to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB newValue(
                java.lang.Object obj )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) type.newValue( obj );
        }
        /**
         * Makes a new, empty value through the loader derived from the current thread's context
         * class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Like the plain form, but with caller-supplied options controlling how the instance is
         * made.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB newInstance(
                org.apache.xmlbeans.XmlOptions options )
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the string as a full XML document of this type, and input that cannot be parsed
         * results in an XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.lang.String xmlAsString ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Parses the string in the same way, with the caller's options applied to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Reads the file and parses it. Invalid content throws XmlException, and an unreadable
         * file throws IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.io.File file ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Obtains the document from the URL before parsing, so fetch problems appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse( java.net.URL u,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Supplies bytes, leaving the XML parser to determine the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Uses characters already decoded by the Reader, so no byte decoding takes place here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse( java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Draws events from a StAX reader, and failures are reported only through XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Uses a DOM node already held in memory as the source rather than serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                org.w3c.dom.Node node ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Reads the XMLBeans event stream type, whose own errors surface as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB parse(
                XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTraderCodeWildB) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a wrapper that validates each event of the given stream against this type while
         * the events are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Here the options configure how the validating wrapper behaves.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * The private constructor keeps Factory from being instantiated, so callers reach it only
         * through its static members, all of which depend on the type field.
         */
        private Factory()
        { } // No instance of this class allowed
    }
}
