/*
 * Describes a decimal-valued XML simple type and offers a Factory to create, parse and validate
 * values of it. The SchemaType stored in type is resolved once from a compiled XMLBeans type
 * system, and every public Factory method relies on that field. The methods that take no
 * XmlOptions pass null, so XMLBeans defaults apply. Nothing else is shared, so the methods can run
 * in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;

/**
 * An XML typeValue.
 *
 * This is a simple type.
 */
public interface TypeValue extends XmlDecimal {
    /**
     * Evaluated once when TypeValue is first initialized, since interface fields are static and
     * final. The type system is found on this interface's own class loader and the handle picks
     * this type. Extending XmlDecimal lets callers read the value as a java.math.BigDecimal, so a
     * number such as 0.1 is held exactly rather than as a binary double.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeValue.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevaluee366type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object into a TypeValue through the SchemaType itself, with no context
         * type loader involved; the cast relies on the result implementing TypeValue.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue newInstance() {
            // The loader is taken from the current thread's context class loader; null options
            // select defaults, making this the same as newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Options pass straight through to the loader; null makes the call match the
            // no-argument form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Reads the string as XML text and binds it to this decimal type; malformed XML is
            // reported as XmlException. This is parse(xmlAsString, null) in effect.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Follows the one-argument path, adding the caller's options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A file that cannot be opened or read yields IOException, while content that cannot
            // be parsed yields XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Null options reproduce parse(file).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL's content has to be retrieved before parsing, so retrieval errors show up as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes go to the XML parser, which does the character decoding.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader delivers characters that have already been decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Source is a StAX XMLStreamReader; only XmlException is declared, with no
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an in-memory DOM node's content; only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans XMLInputStream event API, so its own XMLStreamException is
            // declared next to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the event stream so that reading it also validates against this decimal type;
            // no TypeValue object results.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the previous overload, plus caller options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValue.type, options);
        }

        /**
         * Final with a private constructor, Factory cannot be extended or instantiated and acts
         * purely as a set of static helpers.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
