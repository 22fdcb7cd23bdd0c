/*
 * Declares a decimal XMLBeans schema type and a Factory of static methods that create, parse or
 * validate values of it. Extending XmlDecimal gives every instance a decimal value, while the type
 * field names the exact compiled schema type behind it. Each Factory method gives that field to
 * the XMLBeans loader, which builds an object of that schema type, and casts the result to this
 * interface. The only shared state is type, fixed when the interface initializes, so the methods
 * can be called in any order and from any caller.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XMLBeans type.
 */
public interface TypeNumberb6Dp extends org.apache.xmlbeans.XmlDecimal {
    /**
     * Runs once, on first use of the interface, because interface fields are static and final. It
     * asks the class loader of this interface for a type system with the given name and resolves a
     * handle within it; TypeNumberb5Dp, TypeNumberb7Dp and TypeNumberb8Dp ask for the same type
     * system but resolve other handles. A failure here stops the interface from initializing.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeNumberb6Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typenumberb6dpa844type");

    /**
     * Groups the static constructors and parsers; the forms without options pass null to the
     * loader and get its defaults.
     */
    final class Factory {
        /**
         * Goes straight to the schema type rather than the thread's loader; a ClassCastException
         * follows if the produced object does not implement this interface.
         */
        public static TypeNumberb6Dp newValue(Object obj) {
            return (TypeNumberb6Dp) type.newValue(obj);
        }

        /**
         * Uses the loader tied to the calling thread's context class loader, so the same call can
         * find different classes on different threads.
         */
        public static TypeNumberb6Dp newInstance() {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeNumberb6Dp newInstance(XmlOptions options) {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeNumberb6Dp parse(String xmlAsString) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeNumberb6Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with IOException before any content is checked; bad content
         * raises XmlException.
         */
        public static TypeNumberb6Dp parse(File file) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeNumberb6Dp parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeNumberb6Dp parse(URL u) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeNumberb6Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Gives the parser raw bytes, so character decoding is left to the parser, unlike the
         * Reader form below.
         */
        public static TypeNumberb6Dp parse(InputStream is) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeNumberb6Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeNumberb6Dp parse(Reader r) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeNumberb6Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Draws events from a StAX reader, which is why only XmlException is declared.
         */
        public static TypeNumberb6Dp parse(XMLStreamReader sr) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeNumberb6Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeNumberb6Dp parse(Node node) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeNumberb6Dp parse(Node node, XmlOptions options) throws XmlException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeNumberb6Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeNumberb6Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeNumberb6Dp) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Hands back a validating wrapper over the given stream rather than a parsed value;
         * checking against type happens as the caller reads.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory is final and has only this private constructor, so it can be neither
         * instantiated nor subclassed.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
