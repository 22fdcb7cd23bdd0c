/*
 * Maps a string-valued XML schema simple type onto a Java interface and gives static entry points
 * for creating and parsing its values. A type constant is resolved once by handle from a compiled
 * XmlBeans type system. Each Factory method forwards it, with null or caller options, to a type
 * loader so that the result can be cast to this interface. The overloads differ only in the input
 * source they read from.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Being an XmlString, the value reaches Java as text. Any restriction on that text comes from the
 * resolved schema type, not from code in this interface.
 */
public interface TypeHPeriodb extends XmlString {
    /**
     * Uses the class loader that loaded this interface to locate the type system. The handle picks
     * out a type distinct from TypeHPeriod even though both are string-based.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeHPeriodb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typehperiodbb7d4type");

    public static final class Factory {
        public static TypeHPeriodb newValue(Object obj) {
            // Converts obj via the schema type object directly, so unlike the rest of Factory it
            // does not consult the thread's context type loader.
            return (TypeHPeriodb) type.newValue(obj);
        }

        public static TypeHPeriodb newInstance() {
            // Empty-instance creation through the context type loader. Null options gives default
            // behaviour, matching every other single-argument overload in this class.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeHPeriodb newInstance(XmlOptions options) {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeHPeriodb parse(String xmlAsString) throws XmlException {
            // Parses the string as this type. Unparseable input throws XmlException, and the cast
            // throws ClassCastException should the loader return a different Java type.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeHPeriodb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeHPeriodb parse(java.io.File file) throws XmlException, IOException {
            // Sources that must be opened or read, such as files, URLs, byte streams and readers,
            // add IOException to the declared failures.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeHPeriodb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeHPeriodb parse(java.net.URL u) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeHPeriodb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeHPeriodb parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeHPeriodb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeHPeriodb parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeHPeriodb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeHPeriodb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // An XMLStreamReader is already open when passed in, so only parse failures, as
            // XmlException, are declared.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeHPeriodb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeHPeriodb parse(org.w3c.dom.Node node) throws XmlException {
            // Parses from a DOM node that is already in memory, so no IOException is possible on
            // this path.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeHPeriodb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeHPeriodb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // These overloads read XmlBeans' own XMLInputStream, so its XMLStreamException is
            // declared next to XmlException.
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeHPeriodb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeHPeriodb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a validating stream over xis for this type instead of a parsed value, which
            // is why the result is not cast.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
