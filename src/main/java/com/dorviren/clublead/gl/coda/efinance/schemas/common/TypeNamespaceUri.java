/*
 * Wraps one schema-defined string type as a Java interface. Since it extends XmlString, its
 * instances are read and written as XML text. The `type` constant resolves this interface's entry
 * in a compiled schema type system. Each method of the nested Factory forwards to the context type
 * loader together with `type`, then casts the returned object to this interface, so every value it
 * hands out is typed by that one schema entry. Apart from the `type` constant, nothing is shared,
 * and no call depends on another having run first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeNamespaceUri extends org.apache.xmlbeans.XmlString {
    /**
     * As an interface field this is implicitly public static final and is set once, on first
     * initialization of the interface. The first Factory call causes that, because every factory
     * method reads it. The lookup goes through this interface's class loader, not the thread's
     * context loader used by the factory, and then resolves the handle to a single schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNamespaceUri.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenamespaceuri5b2ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Converts an arbitrary Java object into this type through the schema type's own newValue.
         * The context type loader is not involved.
         */
        public static TypeNamespaceUri newValue(Object obj) {
            return (TypeNamespaceUri) TypeNamespaceUri.type.newValue(obj);
        }

        /**
         * Returns a fresh, empty instance. The null argument selects default options.
         */
        public static TypeNamespaceUri newInstance() {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().newInstance(TypeNamespaceUri.type, null);
        }

        /**
         * Same as newInstance(), with caller options applied.
         */
        public static TypeNamespaceUri newInstance(XmlOptions options) {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().newInstance(TypeNamespaceUri.type, options);
        }

        /**
         * Parses a string of XML and hands the loader `type` as the expected schema type.
         * Malformed XML is reported as XmlException.
         */
        public static TypeNamespaceUri parse(String xmlAsString) throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNamespaceUri.type, null);
        }

        /**
         * The options argument tunes parsing; passing null gives the same result as the
         * one-argument overload.
         */
        public static TypeNamespaceUri parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNamespaceUri.type, options);
        }

        /**
         * Loads and parses the file's content, so a missing or unreadable file raises IOException
         * rather than XmlException.
         */
        public static TypeNamespaceUri parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(file, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(file, TypeNamespaceUri.type, options);
        }

        /**
         * Content is fetched from the URL before parsing, so any fetch failure appears as
         * IOException.
         */
        public static TypeNamespaceUri parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(u, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(u, TypeNamespaceUri.type, options);
        }

        /**
         * Takes raw bytes, and the XML declaration or its default decides how they decode.
         */
        public static TypeNamespaceUri parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(is, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(is, TypeNamespaceUri.type, options);
        }

        /**
         * Parses already-decoded characters from the reader.
         */
        public static TypeNamespaceUri parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(r, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(r, TypeNamespaceUri.type, options);
        }

        /**
         * Pulls events from a StAX reader rather than parsing text.
         */
        public static TypeNamespaceUri parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(sr, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(sr, TypeNamespaceUri.type, options);
        }

        /**
         * Copies content from an existing DOM node into a new value of this type.
         */
        public static TypeNamespaceUri parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(node, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(node, TypeNamespaceUri.type, options);
        }

        /**
         * Variant for the library's own XMLInputStream, whose stream errors can surface as
         * XMLStreamException.
         */
        public static TypeNamespaceUri parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(xis, TypeNamespaceUri.type, null);
        }

        public static TypeNamespaceUri parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNamespaceUri) XmlBeans.getContextTypeLoader().parse(xis, TypeNamespaceUri.type, options);
        }

        /**
         * Returns a stream that wraps the given one and validates events against `type` while they
         * are read. No instance is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNamespaceUri.type, null);
        }

        /**
         * Adds caller options to the validating wrapper; null gives the same result as the
         * overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNamespaceUri.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
