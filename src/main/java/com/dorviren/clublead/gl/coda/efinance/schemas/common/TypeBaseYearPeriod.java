/*
 * Binds one string-valued XML schema type to Java through XmlBeans: a single shared SchemaType
 * handle plus a static Factory that builds or parses instances of it. The handle is resolved once,
 * when the interface is first initialized, and every Factory method works through it, either
 * directly for newValue or by handing it to the context type loader. Each parse source (string,
 * file, URL, byte stream, character reader, StAX reader, DOM node, XmlBeans stream) has two
 * overloads: one that passes null for default options and one that takes caller-supplied
 * XmlOptions. Values are then read and set through the inherited XmlString accessors.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeBaseYearPeriod extends XmlString {

    /**
     * Built by asking XmlBeans for the compiled type system reachable from this interface's class
     * loader and looking up one handle in it. Both identifiers must match the generated
     * type-system resources exactly. Every Factory method below relies on this object, so results
     * come back typed as this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeBaseYearPeriod.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typebaseyearperiodf56atype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a value from a plain Java object, such as a String, through the schema type
         * itself instead of a loader, so no XML text is read.
         */
        public static TypeBaseYearPeriod newValue(Object object) {
            return (TypeBaseYearPeriod) type.newValue(object);
        }

        /**
         * Goes through the current thread's context type loader. Passing null options selects the
         * library defaults, as every one-argument overload in this Factory does.
         */
        public static TypeBaseYearPeriod newInstance() {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeBaseYearPeriod newInstance(XmlOptions options) {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The argument is XML document text, not a bare value. Malformed XML is reported as
         * XmlException.
         */
        public static TypeBaseYearPeriod parse(String xmlAsString) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeBaseYearPeriod parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, stream and reader sources declare IOException for read failures in addition
         * to XmlException for parse failures.
         */
        public static TypeBaseYearPeriod parse(File file) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeBaseYearPeriod parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeBaseYearPeriod parse(URL url) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeBaseYearPeriod parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TypeBaseYearPeriod parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeBaseYearPeriod parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static TypeBaseYearPeriod parse(Reader reader) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeBaseYearPeriod parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Takes XML from a StAX reader. Unlike the file and stream overloads, it declares no
         * IOException.
         */
        public static TypeBaseYearPeriod parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static TypeBaseYearPeriod parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Builds the typed object from an existing DOM node instead of raw text.
         */
        public static TypeBaseYearPeriod parse(Node node) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeBaseYearPeriod parse(Node node, XmlOptions options) throws XmlException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads the XmlBeans XMLInputStream, whose errors are declared as that package's
         * XMLStreamException rather than the javax.xml.stream one.
         */
        public static TypeBaseYearPeriod parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static TypeBaseYearPeriod parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeBaseYearPeriod) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Builds no object. It returns a stream that checks the events it passes on against this
         * type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
