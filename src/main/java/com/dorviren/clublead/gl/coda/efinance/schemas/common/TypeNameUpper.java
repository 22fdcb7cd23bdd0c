/*
 * Exposes one string-valued XML schema type as a Java interface. Because it extends XmlString, its
 * values act as XML text, and the `type` constant ties it to a single entry of a compiled schema
 * type system. The nested Factory sends every create, parse and validating-stream call to the
 * context type loader and passes `type` with each one, so the loader builds that schema type, and
 * the result is then cast to this interface. The only shared state is `type`, and the factory
 * calls can be made in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeNameUpper extends org.apache.xmlbeans.XmlString {
    /**
     * Interface fields are implicitly public static final, so this lookup runs only once, when the
     * interface is initialized. Any Factory method triggers that by reading `type`. The type
     * system is found through this interface's own class loader, and the string handle then picks
     * the one entry that this interface stands for.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNameUpper.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenameupper474ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Turns a plain Java object into a value of this type by asking the schema type itself. It
         * does not use the context loader that the other factory methods go through.
         */
        public static TypeNameUpper newValue(Object obj) {
            return (TypeNameUpper) TypeNameUpper.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the current thread's context type loader. Passing null
         * options means library defaults are used.
         */
        public static TypeNameUpper newInstance() {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().newInstance(TypeNameUpper.type, null);
        }

        public static TypeNameUpper newInstance(XmlOptions options) {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().newInstance(TypeNameUpper.type, options);
        }

        /**
         * Parses XML text, and `type` tells the loader which schema type to build. Malformed text
         * surfaces as XmlException.
         */
        public static TypeNameUpper parse(String xmlAsString) throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNameUpper.type, null);
        }

        /**
         * Same as the text overload, but caller options control parsing; null behaves like the
         * overload without options.
         */
        public static TypeNameUpper parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNameUpper.type, options);
        }

        /**
         * Reads the whole file before building the value. I/O failures add IOException on top of
         * XmlException.
         */
        public static TypeNameUpper parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(file, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(file, TypeNameUpper.type, options);
        }

        /**
         * Fetches the content from the URL, so network or access errors arrive as IOException.
         */
        public static TypeNameUpper parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(u, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(u, TypeNameUpper.type, options);
        }

        /**
         * Parses from a byte stream, and the encoding comes from the XML itself rather than from a
         * caller-chosen charset.
         */
        public static TypeNameUpper parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(is, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(is, TypeNameUpper.type, options);
        }

        /**
         * Character input skips byte decoding, since the reader has already decoded the text.
         */
        public static TypeNameUpper parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(r, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(r, TypeNameUpper.type, options);
        }

        /**
         * Builds the value from the events of a StAX reader instead of raw text.
         */
        public static TypeNameUpper parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(sr, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(sr, TypeNameUpper.type, options);
        }

        /**
         * Builds from an existing DOM node instead of serialized XML.
         */
        public static TypeNameUpper parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(node, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(node, TypeNameUpper.type, options);
        }

        /**
         * Accepts the library's own XMLInputStream, so stream-level failures can also surface as
         * XMLStreamException.
         */
        public static TypeNameUpper parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(xis, TypeNameUpper.type, null);
        }

        public static TypeNameUpper parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNameUpper) XmlBeans.getContextTypeLoader().parse(xis, TypeNameUpper.type, options);
        }

        /**
         * Produces no object. It returns a wrapping stream that checks each event against `type`
         * as the caller reads it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNameUpper.type, null);
        }

        /**
         * Like the overload above, but caller options shape how the validation is done.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNameUpper.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
