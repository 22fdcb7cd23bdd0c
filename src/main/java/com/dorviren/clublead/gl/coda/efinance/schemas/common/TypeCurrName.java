/*
 * Describes a simple XML type whose value is a restricted form of the built-in XML string type,
 * and gives callers one place to create, convert and parse such values. The type field is resolved
 * once, when the interface initializes, by looking up a handle in a schema type system loaded
 * through this interface's class loader. Every Factory method passes that field to XmlBeans, so
 * results come back as this type. Factory methods fall into three groups: newValue and newInstance
 * create values; the parse overloads read a value from a string, file, URL, byte stream, character
 * stream, StAX reader, DOM node or XmlBeans stream; and newValidatingXMLInputStream wraps a stream
 * for checking instead of parsing it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML simpleType.
 *
 * This is an atomic type that is a restriction of {@link org.apache.xmlbeans.XmlString}.
 */
public interface TypeCurrName extends org.apache.xmlbeans.XmlString {
    /**
     * Interface fields are implicitly static and final, so this class-loader lookup runs only
     * once, when the interface first initializes; the handle string ties this Java interface to
     * one type inside that system and must match it exactly.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeCurrName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecurrname8878type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName newValue(Object obj) {
            // Converts a Java object, typically a String holding the text itself, directly into a
            // value of this type without any XML parsing.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName newInstance() {
            // Starts from an empty value whose text is filled in later through the inherited
            // XmlString setters; the loader comes from the current thread's context class loader,
            // not this interface's.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Options change only how the value is created; null acts as the library default.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The input must be XML text that wraps the value, not the value alone; malformed
            // markup raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Every input source comes in a pair like this one, where the short form only passes
            // null options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Besides XmlException for bad content, problems accessing the file surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is loaded from the URL's location, so connection failures also surface
            // as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser decodes the raw bytes; the Reader overload fits when the text is already
            // decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters arrive already decoded, so the document's declared encoding is not
            // used for decoding.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // StAX source; read failures are reported as XmlException, and no IOException is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Reads from an in-memory DOM node, so no I/O exception is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses XmlBeans' own stream type; failures in that stream surface as
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrName) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a checking stream over xis rather than a parsed value; its events are
            // validated against this type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
