/*
 * Binds one XML Schema date-time type, built on XmlDateTime, to a Java interface so values can be
 * created, parsed from many kinds of source, or validated while streaming. The type field is
 * resolved once, when the interface is initialized, from the same named type system as its sibling
 * interfaces. Every Factory method delegates to XMLBeans with that SchemaType, so all instances
 * share one definition, and the date-time handling itself is inherited from XmlDateTime.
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
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeHardb extends XmlDateTime {
    /**
     * Looks up this interface's schema type by handle through its own class loader. The Factory
     * methods rely on this field being resolved.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeHardb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typehardbadcctype");

    /**
     * Static helpers only. Every call names TypeHardb.type and casts the runtime object to
     * TypeHardb.
     */
    public static final class Factory {
        /**
         * Goes straight to SchemaType.newValue with the given object; which Java objects count as
         * valid date-time input is decided by XMLBeans.
         */
        public static TypeHardb newValue(Object obj) {
            return (TypeHardb) TypeHardb.type.newValue(obj);
        }

        /**
         * Makes an empty instance with default options, through the context type loader of the
         * calling thread.
         */
        public static TypeHardb newInstance() {
            return (TypeHardb) XmlBeans.getContextTypeLoader().newInstance(TypeHardb.type, null);
        }

        /**
         * Passes caller options through to instance creation; the overload above supplies null.
         */
        public static TypeHardb newInstance(XmlOptions options) {
            return (TypeHardb) XmlBeans.getContextTypeLoader().newInstance(TypeHardb.type, options);
        }

        /**
         * Parses XML text as this date-time type, and text that cannot be parsed ends in
         * XmlException. Each no-options overload passes null.
         */
        public static TypeHardb parse(String xmlAsString) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardb.type, null);
        }

        public static TypeHardb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardb.type, options);
        }

        /**
         * File and URL inputs are read by the loader, so I/O failures show up as IOException.
         */
        public static TypeHardb parse(File file) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(file, TypeHardb.type, null);
        }

        public static TypeHardb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(file, TypeHardb.type, options);
        }

        public static TypeHardb parse(URL u) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(u, TypeHardb.type, null);
        }

        public static TypeHardb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(u, TypeHardb.type, options);
        }

        /**
         * Accepts a byte stream and leaves character decoding to the parser; the Reader overloads
         * take characters.
         */
        public static TypeHardb parse(InputStream is) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(is, TypeHardb.type, null);
        }

        public static TypeHardb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(is, TypeHardb.type, options);
        }

        public static TypeHardb parse(Reader r) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(r, TypeHardb.type, null);
        }

        public static TypeHardb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(r, TypeHardb.type, options);
        }

        /**
         * Works from an already positioned StAX reader, which is why only XmlException is
         * declared.
         */
        public static TypeHardb parse(XMLStreamReader sr) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(sr, TypeHardb.type, null);
        }

        public static TypeHardb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(sr, TypeHardb.type, options);
        }

        /**
         * Takes a DOM node as its source instead of text.
         */
        public static TypeHardb parse(Node node) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(node, TypeHardb.type, null);
        }

        public static TypeHardb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(node, TypeHardb.type, options);
        }

        /**
         * Streaming overloads on the XMLBeans XMLInputStream API, which adds its own
         * XMLStreamException.
         */
        public static TypeHardb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(xis, TypeHardb.type, null);
        }

        public static TypeHardb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeHardb) XmlBeans.getContextTypeLoader().parse(xis, TypeHardb.type, options);
        }

        /**
         * Returns a stream that validates events against TypeHardb as they pass through, without
         * building a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardb.type, options);
        }

        /**
         * Keeps Factory from being instantiated; it has no state.
         */
        private Factory() {
        }
    }
}
