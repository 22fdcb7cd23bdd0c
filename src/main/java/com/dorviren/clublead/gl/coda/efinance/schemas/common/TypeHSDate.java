/*
 * Gives a Java type for a date-style XML schema type derived from TypeBaseSoftDate, and static
 * ways to create or parse its values. The type constant is found by handle in a compiled XmlBeans
 * type system when the interface is initialized. Factory passes that constant to the thread's
 * context type loader on each call, and casts the result to this interface. Overloads come in
 * pairs per input source, with and without caller options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending TypeBaseSoftDate lets a TypeHSDate be passed wherever that interface is expected, and
 * brings in all of its inherited accessors.
 */
public interface TypeHSDate extends TypeBaseSoftDate {
    /**
     * Resolved once, through this interface's class loader, when Factory first reads it. Every
     * factory method depends on this value being present.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeHSDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typehsdate3a94type");

    public static final class Factory {
        public static TypeHSDate newValue(Object obj) {
            // Hands obj to the schema type for conversion. This is the one creation path that does
            // not go through the context type loader.
            return (TypeHSDate) type.newValue(obj);
        }

        public static TypeHSDate newInstance() {
            // Creates an empty TypeHSDate through the thread's context type loader. Null options
            // means defaults, as in every one-argument overload here.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeHSDate newInstance(XmlOptions options) {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeHSDate parse(String xmlAsString) throws XmlException {
            // Parses text as this schema type. Parse failures raise XmlException, and the cast
            // raises ClassCastException if the loader yields any other Java type.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeHSDate parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeHSDate parse(java.io.File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads can fail while reading the source,
            // so they also declare IOException.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeHSDate parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeHSDate parse(java.net.URL u) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeHSDate parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeHSDate parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeHSDate parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeHSDate parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeHSDate parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeHSDate parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader the caller supplies already open, so only XmlException is
            // declared.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeHSDate parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeHSDate parse(org.w3c.dom.Node node) throws XmlException {
            // Parses from an existing DOM node, so no I/O occurs here and only XmlException can be
            // thrown.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeHSDate parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeHSDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts XmlBeans' own XMLInputStream rather than StAX, adding that stream's
            // XMLStreamException to the declared failures.
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeHSDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeHSDate) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns xis wrapped so that it is validated against type as it is consumed. Because
            // the result is a stream, no cast to TypeHSDate is made.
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
