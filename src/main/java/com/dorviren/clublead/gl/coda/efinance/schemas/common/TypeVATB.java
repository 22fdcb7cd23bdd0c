/*
 * Declares another string-based XML simple type, together with a Factory whose static methods
 * build, parse or validate values of it. A single SchemaType, resolved when the interface is
 * initialized, is stored in type, and each public Factory method reads that field, so a failed
 * lookup affects all of them. Each overload that takes no XmlOptions passes null, which means
 * default XMLBeans options. Apart from that one field no state is shared, and no call order is
 * required.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * An XML typeVATB.
 *
 * This is a simple type.
 */
public interface TypeVATB extends XmlString {
    /**
     * Runs once at interface initialization because interface fields are static and final. The
     * named type system is located through TypeVATB's own class loader, and resolveHandle selects
     * this type from it. Extending XmlString means the value is read and written as a string.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeVATB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevatb1e54type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Goes straight to SchemaType.newValue with the given Java object, bypassing any type
         * loader; the cast assumes the returned object implements TypeVATB.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB newInstance() {
            // Uses the type loader tied to the calling thread's context class loader; null options
            // mean defaults, so this equals newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The options object is handed on untouched; null makes this identical to the overload
            // without options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the argument as XML text bound to this type rather than as a bare value;
            // malformed XML raises XmlException. The call is equivalent to parse(xmlAsString,
            // null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Identical path to the previous overload, except that the caller's options reach the
            // loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Two kinds of failure are kept apart here: IOException for reading the file and
            // XmlException for its content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null options yields the same result as parse(file).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The resource behind the URL is read first, so connection or read failures come back
            // as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are handed to the XML parser, which is responsible for turning them into
            // characters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from the Reader are already decoded, so XMLBeans works on text rather
            // than bytes.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes a StAX XMLStreamReader; no IOException is declared for this source, only
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node already in memory and declares only XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLBeans XMLInputStream event API, which brings its own
            // XMLStreamException alongside XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a stream that validates events against this type as the caller reads them;
            // it does not build a TypeVATB instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper with caller options; null behaves like the one-argument form.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVATB.type, options);
        }

        /**
         * With the class final and this constructor private, Factory can be neither subclassed nor
         * created, and only its static methods are used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
