/*
 * Maps an XML schema string type onto a Java interface and groups static creation and parsing
 * helpers for it in the nested Factory class. The shared constant type is looked up when the
 * interface is first initialized. All Factory methods rely on it: each one passes it to XmlBeans
 * as the target schema type and casts what comes back to this interface. The two forms of every
 * method differ only in whether caller options or null defaults reach the loader.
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
 * An XML typeCrAgy.
 */
public interface TypeCrAgy extends XmlString {
    /**
     * The type system is found through the class loader that loaded this interface, and the handle
     * string picks one SchemaType out of it. This runs once during interface initialization. A
     * failure there makes the interface, and with it every Factory method that reads type,
     * unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCrAgy.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecragy3b99type");

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */
    final class Factory {
        /**
         * Unlike the other helpers, this wraps an arbitrary Java object by calling newValue
         * directly on the SchemaType.
         */
        public static TypeCrAgy newValue(Object obj) {
            return (TypeCrAgy) type.newValue(obj);
        }

        /**
         * A fresh, empty instance from the context type loader, with default options.
         */
        public static TypeCrAgy newInstance() {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's options through to instance creation.
         */
        public static TypeCrAgy newInstance(XmlOptions options) {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCrAgy parse(String xmlAsString) throws XmlException {
            // The argument is parsed as a full XML document of this type, and parse errors surface
            // as XmlException.
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCrAgy parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCrAgy parse(File file) throws XmlException, IOException {
            // Reading the file can fail on I/O as well as on XML content, hence IOException
            // alongside XmlException.
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCrAgy parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses the document found at the URL; fetching can fail with IOException.
         */
        public static TypeCrAgy parse(URL u) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCrAgy parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from the given byte stream, which remains the caller's to manage.
         */
        public static TypeCrAgy parse(InputStream is) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCrAgy parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a reader to get the document from
         */
        public static TypeCrAgy parse(Reader r) throws XmlException, IOException {
            // Character input is read as already-decoded text.
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCrAgy parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader supplies events that have already been parsed, so no IOException is
         * declared.
         */
        public static TypeCrAgy parse(XMLStreamReader sr) throws XmlException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCrAgy parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Takes the value from an existing DOM node.
         */
        public static TypeCrAgy parse(Node node) throws XmlException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCrAgy parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream interface, which adds XMLStreamException to the possible
         * failures.
         */
        public static TypeCrAgy parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCrAgy parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCrAgy) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Produces a stream that validates the events passing through it against type; no value is
         * built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor stops anyone from creating a Factory object.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
