/*
 * Binds a Java interface to a single string-valued schema type, and the interface inherits XML
 * text handling from XmlString. The `type` constant resolves the schema type from a compiled type
 * system. The nested Factory turns objects, XML sources and event streams into instances, or
 * validating streams, of that type. It does this by forwarding each call with `type` to the
 * context type loader and casting the result. The `type` constant is the only shared state, and it
 * is read-only, so the factory methods work in any call order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeNtUserName extends org.apache.xmlbeans.XmlString {
    /**
     * As an interface field this is implicitly public, static and final. It is evaluated once, on
     * first initialization of the interface, which any Factory method triggers by touching it. The
     * interface's own class loader locates the type system, and the handle string then chooses one
     * schema type from it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNtUserName.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typentusernamede37type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Converts a Java object to this type through the schema type itself rather than through
         * the context type loader.
         */
        public static TypeNtUserName newValue(Object obj) {
            return (TypeNtUserName) TypeNtUserName.type.newValue(obj);
        }

        /**
         * Gives an empty instance built with default options, because null is passed.
         */
        public static TypeNtUserName newInstance() {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().newInstance(TypeNtUserName.type, null);
        }

        /**
         * Gives an empty instance built with caller options.
         */
        public static TypeNtUserName newInstance(XmlOptions options) {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().newInstance(TypeNtUserName.type, options);
        }

        /**
         * Parses XML text, with `type` naming the schema type to produce. Unparseable text results
         * in XmlException.
         */
        public static TypeNtUserName parse(String xmlAsString) throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNtUserName.type, null);
        }

        /**
         * Caller options tune the parse; null makes it equivalent to the one-argument form.
         */
        public static TypeNtUserName parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNtUserName.type, options);
        }

        /**
         * Reads the named file and parses it. Reading errors arrive as IOException, separate from
         * XmlException for bad XML.
         */
        public static TypeNtUserName parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(file, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(file, TypeNtUserName.type, options);
        }

        /**
         * Downloads the content behind the URL, so fetch errors surface as IOException.
         */
        public static TypeNtUserName parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(u, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(u, TypeNtUserName.type, options);
        }

        /**
         * Byte input is decoded based on the XML content itself.
         */
        public static TypeNtUserName parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(is, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(is, TypeNtUserName.type, options);
        }

        /**
         * The reader supplies characters that are already decoded.
         */
        public static TypeNtUserName parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(r, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(r, TypeNtUserName.type, options);
        }

        /**
         * Builds the instance from StAX events instead of text.
         */
        public static TypeNtUserName parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(sr, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(sr, TypeNtUserName.type, options);
        }

        /**
         * Builds the instance from an existing DOM node.
         */
        public static TypeNtUserName parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(node, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(node, TypeNtUserName.type, options);
        }

        /**
         * Accepts the library's own XMLInputStream, which may add XMLStreamException on stream
         * errors.
         */
        public static TypeNtUserName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(xis, TypeNtUserName.type, null);
        }

        public static TypeNtUserName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeNtUserName) XmlBeans.getContextTypeLoader().parse(xis, TypeNtUserName.type, options);
        }

        /**
         * Wraps the stream so that reading from it validates events against `type`. No instance is
         * returned.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNtUserName.type, null);
        }

        /**
         * Same validating wrapper, with caller options applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNtUserName.type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
