/*
 * Represents an XML schema string type as an XmlString, adding no values or accessors beyond what
 * XmlString offers. The type field resolves the schema type by handle from the type system found
 * through this interface's class loader while the interface is initialized, so that type system
 * must be reachable through that loader before the interface is first used. Every Factory method
 * passes that type to XmlBeans, either to build a new instance or to parse XML from a string,
 * file, URL, stream, reader, StAX reader, DOM node or XMLInputStream, and casts what comes back to
 * this interface.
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
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB
 */
public interface TypeLetterTemplateB extends XmlString {
    /** static type representing the XML type */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    TypeLetterTemplateB.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typelettertemplateb45b7type");


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Converts a Java value, such as a String, into an instance of this type through the
         * schema type rather than through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader, with null standing for
         * default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance(), but the given XmlOptions are passed on to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML string text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(String xmlAsString) throws XmlException {
            // Parses string text against this schema type; this overload and every other one
            // without options sends null, and each parse declares XmlException for malformed or
            // unparsable input.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options given here are handed unchanged to the loader's parse.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the XML file */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(File file) throws XmlException, IOException {
            // Reading a file can fail on its own, so IOException is declared alongside
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses the content at the URL, so network or read failures surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from the caller's byte stream, which the caller supplies already open.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses character data from a Reader, so the caller's reader supplies the decoded text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Uses a StAX reader the caller already holds, so no IOException is declared, only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans stream type, which can raise XMLStreamException as well as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLetterTemplateB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream, not an instance: events pass through and are checked against
         * this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * As above, with the caller's XmlOptions passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory cannot be instantiated and serves only as a home for static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
