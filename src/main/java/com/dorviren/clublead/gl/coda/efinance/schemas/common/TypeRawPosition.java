/*
 * Ties a decimal-based XML schema type to a Java interface and supplies a nested Factory for
 * building, converting and parsing its values. The descriptor is fetched once when the interface
 * is initialized, and every Factory method passes it to XmlBeans so the result is bound to this
 * type before being cast back to the interface. Overloads without options pass null to get the
 * library defaults; the others forward whatever options the caller gives.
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
public interface TypeRawPosition extends XmlDecimal {
    /**
     * Descriptor shared by all instances and by every Factory method, resolved by handle from the
     * type system of this interface's class loader, which therefore has to reach the compiled
     * schema resources.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRawPosition.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typerawposition55a6type");

    /**
     * Factory methods for creating and parsing instances of this type.
     */
    final class Factory {
        public static TypeRawPosition newValue(Object obj) {
            // Converts through the descriptor rather than the context type loader; a BigDecimal of
            // 7 given here comes back as an instance holding 7.
            return (TypeRawPosition) TypeRawPosition.type.newValue(obj);
        }

        public static TypeRawPosition newInstance() {
            // Produces an empty instance via the thread's context type loader; the cast is sound
            // because the instance is created for this type.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().newInstance(TypeRawPosition.type, null);
        }

        public static TypeRawPosition newInstance(XmlOptions options) {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().newInstance(TypeRawPosition.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeRawPosition parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string as XML text and binds it to this type; text that cannot be parsed
            // raises XmlException.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawPosition.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeRawPosition parse(File file) throws XmlException, IOException {
            // Reads the file directly, so I/O failures raise IOException rather than the
            // XmlException used for unparseable content.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(file, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(file, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(URL u) throws XmlException, IOException {
            // Retrieves the resource behind the URL and parses it, with the same IOException and
            // XmlException split as the File overloads.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(u, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(u, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(InputStream is) throws XmlException, IOException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(is, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // Raw bytes go to the XML parser, which decodes the characters; the caller's options
            // are forwarded unchanged.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(is, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(Reader r) throws XmlException, IOException {
            // Reads text that is already decoded into characters, unlike the InputStream
            // overloads.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(r, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(r, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(XMLStreamReader sr) throws XmlException {
            // Creates the instance from the StAX events this reader delivers.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(sr, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(sr, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(Node node) throws XmlException {
            // Binds XML already held in a W3C DOM tree to this type.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(node, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(Node node, XmlOptions options) throws XmlException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(node, TypeRawPosition.type, options);
        }

        public static TypeRawPosition parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the library's own event stream, whose failures raise XMLStreamException as well
            // as XmlException.
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(xis, TypeRawPosition.type, null);
        }

        public static TypeRawPosition parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeRawPosition) XmlBeans.getContextTypeLoader().parse(xis, TypeRawPosition.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Yields a wrapping stream instead of an instance; each event read through it is
            // validated against this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawPosition.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawPosition.type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
