/*
 * Exposes one schema simple type whose values act as XML ints. The type constant resolves its
 * SchemaType once, and the nested Factory sends every create, parse and validate request through
 * the context type loader with that same SchemaType, then casts the result back. Each source kind
 * comes as a pair, and the shorter form passes null, which means default options.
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
 * Inherits the int accessors of XmlInt, so callers handle the value as a Java int while the
 * SchemaType below decides what counts as valid.
 */
public interface TypeAccumLimit extends XmlInt
{
    /**
     * Interface fields are implicitly static final, so this lookup runs once, when the interface
     * is initialized. The type system is loaded through this interface's class loader, and the
     * handle selects one type in it. If the lookup throws, nothing in Factory can be used.
     */
    SchemaType type
        = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAccumLimit.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typeaccumlimitb4bdtype");

    public static final class Factory {
        public static TypeAccumLimit newValue(Object obj) {
            // Uses the SchemaType directly rather than a loader, turning a Java object such as an
            // Integer of 42 into a value of this type.
            return (TypeAccumLimit) type.newValue(obj);
        }

        public static TypeAccumLimit newInstance() {
            // Creates an empty instance through the thread's context type loader, with default
            // options.
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeAccumLimit newInstance(XmlOptions options) {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeAccumLimit parse(java.lang.String xmlAsString) throws XmlException {
            // Parse failures in any overload surface as XmlException.
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeAccumLimit parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeAccumLimit parse(File file) throws XmlException, IOException {
            // The File, URL, stream and Reader overloads also declare IOException for errors while
            // reading the source.
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeAccumLimit parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeAccumLimit parse(URL u) throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeAccumLimit parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeAccumLimit parse(InputStream is) throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeAccumLimit parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeAccumLimit parse(Reader r) throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeAccumLimit parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeAccumLimit parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader and DOM node overloads declare only XmlException.
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeAccumLimit parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeAccumLimit parse(Node node) throws XmlException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeAccumLimit parse(Node node, XmlOptions options) throws XmlException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeAccumLimit parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream and XMLStreamException here are XmlBeans' own types from
            // org.apache.xmlbeans.xml.stream, not the javax.xml.stream ones taken by the
            // XMLStreamReader overloads.
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeAccumLimit parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAccumLimit) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the stream so that its events are checked against this type as they are read,
            // instead of building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
