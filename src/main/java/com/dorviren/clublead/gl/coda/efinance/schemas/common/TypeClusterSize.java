/*
 * Defines a schema-typed XML int value, so its content lies in the signed 32-bit range from
 * -2147483648 to 2147483647, subject to any facets the schema type adds. The type field is
 * resolved once, at interface initialization, from the type system found through this interface's
 * class loader. Every method of the nested Factory works against that handle through the thread's
 * context type loader, passing null when no options are supplied. Parsing, creation and stream
 * validation therefore all produce or check values of one shared type.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Value access comes from XmlInt; this interface contributes only the type handle and its factory.
 */
public interface TypeClusterSize extends XmlInt {
    /**
     * Shared handle that every Factory method passes to the loader, so all of them agree on the
     * type they build or validate.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeClusterSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeclustersizeca50type");

    public static final class Factory {
        /**
         * Builds an instance from a plain object through the schema type itself rather than the
         * context type loader.
         */
        public static TypeClusterSize newValue(Object obj) {
            return (TypeClusterSize) type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options; set a value on it before it is used.
         */
        public static TypeClusterSize newInstance() {
            return (TypeClusterSize) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeClusterSize newInstance(XmlOptions xmlOptions) {
            return (TypeClusterSize) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Parses XML text into an instance of this type, throwing XmlException when the text
         * cannot be parsed.
         */
        public static TypeClusterSize parse(java.lang.String s) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static TypeClusterSize parse(java.lang.String s, XmlOptions xmlOptions) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(s, type, xmlOptions);
        }

        public static TypeClusterSize parse(File file) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeClusterSize parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(file, type, xmlOptions);
        }

        public static TypeClusterSize parse(URL url) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeClusterSize parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(url, type, xmlOptions);
        }

        /**
         * Byte streams are handed to the loader as raw bytes, so the character encoding is left
         * for the parser to work out.
         */
        public static TypeClusterSize parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeClusterSize parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(inputStream, type, xmlOptions);
        }

        public static TypeClusterSize parse(Reader reader) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeClusterSize parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(reader, type, xmlOptions);
        }

        /**
         * Reads from a javax streaming reader, so unlike the XMLInputStream variants it declares
         * only XmlException.
         */
        public static TypeClusterSize parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, null);
        }

        public static TypeClusterSize parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, xmlOptions);
        }

        /**
         * Builds an instance from an existing DOM node instead of from text or a stream.
         */
        public static TypeClusterSize parse(Node node) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeClusterSize parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(node, type, xmlOptions);
        }

        /**
         * Takes the XMLBeans stream API, hence that API's own XMLStreamException in the throws
         * clause.
         */
        public static TypeClusterSize parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, null);
        }

        public static TypeClusterSize parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (TypeClusterSize)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, xmlOptions);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, null);
        }

        /**
         * Same wrapping as the overload above, but with caller-chosen options applied to the
         * validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, xmlOptions);
        }

        /**
         * Private so Factory is only ever used through its static methods.
         */
        private Factory() {
        }
    }
}
