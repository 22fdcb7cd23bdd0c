/*
 * Ties one XML schema string type to a Java interface and exposes static helpers to create and
 * parse values of that type. The constant type is resolved a single time, during interface
 * initialization, and every helper in the nested Factory class reads it, so calling any helper
 * first forces that resolution. The helpers delegate to the XmlBeans context type loader with type
 * as the expected schema type, then cast the returned object to this interface. Each helper comes
 * in two forms: one passes caller XmlOptions, the other passes null for library defaults.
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
 * An XML typeCrPayIndex.
 */
public interface TypeCrPayIndex extends XmlString {
    /**
     * Looks up the type system by name via this interface's class loader, then resolves one handle
     * in it to the SchemaType used throughout. The field is implicitly static and final. If
     * resolution throws, initialization of the interface fails, and every Factory helper fails
     * with it, since they all read this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCrPayIndex.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecrpayindexf074type");

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */
    final class Factory {
        /**
         * Wraps an ordinary Java object as a value of this type, going straight to the
         * SchemaType's newValue rather than through the context type loader.
         */
        public static TypeCrPayIndex newValue(Object obj) {
            return (TypeCrPayIndex) type.newValue(obj);
        }

        /**
         * Creates an empty instance via the context type loader, using defaults because options is
         * null.
         */
        public static TypeCrPayIndex newInstance() {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The caller's options govern how the empty instance is created.
         */
        public static TypeCrPayIndex newInstance(XmlOptions options) {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCrPayIndex parse(String xmlAsString) throws XmlException {
            // The whole string must be an XML document holding this type; anything malformed
            // causes XmlException.
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCrPayIndex parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCrPayIndex parse(File file) throws XmlException, IOException {
            // File, URL, byte-stream and reader sources can each fail while reading, so these
            // overloads declare IOException as well.
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCrPayIndex parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The document is read from the given URL before parsing.
         */
        public static TypeCrPayIndex parse(URL u) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCrPayIndex parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Consumes the given byte stream; the caller still owns the stream.
         */
        public static TypeCrPayIndex parse(InputStream is) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCrPayIndex parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a reader to get the document from
         */
        public static TypeCrPayIndex parse(Reader r) throws XmlException, IOException {
            // Reads characters that are already decoded, as opposed to raw bytes.
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCrPayIndex parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader delivers already-parsed events, so only XmlException can arise.
         */
        public static TypeCrPayIndex parse(XMLStreamReader sr) throws XmlException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCrPayIndex parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an in-memory DOM node.
         */
        public static TypeCrPayIndex parse(Node node) throws XmlException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCrPayIndex parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XmlBeans XMLInputStream variant, which may also throw XMLStreamException while
         * events are read.
         */
        public static TypeCrPayIndex parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCrPayIndex parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCrPayIndex) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the incoming stream so that its events are validated against type, returning a
         * stream rather than an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory serves only as a holder of static helpers.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
