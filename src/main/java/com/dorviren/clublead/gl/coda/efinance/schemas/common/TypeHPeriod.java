/*
 * Binds a string-based XML schema simple type to a Java interface and supplies static constructors
 * and parsers for it. The constant type is resolved once from a compiled XmlBeans type system. The
 * nested Factory then hands it to the context type loader on every call, which lets the results be
 * cast to this interface. Each input source has a pair of overloads: one passes null options for
 * defaults, and one passes the caller's options through.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Extending XmlString exposes the value as Java text through the inherited accessors, while the
 * schema rules for it come from the type constant below.
 */
public interface TypeHPeriod extends XmlString {
    /**
     * Resolved through this interface's class loader, whereas the factory methods use the thread's
     * context type loader. Its handle differs from TypeHPeriodb's, so the two name separate schema
     * types within one type system.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeHPeriod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typehperiod0efetype");

    public static final class Factory {
        public static TypeHPeriod newValue(Object obj) {
            // The only method here that skips the context type loader: it asks the schema type
            // itself to turn obj into a value.
            return (TypeHPeriod) type.newValue(obj);
        }

        public static TypeHPeriod newInstance() {
            // Builds an empty value of this type. Null options means the loader's defaults, which
            // is the only difference from the overload after it.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeHPeriod newInstance(XmlOptions options) {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeHPeriod parse(String xmlAsString) throws XmlException {
            // Parses the whole string as this type. Malformed XML raises XmlException, and a
            // result that is not a TypeHPeriod would fail the cast with ClassCastException.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeHPeriod parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeHPeriod parse(java.io.File file) throws XmlException, IOException {
            // Reading a file, URL, stream or reader can fail at the I/O level, so these overloads
            // declare IOException alongside XmlException.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeHPeriod parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeHPeriod parse(java.net.URL u) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeHPeriod parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeHPeriod parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeHPeriod parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeHPeriod parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeHPeriod parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeHPeriod parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader the caller already positioned and opened, so only
            // XmlException is declared.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeHPeriod parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeHPeriod parse(org.w3c.dom.Node node) throws XmlException {
            // Takes an existing DOM node as the source, so no I/O happens here and only
            // XmlException can arise.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeHPeriod parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeHPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes XmlBeans' own stream type, whose XMLStreamException is declared alongside
            // parse errors.
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeHPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeHPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream wrapper validated against type while it is consumed, not a parsed
            // value, so there is no cast.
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
