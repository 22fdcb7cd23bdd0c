/*
 * Binds a decimal-valued XML schema simple type to Java, so values can be built or read from XML
 * as TypeUmoneyb objects. The interface constant type is looked up once from a compiled schema
 * type system through this interface's class loader. Every method in the nested Factory passes
 * that SchemaType to XmlBeans, which creates or parses the object and returns it cast to
 * TypeUmoneyb. Because the constant is set when the interface is first initialised, that type
 * system must be reachable on the same class loader before any Factory method is used.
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

public interface TypeUmoneyb extends XmlDecimal {
    /**
     * Every Factory method below reads this one SchemaType, so any restriction on the decimal
     * value comes from the schema type it resolves to and not from Java code here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUmoneyb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeumoneyb4a0ctype");

    /**
     * Only static methods; each fixes the target type to type, so callers never pass a SchemaType
     * themselves.
     */
    public static final class Factory {
        /**
         * Goes through the SchemaType directly rather than the context type loader, and builds a
         * value that sits in no XML document; for example, passing new BigDecimal("12.50") gives a
         * value of 12.50, subject to the schema type's restrictions.
         */
        public static TypeUmoneyb newValue(Object obj) {
            return (TypeUmoneyb) TypeUmoneyb.type.newValue(obj);
        }

        /**
         * The context type loader comes from the calling thread's context class loader; null means
         * default options.
         */
        public static TypeUmoneyb newInstance() {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().newInstance(TypeUmoneyb.type, null);
        }

        /**
         * Identical to the no-argument form except that the caller's options are handed to the
         * loader.
         */
        public static TypeUmoneyb newInstance(XmlOptions options) {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().newInstance(TypeUmoneyb.type, options);
        }

        /**
         * The string is XML text, not a file name or path; malformed input raises XmlException.
         */
        public static TypeUmoneyb parse(String str) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(str, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(String str, XmlOptions options) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(str, TypeUmoneyb.type, options);
        }

        /**
         * Adds IOException to the signature because the file must be read before it can be parsed.
         */
        public static TypeUmoneyb parse(File file) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(file, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(file, TypeUmoneyb.type, options);
        }

        /**
         * Fetches the URL's content before parsing, so a network or access failure surfaces as
         * IOException.
         */
        public static TypeUmoneyb parse(URL url) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(url, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(url, TypeUmoneyb.type, options);
        }

        /**
         * Byte input lets the XML parser choose the character encoding from the document's
         * declaration, unlike the Reader forms below, which receive characters already decoded.
         */
        public static TypeUmoneyb parse(InputStream is) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(is, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(is, TypeUmoneyb.type, options);
        }

        public static TypeUmoneyb parse(Reader r) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(r, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(r, TypeUmoneyb.type, options);
        }

        /**
         * Takes events from a StAX reader, so, unlike the stream and file forms, it declares no
         * IOException.
         */
        public static TypeUmoneyb parse(XMLStreamReader xsr) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(xsr, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(xsr, TypeUmoneyb.type, options);
        }

        /**
         * Parses from an existing DOM node instead of text.
         */
        public static TypeUmoneyb parse(Node node) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(node, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(node, TypeUmoneyb.type, options);
        }

        /**
         * Uses the XmlBeans stream type, whose read errors come out as XMLStreamException.
         */
        public static TypeUmoneyb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(xis, TypeUmoneyb.type, null);
        }

        public static TypeUmoneyb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeUmoneyb) XmlBeans.getContextTypeLoader().parse(xis, TypeUmoneyb.type, options);
        }

        /**
         * Returns a wrapped stream that checks events against type while they are read, instead of
         * returning a TypeUmoneyb object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUmoneyb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUmoneyb.type, options);
        }

        /**
         * Private so Factory can never be instantiated.
         */
        private Factory() {
        }
    }
}
