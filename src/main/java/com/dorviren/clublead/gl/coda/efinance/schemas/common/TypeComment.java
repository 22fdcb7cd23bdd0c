package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 *
 * This is an atomic type derived from XmlString.
 */
public interface TypeComment extends XmlString {
    /**
     * The schema type backing this interface.
     */
    @SuppressWarnings("javadoc")
    SchemaType        type                  = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeComment.class.getClassLoader(),
                                                                                             "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomment4014type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    @SuppressWarnings({"javadoc", "unused"})
    final class Factory {
        // Converts obj into a value of this string-based schema type. The cast relies on the
        // schema type producing an instance of this interface.
        public static TypeComment newValue(Object obj) {
            return (TypeComment) type.newValue( obj );
        }

        public static TypeComment newInstance() {
            // A null options argument means library defaults. Types are found through the current
            // thread's context class loader, which must be able to see this schema.
            return (TypeComment) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static TypeComment newInstance(XmlOptions options) {
            return (TypeComment) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses the XML text in the string.
         */
        public static TypeComment parse(String xmlAsString ) throws XmlException {
            // Throws XmlException when the text cannot be read as this type. Every other parse
            // overload takes the same route with a different source.
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static TypeComment parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * Parses the XML text in the file.
         */
        public static TypeComment parse(File file ) throws XmlException, IOException {
            // Besides XmlException, reading the file can fail with IOException.
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static TypeComment parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Parses the XML text at the URL.
         */
        public static TypeComment parse(URL u ) throws XmlException, IOException {
            // Fetching the URL can fail with IOException before any parsing happens.
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static TypeComment parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Parses the XML text in the input stream.
         */
        public static TypeComment parse(InputStream is ) throws XmlException, IOException {
            // Stream or reader failures surface as IOException, separate from XmlException for bad
            // content.
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static TypeComment parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Parses the XML text in the reader.
         */
        public static TypeComment parse(Reader r ) throws XmlException, IOException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static TypeComment parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Parses the XML text in the XMLStreamReader.
         */
        public static TypeComment parse(XMLStreamReader sr ) throws XmlException {
            // This overload and the DOM overload do no I/O of their own, so only XmlException is
            // declared.
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static TypeComment parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Parses the XML text in the DOM tree.
         */
        public static TypeComment parse(Node node ) throws XmlException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static TypeComment parse(Node node, XmlOptions options) throws XmlException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Parses an XML document from an XMLInputStream.
         */
        public static TypeComment parse(XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static TypeComment parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComment) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /** Wraps the given {@link XMLInputStream} in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis ) throws XmlException, XMLStreamException {
            // Reading through the returned stream checks its events against this type, and the
            // caller keeps reading from the wrapper.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /** Wraps the given {@link XMLInputStream} in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        // The constructor is private because Factory holds only static methods.
        private Factory() { } // No instance of this class allowed
    }
}
