/*
 * Declares a decimal-valued XMLBeans type bound to one schema type, with a Factory that creates,
 * converts and parses values of it. Every Factory method passes the shared type handle either to
 * the schema type itself or to the context type loader, and the shorter overloads pass null
 * options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlDecimal gives instances its decimal accessors; the schema type resolved below
 * decides how values are validated.
 */
public interface TypePercent extends

XmlDecimal {
    /**
     * Looked up once, at interface initialization, through this interface's class loader, from the
     * same type system named by the other types here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePercent.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typepercentf4fatype");

    /**
     * Never instantiated; all members are static and tied to the handle above.
     */
    public static final class Factory {

        /**
         * Converts a Java object into a value of this type through the schema type, with no loader
         * involved.
         */
        public static TypePercent newValue(java.lang.Object obj) {
            return (TypePercent) type.newValue(obj);
        }

        /**
         * Creates an empty value through the context type loader, using default options.
         */
        public static TypePercent newInstance() {
            return (TypePercent) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as above, with caller-supplied options.
         */
        public static TypePercent newInstance(XmlOptions options) {
            return (TypePercent) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text; malformed text fails with XmlException.
         */
        public static TypePercent parse(java.lang.String xmlAsString) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePercent parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads may also throw IOException from reading
         * the source.
         */
        public static TypePercent parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePercent parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePercent parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePercent parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypePercent parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePercent parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePercent parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePercent parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM overloads read an already open source, so only XmlException is declared.
         */
        public static TypePercent parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePercent parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePercent parse(org.w3c.dom.Node node) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePercent parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses XMLBeans' own XMLInputStream, which can also raise XMLStreamException.
         */
        public static TypePercent parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePercent parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypePercent) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks the stream's events against this type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory is never instantiated.
         */
        private Factory() {
        } // No instance
    }
}
