/*
 * Binds a second short-valued schema simple type to Java through XmlBeans, using the same compiled
 * type system as its sibling types but a different handle. Its SchemaType is resolved once through
 * the interface's class loader. The nested Factory turns objects, empty requests and XML from
 * text, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams into TypeWordB
 * instances through the context type loader. Overloads lacking an options parameter forward null
 * in its place.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlShort, an instance stores one signed 16-bit number, from -32768 to 32767.
 */
public interface TypeWordB extends XmlShort {
    /**
     * Resolved during interface initialisation and shared by all factory methods below. A type
     * system name or handle that does not resolve would affect every one of them at once.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWordB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typewordb3dedtype");


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Builds the value from a plain Java object through the SchemaType directly rather than
         * through a loader, then casts the result to this interface.
         */
        public static TypeWordB newValue(Object obj) {
            return (TypeWordB) type.newValue(obj);
        }

        /**
         * Uses the context type loader with null options, meaning default settings.
         */
        public static TypeWordB newInstance() {
            return (TypeWordB) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeWordB newInstance(XmlOptions options) {
            return (TypeWordB) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Malformed XML text ends in XmlException. The returned object is cast to TypeWordB on the
         * assumption that the loader honoured the requested type.
         */
        public static TypeWordB parse(String xmlAsString) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Same as the one-argument parse, except that the caller's options reach the loader; a
         * null options argument reproduces that one-argument call exactly.
         */
        public static TypeWordB parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading from a file can fail with IOException in addition to XmlException.
         */
        public static TypeWordB parse(File file) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeWordB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * A URL source is opened by the loader, which is why IOException is declared alongside
         * XmlException.
         */
        public static TypeWordB parse(URL u) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeWordB parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeWordB parse(InputStream is) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeWordB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeWordB parse(Reader r) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeWordB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes a caller-supplied StAX reader, and only XmlException is declared here.
         */
        public static TypeWordB parse(XMLStreamReader sr) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeWordB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node, and only XmlException is declared here.
         */
        public static TypeWordB parse(Node node) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeWordB parse(Node node, XmlOptions options) throws XmlException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream input brings XMLStreamException into the signature alongside
         * XmlException.
         */
        public static TypeWordB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeWordB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeWordB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Produces a stream that validates passing events against this type, rather than returning
         * a parsed TypeWordB.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
