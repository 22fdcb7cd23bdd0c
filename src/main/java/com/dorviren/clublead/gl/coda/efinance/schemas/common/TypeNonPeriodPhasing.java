/*
 * Represents one string-based schema type as a Java interface whose values, via XmlString, carry
 * XML text. Its `type` constant looks up the matching schema type once, in a compiled type system.
 * The nested Factory is the intended entry point: each of its methods calls the context type
 * loader with the input and `type`, then casts the returned object to this interface, so creation,
 * parsing and stream validation all target the same schema type. The `type` constant is the only
 * state shared across calls, and the order of calls does not matter.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeNonPeriodPhasing extends org.apache.xmlbeans.XmlString {
    /**
     * Being an interface field, this is implicitly static and final. It is computed the first time
     * the interface initializes, which happens as soon as any Factory method reads it. Resolution
     * starts from this interface's own class loader, finds the named type system, and selects one
     * type by its handle string. Every factory method below relies on this value.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNonPeriodPhasing.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenonperiodphasingcec5type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Builds a value of this type from a Java object by delegating to the schema type
         * directly, without the context loader used elsewhere.
         */
        public static TypeNonPeriodPhasing newValue(Object obj) {
            return (TypeNonPeriodPhasing) TypeNonPeriodPhasing.type.newValue(obj);
        }

        /**
         * Makes an empty instance with default options, since null is passed.
         */
        public static TypeNonPeriodPhasing newInstance() {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().newInstance(TypeNonPeriodPhasing.type, null);
        }

        /**
         * Makes an empty instance, applying the caller's options.
         */
        public static TypeNonPeriodPhasing newInstance(XmlOptions options) {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().newInstance(TypeNonPeriodPhasing.type, options);
        }

        /**
         * Parses XML text with `type` as the expected schema type. XmlException signals text that
         * cannot be parsed.
         */
        public static TypeNonPeriodPhasing parse(String xmlAsString) throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNonPeriodPhasing.type, null);
        }

        /**
         * Same parse, with caller options; null matches the one-argument overload.
         */
        public static TypeNonPeriodPhasing parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Reads the file and parses its content. File access problems are raised as IOException,
         * and parsing problems as XmlException.
         */
        public static TypeNonPeriodPhasing parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(file, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(file, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Retrieves the document from the URL first, so connection or access errors appear as
         * IOException.
         */
        public static TypeNonPeriodPhasing parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(u, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(u, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Consumes bytes; character decoding follows the XML content rather than a supplied
         * charset.
         */
        public static TypeNonPeriodPhasing parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(is, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(is, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Reads characters that are already decoded, so no encoding detection is involved.
         */
        public static TypeNonPeriodPhasing parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(r, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(r, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Uses events from a StAX stream reader as the source instead of text.
         */
        public static TypeNonPeriodPhasing parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(sr, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(sr, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Takes an in-memory DOM node as the source, so no text parsing is needed.
         */
        public static TypeNonPeriodPhasing parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(node, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(node, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Handles the library's own XMLInputStream; errors in that stream can surface as
         * XMLStreamException.
         */
        public static TypeNonPeriodPhasing parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(xis, TypeNonPeriodPhasing.type, null);
        }

        public static TypeNonPeriodPhasing parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNonPeriodPhasing) XmlBeans.getContextTypeLoader().parse(xis, TypeNonPeriodPhasing.type, options);
        }

        /**
         * Instead of producing a value, this wraps the input in a stream that validates each event
         * against `type` as the caller consumes it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNonPeriodPhasing.type, null);
        }

        /**
         * Same wrapper, but caller options are passed through to it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNonPeriodPhasing.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
