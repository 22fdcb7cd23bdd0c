/*
 * Binds one decimal-based XML schema type to a Java interface and gives it a nested Factory for
 * creating and parsing instances. The type descriptor is resolved once, when the interface is
 * initialized, and every Factory method uses it, so each result is bound to this exact type. Apart
 * from newValue, the methods come in pairs: one passes null options, meaning library defaults, and
 * the other forwards the caller's XmlOptions unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type derived from xs:decimal.
 */
public interface TypeRawDecimal extends XmlDecimal {
    /**
     * Descriptor shared by all instances and Factory methods, resolved by handle from the type
     * system found through this interface's class loader; that loader must be able to reach the
     * compiled schema resources when the interface is first initialized.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRawDecimal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typerawdecimal3be4type");

    /**
     * Factory methods for creating and parsing instances of this type.
     */
    final class Factory {
        /**
         * Converts a plain Java value through the descriptor itself instead of the context type
         * loader; for example, a BigDecimal of 3.5 gives an instance holding 3.5.
         */
        public static TypeRawDecimal newValue(Object obj) {
            return (TypeRawDecimal) TypeRawDecimal.type.newValue(obj);
        }

        public static TypeRawDecimal newInstance() {
            // Creates an empty instance through the thread's context type loader; the cast holds
            // because the loader creates it for this type.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().newInstance(TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal newInstance(XmlOptions options) {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().newInstance(TypeRawDecimal.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeRawDecimal parse(java.lang.String xmlAsString) throws XmlException {
            // Treats the string as XML text to parse and binds the result to this type; input that
            // cannot be parsed raises XmlException.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDecimal.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeRawDecimal parse(File file) throws XmlException, IOException {
            // Reads the file itself, so I/O failures raise IOException, kept apart from
            // XmlException for content that does not parse.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(file, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(file, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(URL u) throws XmlException, IOException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(u, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(u, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes, so character decoding of the stream is left to the XML parser.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(is, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(is, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(Reader r) throws XmlException, IOException {
            // Takes characters that are already decoded, unlike the InputStream overload.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(r, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(r, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(XMLStreamReader sr) throws XmlException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(Node node) throws XmlException {
            // Binds XML that is already held as a W3C DOM node to this type.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(node, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(Node node, XmlOptions options) throws XmlException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(node, TypeRawDecimal.type, options);
        }

        public static TypeRawDecimal parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads from the library's own event stream, whose failures raise XMLStreamException
            // alongside XmlException.
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDecimal.type, null);
        }

        public static TypeRawDecimal parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeRawDecimal) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDecimal.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream rather than an instance: events read through it are
            // validated against this type, and nothing is bound here.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDecimal.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDecimal.type, options);
        }

        /**
         * Private so that Factory stays a holder of static methods that need no instance.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
