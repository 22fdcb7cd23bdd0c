/*
 * Binds one XML schema string type to a Java interface and supplies a Factory of static helpers
 * that create, convert and parse values of that type. The static type field is resolved once, when
 * the interface is initialized, and every Factory method passes that same SchemaType to XMLBeans.
 * All creation and parsing, except newValue, goes through the calling thread's context type
 * loader, so the schema classes must be visible to that loader. Each operation has a one-argument
 * form that passes null options, meaning library defaults, and a form that takes caller-supplied
 * XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Values extend XmlString, so the usual string accessors such as getStringValue and setStringValue
 * read and write the text content.
 */
public interface TypePasswordb extends org.apache.xmlbeans.XmlString {
    /**
     * Resolves the schema type by handle inside the named type system, which is found through this
     * interface's class loader; every Factory method below depends on this lookup having
     * succeeded.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepasswordbdb9ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts obj through the schema type itself rather than through the context type loader,
         * so it does not depend on the thread's class loader; the result is cast to this
         * interface.
         */
        public static TypePasswordb newValue(Object obj) {
            return (TypePasswordb) type.newValue(obj);
        }

        /**
         * Creates an empty value of this type with default options; set its content before reading
         * it.
         */
        public static TypePasswordb newInstance() {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the given options shape the new instance.
         */
        public static TypePasswordb newInstance(XmlOptions options) {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePasswordb parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML of this type; malformed XML raises XmlException, and schema
            // validation is a separate validate() call on the result.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePasswordb parse(java.io.File file) throws XmlException, IOException {
            // Reads and parses the whole file; read failures arrive as IOException and bad XML as
            // XmlException.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordb parse(java.net.URL u) throws XmlException, IOException {
            // Opens the URL and parses what it returns, so network and I/O failures surface as
            // IOException.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypePasswordb parse(java.io.InputStream is) throws XmlException, IOException {
            // Parses raw bytes, so the character encoding is worked out by the parser from the XML
            // declaration or its default.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordb parse(java.io.Reader r) throws XmlException, IOException {
            // Reads already-decoded characters, so any encoding named in the XML declaration plays
            // no part in decoding.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypePasswordb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the value from events pulled from the StAX reader.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordb parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the value from an existing DOM node instead of from raw text.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypePasswordb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same parse, fed by the XMLBeans XMLInputStream event API.
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePasswordb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks events against type as they are read, instead
            // of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps the Factory from being instantiated, since all its members
         * are static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
