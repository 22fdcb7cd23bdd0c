/*
 * Binds a second string-based schema simple type to Java in the same way, drawing on the same type
 * system resource as its sibling types but resolving a different handle. The type field is
 * resolved once, and each Factory method passes it either to SchemaType.newValue or to the context
 * type loader. The creation and parse methods then cast the returned XmlObject to this interface,
 * while the validating-stream methods hand back a wrapped stream. The type field is the only
 * shared state, and calls may come in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Through XmlString, instances carry a string value, and which strings are valid is set by the
 * resolved schema type rather than by this interface.
 */
public interface TypeShortNamebWild extends XmlString {
    /**
     * An interface field, so it is implicitly public, static and final, and it is set once at
     * interface initialisation. The named type system is found through this interface's class
     * loader, and the handle is then resolved inside it. Should either step throw, the interface
     * cannot initialise, and every Factory method fails with it, because each one depends on this
     * field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeShortNamebWild.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typeshortnamebwildb0e0type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("javadoc")
    public static final class Factory {
        /**
         * Converts a plain Java object into a value of this type through the SchemaType itself,
         * with no loader involved, then narrows it by cast.
         */
        public static TypeShortNamebWild newValue(Object obj) {
            return (TypeShortNamebWild) type.newValue(obj);
        }

        /**
         * Uses the current thread's context type loader; passing null means the loader's default
         * options apply.
         */
        public static TypeShortNamebWild newInstance() {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeShortNamebWild newInstance(XmlOptions options) {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeShortNamebWild parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML markup rather than wrapping the raw string, so a plain value without
            // markup is not what this expects.
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeShortNamebWild parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeShortNamebWild parse(java.io.File file) throws XmlException, IOException {
            // File access problems propagate as IOException, and content problems propagate as
            // XmlException.
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeShortNamebWild parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeShortNamebWild parse(java.net.URL u) throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeShortNamebWild parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Every one-argument parse overload delegates to the overload with options, passing null,
         * so both kinds behave alike apart from the options.
         */
        public static TypeShortNamebWild parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeShortNamebWild parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeShortNamebWild parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeShortNamebWild parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Events come from an existing StAX reader, so no IOException is declared here.
         */
        public static TypeShortNamebWild parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeShortNamebWild parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeShortNamebWild parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeShortNamebWild parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * This takes XmlBeans' own event stream type, hence the added XMLStreamException.
         */
        public static TypeShortNamebWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeShortNamebWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeShortNamebWild) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates events against this type while they are read, instead of
         * building a value, so errors show up during iteration.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
