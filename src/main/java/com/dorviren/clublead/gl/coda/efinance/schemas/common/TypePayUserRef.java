/*
 * Maps one XML schema string type to a Java interface and adds a Factory of static helpers that
 * create, convert and parse values of that type. The static type field is resolved a single time
 * during interface initialization, and every Factory method passes it to XMLBeans. Except for
 * newValue, the work is done by the thread's context type loader, which therefore has to see the
 * schema classes. Each operation offers a default variant passing null options and a variant that
 * accepts XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlString, so the value's text is read and written with the string accessors such as
 * getStringValue.
 */
public interface TypePayUserRef extends org.apache.xmlbeans.XmlString {
    /**
     * Locates the schema type by handle in the named type system, loaded through this interface's
     * class loader; every Factory call below uses this same type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePayUserRef.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typepayuserref065btype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts obj using the schema type directly rather than the context type loader, and
         * casts the result to this interface.
         */
        public static TypePayUserRef newValue(Object obj) {
            return (TypePayUserRef) type.newValue(obj);
        }

        /**
         * Creates an empty value of this type with default options; its text is set afterwards.
         */
        public static TypePayUserRef newInstance() {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * As above, with the given options controlling creation.
         */
        public static TypePayUserRef newInstance(XmlOptions options) {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePayUserRef parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML of this type; malformed XML throws XmlException, and checking
            // against the schema is left to a later validate() call.
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePayUserRef parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePayUserRef parse(java.io.File file) throws XmlException, IOException {
            // Parses the whole file; read problems surface as IOException, invalid markup as
            // XmlException.
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePayUserRef parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Retrieves the URL's content and parses it, so connection failures arrive as IOException.
         */
        public static TypePayUserRef parse(java.net.URL u) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePayUserRef parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses bytes, leaving the encoding to the parser's reading of the XML declaration or its
         * default.
         */
        public static TypePayUserRef parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePayUserRef parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses characters that are already decoded, so the declared encoding does not apply.
         */
        public static TypePayUserRef parse(java.io.Reader r) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePayUserRef parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the value from events supplied by the StAX reader.
         */
        public static TypePayUserRef parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePayUserRef parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an in-memory DOM node.
         */
        public static TypePayUserRef parse(org.w3c.dom.Node node) throws XmlException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePayUserRef parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Same parse over the XMLBeans XMLInputStream event API.
         */
        public static TypePayUserRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePayUserRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePayUserRef) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are checked against type during reading, rather than
         * producing an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor stops the Factory from being instantiated; it only holds static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
