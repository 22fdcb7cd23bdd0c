/*
 * Exposes a string-valued XML Schema simple type as a Java interface backed by Apache XmlBeans.
 * Its schema type is looked up once into the type constant, and the nested Factory turns objects,
 * markup, files, URLs, streams, readers and DOM nodes into instances by handing that constant to
 * XmlBeans. The validating-stream methods differ in returning a checked event stream rather than
 * an instance.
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
 * Inherits the text accessors of XmlString, so callers work with the value as a Java String.
 */
public interface TypeMnemonic extends XmlString {
    /**
     * Resolved during interface initialization from the type system visible to this interface's
     * own class loader; the handle names one type inside that system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeMnemonic.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemnemonic61ddtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeMnemonic newValue(Object obj) {
            // Unlike the other creators, this one goes through the SchemaType rather than a type
            // loader; the cast expects the result to implement this interface.
            return (TypeMnemonic) type.newValue(obj);
        }

        public static TypeMnemonic newInstance() {
            // The thread's context class loader decides which type loader creates the instance;
            // null options take library defaults.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeMnemonic newInstance(XmlOptions options) {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeMnemonic parse(String xmlAsString) throws XmlException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeMnemonic parse(String xmlAsString, XmlOptions options) throws XmlException {
            // A caller wanting non-default parsing behavior passes XmlOptions here; null gives the
            // same result as the single-argument parse.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeMnemonic parse(File file) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeMnemonic parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeMnemonic parse(URL u) throws XmlException, IOException {
            // Retrieval failures at the URL are reported as IOException, separate from
            // XmlException for bad content.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeMnemonic parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeMnemonic parse(InputStream is) throws XmlException, IOException {
            // Bytes go to the parser undecoded, so the XML declaration decides the character
            // encoding.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeMnemonic parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeMnemonic parse(Reader r) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeMnemonic parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeMnemonic parse(XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared; the caller has no IOException to handle for this StAX
            // source.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeMnemonic parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeMnemonic parse(Node node) throws XmlException {
            // Uses an already-built DOM node as the source, so no text is reparsed.
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeMnemonic parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeMnemonic parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeMnemonic parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMnemonic) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The returned XMLInputStream validates events against this type while they are
            // consumed; it is not cast to this interface.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * A final class whose only constructor is private cannot be subclassed either.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
