/*
 * Declares TypeNumberb1Dp, a decimal XML type whose SchemaType is looked up once and shared by
 * every factory method. The nested Factory builds instances by passing that type, along with the
 * input, to the current thread's context type loader, which parses strings, files, URLs, streams,
 * readers, StAX readers or DOM nodes into this type. Overloads without options pass null, so the
 * loader's defaults apply. No state is kept beyond the static type.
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

public interface TypeNumberb1Dp extends XmlDecimal {
    /**
     * Resolved when the interface is first initialized, using this interface's own class loader to
     * find the compiled type system; if that lookup throws, initialization fails and no Factory
     * method can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNumberb1Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenumberb1dpe8fftype");

    public static final class Factory {
        /**
         * Uses SchemaType.newValue directly instead of a type loader, turning a Java object such
         * as a BigDecimal or its string form into a value of this type.
         */
        public static TypeNumberb1Dp newValue(Object obj) {
            return (TypeNumberb1Dp) TypeNumberb1Dp.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader rather than the class
         * loader used to find the type itself.
         */
        public static TypeNumberb1Dp newInstance() {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp newInstance(XmlOptions options) {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumberb1Dp.type, options);
        }

        /**
         * Malformed XML raises XmlException; the result is cast to this interface, relying on the
         * loader returning an object of the passed type.
         */
        public static TypeNumberb1Dp parse(String xmlAsString) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumberb1Dp.type, options);
        }

        /**
         * File access problems surface as IOException, kept apart from XmlException for bad
         * content.
         */
        public static TypeNumberb1Dp parse(File file) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumberb1Dp.type, options);
        }

        public static TypeNumberb1Dp parse(URL u) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumberb1Dp.type, options);
        }

        /**
         * Takes raw bytes, leaving the character encoding for the parser to work out from the
         * content.
         */
        public static TypeNumberb1Dp parse(InputStream is) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumberb1Dp.type, options);
        }

        /**
         * Reads characters that are already decoded, so the reader's charset decides how bytes
         * became text.
         */
        public static TypeNumberb1Dp parse(Reader r) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumberb1Dp.type, options);
        }

        public static TypeNumberb1Dp parse(XMLStreamReader sr) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumberb1Dp.type, options);
        }

        public static TypeNumberb1Dp parse(Node node) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(Node node, XmlOptions options) throws XmlException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumberb1Dp.type, options);
        }

        /**
         * Overload for the XMLBeans stream type, which can also fail with XMLStreamException while
         * it is read.
         */
        public static TypeNumberb1Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumberb1Dp.type, null);
        }

        public static TypeNumberb1Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeNumberb1Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumberb1Dp.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read;
         * validation problems can therefore appear during later reads, not only at this call.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumberb1Dp.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumberb1Dp.type, options);
        }

        /**
         * Private so the Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
}
