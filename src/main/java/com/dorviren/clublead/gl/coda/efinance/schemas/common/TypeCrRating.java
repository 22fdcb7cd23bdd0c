/*
 * Connects an XML schema string type with a Java interface and provides static factories for new
 * and parsed values of it. The constant type is resolved when the interface is first initialized.
 * Every Factory method depends on it: each passes it to the XmlBeans context type loader as the
 * expected type and casts the result to this interface. Methods without an options argument supply
 * null, which gives the loader's defaults.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML typeCrRating.
 */
public interface TypeCrRating extends XmlString {
    /**
     * Obtains the type system through this interface's class loader and resolves the handle to the
     * SchemaType that all factories share. The interface field is implicitly public, static and
     * final and is set exactly once. If the lookup throws, the interface fails to initialize, and
     * each Factory method, because it reads this field, fails too.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCrRating.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecrrating7d07type");

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */
    final class Factory {
        /**
         * Turns a plain Java object into a value of this type through the SchemaType's own
         * newValue, bypassing the context type loader.
         */
        public static TypeCrRating newValue(Object obj) {
            return (TypeCrRating) type.newValue(obj);
        }

        /**
         * An empty instance from the context type loader with default options.
         */
        public static TypeCrRating newInstance() {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Lets the caller's options shape the new empty instance.
         */
        public static TypeCrRating newInstance(XmlOptions options) {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCrRating parse(String xmlAsString) throws XmlException {
            // Treats the string as a complete XML document of this type; malformed input raises
            // XmlException.
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCrRating parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCrRating parse(File file) throws XmlException, IOException {
            // Reading from a file, URL, byte stream or reader can fail on I/O, so IOException is
            // declared next to XmlException.
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCrRating parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Retrieves the document at the URL and then parses it.
         */
        public static TypeCrRating parse(URL u) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCrRating parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the bytes from the stream, which stays under the caller's control.
         */
        public static TypeCrRating parse(InputStream is) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCrRating parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a reader to get the document from
         */
        public static TypeCrRating parse(Reader r) throws XmlException, IOException {
            // Takes already-decoded characters from the reader.
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCrRating parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader hands over parsed events, so no IOException is declared.
         */
        public static TypeCrRating parse(XMLStreamReader sr) throws XmlException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCrRating parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Derives the value from an existing DOM node.
         */
        public static TypeCrRating parse(Node node) throws XmlException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCrRating parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads through the XmlBeans XMLInputStream, which can also report XMLStreamException.
         */
        public static TypeCrRating parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCrRating parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCrRating) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks each event against type instead of building a
         * value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
