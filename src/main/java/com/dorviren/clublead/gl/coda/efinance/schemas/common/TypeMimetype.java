/*
 * Gives Java code a typed handle on a string-valued XML Schema simple type through Apache
 * XmlBeans. The type constant locates the schema type once, and each static method of the nested
 * Factory passes that same constant to XmlBeans along with its source or options. Results come
 * back cast to this interface, so creating, parsing and validating all work against one schema
 * type.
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

/**
 * Extending XmlString gives instances getStringValue and setStringValue, so the value is read and
 * written as text.
 */
public interface TypeMimetype extends XmlString {
    /**
     * Interface fields are implicitly public, static and final, so this lookup runs once, when the
     * interface is first initialized, and the first Factory call triggers it. The type system is
     * found through the class loader that defined this interface, and the handle picks one schema
     * type out of it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeMimetype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemimetype6089type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeMimetype newValue(Object obj) {
            return (TypeMimetype) type.newValue(obj);
        }

        public static TypeMimetype newInstance() {
            // Null options mean library defaults. The instance comes from the loader tied to the
            // current thread's context class loader, which need not be the loader that resolved
            // the type above.
            return (TypeMimetype) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeMimetype newInstance(XmlOptions options) {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeMimetype parse(String xmlAsString) throws XmlException {
            // The string must be XML markup, not the bare value; newValue is the route for a plain
            // Java value. Malformed input raises XmlException.
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeMimetype parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeMimetype parse(File file) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeMimetype parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeMimetype parse(URL u) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeMimetype parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Handing the parser raw bytes lets it take the character encoding from the XML itself
         * rather than from a platform default.
         */
        public static TypeMimetype parse(InputStream is) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeMimetype parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeMimetype parse(Reader r) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeMimetype parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Only XmlException is declared here, so a caller of this StAX overload has no IOException
         * to handle.
         */
        public static TypeMimetype parse(XMLStreamReader sr) throws XmlException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeMimetype parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeMimetype parse(Node node) throws XmlException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeMimetype parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeMimetype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeMimetype parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMimetype) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks stream events against this schema type as they are read,
         * not a parsed instance, so no cast is applied.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Being private in a final class, the constructor also rules out subclassing, leaving only
         * static calls.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
