/*
 * Maps a schema simple type that holds a 16-bit short onto a Java interface through XmlBeans. The
 * interface resolves its SchemaType once, from a precompiled type system on its own class loader.
 * The nested Factory passes that SchemaType to the thread's context type loader to create
 * instances or to parse XML from strings, files, URLs, streams, readers, StAX readers, DOM nodes
 * and XMLInputStreams. Each overload without an options argument passes null, so it acts like its
 * options twin called with null.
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
 * Extending XmlShort means an instance carries one signed 16-bit value, so only -32768 through
 * 32767 can be held.
 */
public interface TypeWord extends XmlShort {
    /**
     * Set once when the interface is initialised, using the interface's own class loader, and read
     * by every factory method. Those methods then load and parse through the context type loader,
     * which is a different loader whenever the thread context class loader is not this one.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWord.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeword0da5type");


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Unlike the other factory methods, this asks the SchemaType itself, not the context type
         * loader, to build a value from an arbitrary Java object, and the cast assumes the result
         * is a TypeWord.
         */
        public static TypeWord newValue(Object obj) {
            return (TypeWord) type.newValue(obj);
        }

        /**
         * Null options mean the instance is built with the loader's defaults.
         */
        public static TypeWord newInstance() {
            return (TypeWord) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's options through unchanged, so passing null gives the same result as
         * the no-argument overload.
         */
        public static TypeWord newInstance(XmlOptions options) {
            return (TypeWord) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text as this type, and malformed text raises XmlException. The cast assumes
         * the loader returned an instance of this type.
         */
        public static TypeWord parse(String xmlAsString) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeWord parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads read from an outside source, so they can
         * fail with IOException as well as XmlException.
         */
        public static TypeWord parse(File file) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeWord parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeWord parse(URL u) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeWord parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeWord parse(InputStream is) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeWord parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeWord parse(Reader r) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeWord parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX-reader and DOM-node overloads take input that is already open or built, and
         * declare only XmlException.
         */
        public static TypeWord parse(XMLStreamReader sr) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeWord parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeWord parse(Node node) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeWord parse(Node node, XmlOptions options) throws XmlException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeWord parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeWord parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeWord) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building a TypeWord instance.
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
