/*
 * Binds a string-valued XML schema simple type to Java so values can be made in code or parsed
 * from XML as TypeUriAbsolute objects. A SchemaType constant is looked up once in a compiled
 * schema type system through this interface's class loader. Factory methods never take a type
 * argument; each passes that constant to XmlBeans and casts what comes back to TypeUriAbsolute.
 * The constant is assigned when the interface initialises, so the named type system must be
 * loadable from that class loader before any Factory method runs.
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

public interface TypeUriAbsolute extends XmlString {
    /**
     * All Factory methods below depend on this single SchemaType, and any limits on the value's
     * text belong to that schema type rather than to Java code here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUriAbsolute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuriabsolutec038type");

    /**
     * Static methods only; every one of them supplies type, keeping callers from choosing a
     * different schema type.
     */
    public static final class Factory {
        /**
         * Bypasses the context type loader and asks the SchemaType itself for a value held in no
         * document; a String argument becomes the value's text as long as the schema type's
         * restrictions accept it.
         */
        public static TypeUriAbsolute newValue(Object obj) {
            return (TypeUriAbsolute) TypeUriAbsolute.type.newValue(obj);
        }

        /**
         * Which loader answers depends on the calling thread's context class loader; passing null
         * asks for default options.
         */
        public static TypeUriAbsolute newInstance() {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().newInstance(TypeUriAbsolute.type, null);
        }

        /**
         * Behaves like the no-argument form but hands the caller's options to the loader.
         */
        public static TypeUriAbsolute newInstance(XmlOptions options) {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().newInstance(TypeUriAbsolute.type, options);
        }

        /**
         * Reads the string as XML markup, not as a location; malformed markup raises XmlException.
         */
        public static TypeUriAbsolute parse(String str) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(str, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(String str, XmlOptions options) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(str, TypeUriAbsolute.type, options);
        }

        /**
         * The file is read before parsing, so a missing or unreadable file gives IOException.
         */
        public static TypeUriAbsolute parse(File file) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(file, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(file, TypeUriAbsolute.type, options);
        }

        /**
         * Content is fetched from the URL first, so fetch failures show up as IOException.
         */
        public static TypeUriAbsolute parse(URL url) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(url, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(url, TypeUriAbsolute.type, options);
        }

        /**
         * Bytes allow the parser to take the encoding from the XML declaration, unlike the Reader
         * forms, which get characters already decoded.
         */
        public static TypeUriAbsolute parse(InputStream is) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(is, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(is, TypeUriAbsolute.type, options);
        }

        public static TypeUriAbsolute parse(Reader r) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(r, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(r, TypeUriAbsolute.type, options);
        }

        /**
         * Events come from a StAX reader, so only XmlException is declared.
         */
        public static TypeUriAbsolute parse(XMLStreamReader xsr) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(xsr, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(xsr, TypeUriAbsolute.type, options);
        }

        /**
         * Builds the value from a DOM node that already exists.
         */
        public static TypeUriAbsolute parse(Node node) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(node, TypeUriAbsolute.type, null);
        }

        /**
         * As above, with the caller's options forwarded to the loader.
         */
        public static TypeUriAbsolute parse(Node node, XmlOptions options) throws XmlException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(node, TypeUriAbsolute.type, options);
        }

        /**
         * The XmlBeans stream type reports its own read errors as XMLStreamException.
         */
        public static TypeUriAbsolute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(xis, TypeUriAbsolute.type, null);
        }

        public static TypeUriAbsolute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeUriAbsolute) XmlBeans.getContextTypeLoader().parse(xis, TypeUriAbsolute.type, options);
        }

        /**
         * Gives back a stream that checks each event against type as it is read; it never builds a
         * TypeUriAbsolute object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUriAbsolute.type, null);
        }

        /**
         * Same wrapping as the one-argument form, with options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUriAbsolute.type, options);
        }

        /**
         * Private so that no Factory object can be made.
         */
        private Factory() {
        }
    }
}
