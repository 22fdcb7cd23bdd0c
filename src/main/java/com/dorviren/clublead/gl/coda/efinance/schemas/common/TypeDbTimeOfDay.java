/*
 * Defines a schema value type built on XmlDateTime, so its values behave as XML date-time values,
 * and supplies a nested Factory as the one way to create or parse them. Each Factory method hands
 * the shared type handle to a type loader, so every instance, whether built empty, converted from
 * an object or parsed from text, file, URL, stream, reader, DOM node or stream reader, carries
 * this exact schema type. The handle is resolved once, when the interface is first initialised, so
 * the named type system must be reachable from this interface's class loader before any Factory
 * call.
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

public interface TypeDbTimeOfDay extends XmlDateTime {
    /**
     * Looks up the compiled type system by name through this interface's own class loader, then
     * resolves this type's handle inside it; every Factory method passes this constant so its
     * results carry this exact type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDbTimeOfDay.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typedbtimeofday3f4ftype");

    /**
     * Static-only helper; each pair of overloads differs just by the options argument, and the one
     * without it passes null so the loader's default options apply.
     */
    final class Factory {
        /**
         * Converts an arbitrary Java object into a value of this type by delegating to the schema
         * type itself rather than to the context loader.
         */
        public static TypeDbTimeOfDay newValue(Object obj) {
            return (TypeDbTimeOfDay) TypeDbTimeOfDay.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the type loader for the current thread's context class
         * loader.
         */
        public static TypeDbTimeOfDay newInstance() {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().newInstance(TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay newInstance(XmlOptions options) {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().newInstance(TypeDbTimeOfDay.type, options);
        }

        /**
         * Parses XML text as this type; malformed input is reported as XmlException.
         */
        public static TypeDbTimeOfDay parse(String xmlAsString) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDbTimeOfDay.type, options);
        }

        /**
         * File and URL variants also declare IOException, since reading the source can fail before
         * any XML is seen.
         */
        public static TypeDbTimeOfDay parse(File file) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(file, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(file, TypeDbTimeOfDay.type, options);
        }

        public static TypeDbTimeOfDay parse(URL u) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(u, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(u, TypeDbTimeOfDay.type, options);
        }

        public static TypeDbTimeOfDay parse(InputStream is) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(is, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(is, TypeDbTimeOfDay.type, options);
        }

        public static TypeDbTimeOfDay parse(Reader r) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(r, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(r, TypeDbTimeOfDay.type, options);
        }

        public static TypeDbTimeOfDay parse(XMLStreamReader sr) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(sr, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(sr, TypeDbTimeOfDay.type, options);
        }

        public static TypeDbTimeOfDay parse(Node node) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(node, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(node, TypeDbTimeOfDay.type, options);
        }

        /**
         * XMLInputStream variants add XMLStreamException, which the stream itself can raise while
         * events are pulled.
         */
        public static TypeDbTimeOfDay parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(xis, TypeDbTimeOfDay.type, null);
        }

        public static TypeDbTimeOfDay parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeDbTimeOfDay) XmlBeans.getContextTypeLoader().parse(xis, TypeDbTimeOfDay.type, options);
        }

        /**
         * Wraps the given stream so its events are checked against this type as they are read,
         * instead of parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDbTimeOfDay.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDbTimeOfDay.type, options);
        }

        /**
         * Private constructor keeps Factory from being instantiated; only its static methods are
         * meant to be used.
         */
        private Factory() {
        }
    }
}
