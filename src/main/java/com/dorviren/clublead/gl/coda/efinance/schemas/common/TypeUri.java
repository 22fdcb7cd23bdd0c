/*
 * Binds a string-valued XML schema simple type to Java, letting code make new TypeUri values or
 * read them from several kinds of XML source. The type constant is resolved once from a compiled
 * schema type system using this interface's class loader. Each Factory method gives that constant
 * to XmlBeans, which does the creating or parsing, and the returned object is cast to TypeUri.
 * Since the constant is set during interface initialisation, the type system must be on that class
 * loader before Factory is first used.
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

public interface TypeUri extends XmlString {
    /**
     * The one SchemaType that every Factory method targets; any restriction on the value's text is
     * defined by that schema type, not here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUri.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuriee21type");

    /**
     * All members are static and supply type themselves, so callers never pass a SchemaType.
     */
    public static final class Factory {
        /**
         * Uses the SchemaType directly rather than a loader; the value returned lives outside any
         * document, and a String argument becomes its text if the schema type's restrictions allow
         * it.
         */
        public static TypeUri newValue(Object obj) {
            return (TypeUri) TypeUri.type.newValue(obj);
        }

        /**
         * The loader is taken from the calling thread's context class loader; null here means
         * default options.
         */
        public static TypeUri newInstance() {
            return (TypeUri) XmlBeans.getContextTypeLoader().newInstance(TypeUri.type, null);
        }

        /**
         * Differs from the form above only by passing options through.
         */
        public static TypeUri newInstance(XmlOptions options) {
            return (TypeUri) XmlBeans.getContextTypeLoader().newInstance(TypeUri.type, options);
        }

        /**
         * The argument holds XML content itself; malformed content raises XmlException.
         */
        public static TypeUri parse(String str) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(str, TypeUri.type, null);
        }

        public static TypeUri parse(String str, XmlOptions options) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(str, TypeUri.type, options);
        }

        public static TypeUri parse(File file) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(file, TypeUri.type, null);
        }

        public static TypeUri parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(file, TypeUri.type, options);
        }

        /**
         * Reading from the URL can fail before any parsing, so IOException is declared.
         */
        public static TypeUri parse(URL url) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(url, TypeUri.type, null);
        }

        public static TypeUri parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(url, TypeUri.type, options);
        }

        /**
         * Raw bytes let the parser pick the encoding from the XML declaration.
         */
        public static TypeUri parse(InputStream is) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(is, TypeUri.type, null);
        }

        public static TypeUri parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(is, TypeUri.type, options);
        }

        /**
         * A Reader supplies characters already decoded, so any encoding in the XML declaration
         * does not choose how the bytes were read.
         */
        public static TypeUri parse(Reader r) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(r, TypeUri.type, null);
        }

        public static TypeUri parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(r, TypeUri.type, options);
        }

        /**
         * No IOException here, because events come from a StAX reader.
         */
        public static TypeUri parse(XMLStreamReader xsr) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(xsr, TypeUri.type, null);
        }

        public static TypeUri parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(xsr, TypeUri.type, options);
        }

        /**
         * Starts from an existing DOM node rather than from text.
         */
        public static TypeUri parse(Node node) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(node, TypeUri.type, null);
        }

        public static TypeUri parse(Node node, XmlOptions options) throws XmlException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(node, TypeUri.type, options);
        }

        /**
         * Reads the XmlBeans event stream, whose errors arrive as XMLStreamException.
         */
        public static TypeUri parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(xis, TypeUri.type, null);
        }

        public static TypeUri parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeUri) XmlBeans.getContextTypeLoader().parse(xis, TypeUri.type, options);
        }

        /**
         * Wraps the stream so events are checked against type while they are consumed; no TypeUri
         * object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUri.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUri.type, options);
        }

        /**
         * Private so that Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
