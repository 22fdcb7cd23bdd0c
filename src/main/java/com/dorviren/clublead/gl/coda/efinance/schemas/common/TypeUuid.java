/*
 * Defines a string-valued XML simple type and a Factory of static helpers that create, parse and
 * stream-validate values of it. The interface field type is looked up once from a compiled
 * XMLBeans type system, and every public Factory method hands that same SchemaType to XMLBeans, so
 * all of them depend on that lookup succeeding. Overloads come in pairs: the form without
 * XmlOptions forwards null, which XMLBeans treats as default options. No state is kept beyond the
 * shared type field, so the helpers can be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * An XML typeUuid.
 *
 * This is a simple type.
 */
public interface TypeUuid extends XmlString {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when TypeUuid
     * is first initialized. The type system is found by name on this interface's own class loader,
     * and the handle then picks this single type out of it. Because the type extends XmlString, an
     * instance exposes its content as a string.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUuid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuuidb4d6type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds a value from a plain Java object by asking the SchemaType directly rather than a
         * type loader, so the thread's context class loader plays no part; the cast expects the
         * result to be a TypeUuid.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid newInstance() {
            // The loader comes from the current thread's context class loader, not from the loader
            // that resolved type. Passing null options gives XMLBeans defaults, so this behaves
            // exactly like newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Any options given are passed to the loader unchanged; a null argument reproduces the
            // no-argument overload above.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is read as XML text and bound to this type, and malformed XML is reported
            // as XmlException. For example, parse(s) runs exactly as parse(s, null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same path as the one-argument form, with the caller's options forwarded as they are.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Problems opening or reading the file come back as IOException, kept apart from
            // XmlException for content that cannot be parsed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // With null options this gives the same result as parse(file).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Content is fetched from the URL before parsing, so failures to reach or read the
            // resource arrive as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is raw bytes, so decoding characters is left to the XML parser rather than
            // done by the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader already supplies characters, so decoding has happened before XMLBeans sees
            // the content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes content from a StAX XMLStreamReader instead of raw text; unlike the file, URL
            // and stream forms it declares no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds the content of an existing DOM node to this type; only XmlException is
            // declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLBeans XMLInputStream event API rather than StAX, which is why
            // XMLStreamException from the org.apache.xmlbeans.xml.stream package is declared as
            // well.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper over the given event stream so that reading from it also validates
            // the events against this type; no TypeUuid instance is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUuid.type, options);
        }

        /**
         * Factory is final and its only constructor is private, so it can be neither subclassed
         * nor created and serves only as a holder of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
