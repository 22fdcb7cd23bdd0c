/*
 * Maps a short-valued XML schema simple type to a Java interface, giving typed creation, parsing
 * and validation through XmlBeans. The type field resolves the schema type once from the shared
 * type system resource, and every Factory method passes that SchemaType to either newValue or the
 * context type loader. The creation and parse methods cast the resulting XmlObject to this
 * interface, while the validating-stream methods return a stream that checks events against the
 * type. The only state is that one field, so no call order is required.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlShort means the value is read and written as a Java short, and the resolved schema
 * type decides which shorts are accepted.
 */
public interface TypeSingleDigit extends XmlShort {
    /**
     * As an interface field it is implicitly public, static and final, and it is computed once
     * when the interface initialises. The type system is looked up through this interface's class
     * loader, and the handle is resolved within it. A failure there stops initialisation, and with
     * it every Factory method, since all of them read this field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeSingleDigit.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typesingledigit8bfatype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("javadoc")
    public static final class Factory {
        /**
         * Goes straight through the SchemaType to turn a Java object into a short value of this
         * type, and the cast relies on the result implementing this interface.
         */
        public static TypeSingleDigit newValue(Object obj) {
            return (TypeSingleDigit) type.newValue(obj);
        }

        /**
         * Null options leave the context loader on its defaults, and the next overload allows
         * explicit options.
         */
        public static TypeSingleDigit newInstance() {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeSingleDigit newInstance(XmlOptions options) {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeSingleDigit parse(java.lang.String xmlAsString) throws XmlException {
            // The string must be XML markup holding the number, not just the digits, and parse
            // failures arrive as XmlException.
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeSingleDigit parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeSingleDigit parse(java.io.File file) throws XmlException, IOException {
            // File reads can raise IOException in addition to the XML errors.
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeSingleDigit parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeSingleDigit parse(java.net.URL u) throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeSingleDigit parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The one-argument and options forms differ only in passing null options to the same
         * loader call.
         */
        public static TypeSingleDigit parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeSingleDigit parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeSingleDigit parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeSingleDigit parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The caller's StAX reader supplies the events, so this overload declares only
         * XmlException.
         */
        public static TypeSingleDigit parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeSingleDigit parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeSingleDigit parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeSingleDigit parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts XmlBeans' own event stream, which also brings XMLStreamException into the
         * signature.
         */
        public static TypeSingleDigit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeSingleDigit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeSingleDigit) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Builds no value; events from the wrapped stream are checked against this short type as
         * the caller reads them, so errors surface mid-stream.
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
