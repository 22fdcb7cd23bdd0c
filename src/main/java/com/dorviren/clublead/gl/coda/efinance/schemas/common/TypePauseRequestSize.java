/*
 * Binds one XML schema integer type, derived from xs:int, to a Java interface and provides a
 * Factory for creating, converting and parsing its values. The shared static type field is
 * resolved once on interface initialization, and every Factory method passes it to XMLBeans as the
 * expected type. Every method apart from newValue relies on the thread's context type loader, so
 * that loader must see the schema classes. Each operation comes in a default form that passes null
 * options and a form taking caller-supplied XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Values extend XmlInt, so getIntValue and setIntValue read and write a Java int; the base type
 * covers only the 32-bit signed range, so text such as 2147483648 is not a valid value.
 */
public interface TypePauseRequestSize extends org.apache.xmlbeans.XmlInt {
    /**
     * Finds the schema type by handle inside the named type system, loaded through this
     * interface's class loader; all Factory methods use this one resolved type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePauseRequestSize.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typepauserequestsizef575type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts obj through the schema type directly, without the context type loader; for
         * example an Integer 42 gives a value whose getIntValue is 42.
         */
        public static TypePauseRequestSize newValue(Object obj) {
            return (TypePauseRequestSize) type.newValue(obj);
        }

        /**
         * Creates an empty value of this type with default options; give it a number before
         * calling getIntValue on it.
         */
        public static TypePauseRequestSize newInstance() {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Like the no-argument form, with the given options applied to the new instance.
         */
        public static TypePauseRequestSize newInstance(XmlOptions options) {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePauseRequestSize parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML of this type; malformed XML raises XmlException, while range
            // and facet checks come from validate() on the result.
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePauseRequestSize parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePauseRequestSize parse(java.io.File file) throws XmlException, IOException {
            // Reads the whole file and parses it; read errors surface as IOException, bad XML as
            // XmlException.
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePauseRequestSize parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the URL's content and parses it, so connection and read failures arrive as
         * IOException.
         */
        public static TypePauseRequestSize parse(java.net.URL u) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePauseRequestSize parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses raw bytes, leaving the parser to find the encoding from the XML declaration or
         * its default.
         */
        public static TypePauseRequestSize parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePauseRequestSize parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Takes already-decoded characters, so an encoding in the XML declaration does not affect
         * decoding.
         */
        public static TypePauseRequestSize parse(java.io.Reader r) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePauseRequestSize parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the value from events read off the StAX reader.
         */
        public static TypePauseRequestSize parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePauseRequestSize parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node rather than from text.
         */
        public static TypePauseRequestSize parse(org.w3c.dom.Node node) throws XmlException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePauseRequestSize parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Same parse over the XMLBeans XMLInputStream event API.
         */
        public static TypePauseRequestSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePauseRequestSize parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePauseRequestSize) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are checked against type while being read, with no object
         * built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor: the Factory only groups static methods and is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
