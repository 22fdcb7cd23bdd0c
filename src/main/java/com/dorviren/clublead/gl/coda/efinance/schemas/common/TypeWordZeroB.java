/*
 * Gives XmlBeans a Java view of another short-valued schema simple type, drawn from the same
 * precompiled type system as the neighbouring types under its own handle. The SchemaType field is
 * looked up once through this interface's class loader. The nested Factory feeds it, with optional
 * XmlOptions, to the context type loader for instance creation, parsing from many input kinds, and
 * validating stream wrappers. Each no-options variant sends null, matching a call to its options
 * variant with null.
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
 * Inherits XmlShort, so one signed 16-bit value, in the range -32768 to 32767, is what an instance
 * holds.
 */
public interface TypeWordZeroB extends XmlShort {
    /**
     * This lookup uses TypeWordZeroB's class loader, while every Factory method creates and parses
     * through the context type loader. The two paths can involve different loaders in environments
     * where the thread context class loader is changed.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWordZeroB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typewordzerob4ea5type");


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Goes through the SchemaType, not the context type loader, to convert an arbitrary object
         * into this type, and the cast expects a TypeWordZeroB back.
         */
        public static TypeWordZeroB newValue(Object obj) {
            return (TypeWordZeroB) type.newValue(obj);
        }

        /**
         * Asks the context type loader for a new instance with null, that is default, options.
         */
        public static TypeWordZeroB newInstance() {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Hands the options straight to the loader; null gives the same outcome as the no-argument
         * newInstance.
         */
        public static TypeWordZeroB newInstance(XmlOptions options) {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a string of XML as this type, and text that cannot be parsed raises XmlException.
         * The cast presumes the loader returned this interface's type.
         */
        public static TypeWordZeroB parse(String xmlAsString) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeWordZeroB parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File input may also raise IOException.
         */
        public static TypeWordZeroB parse(File file) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeWordZeroB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeWordZeroB parse(URL u) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeWordZeroB parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * InputStream and Reader input can fail with IOException as well as XmlException.
         */
        public static TypeWordZeroB parse(InputStream is) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeWordZeroB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeWordZeroB parse(Reader r) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeWordZeroB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The XMLStreamReader overloads declare only XmlException.
         */
        public static TypeWordZeroB parse(XMLStreamReader sr) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeWordZeroB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * The Node overloads parse from an existing DOM tree and declare only XmlException.
         */
        public static TypeWordZeroB parse(Node node) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeWordZeroB parse(Node node, XmlOptions options) throws XmlException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream input adds XMLStreamException to the declared exceptions.
         */
        public static TypeWordZeroB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeWordZeroB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeWordZeroB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that its events are validated against this type while they are
         * read, instead of building an instance.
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
