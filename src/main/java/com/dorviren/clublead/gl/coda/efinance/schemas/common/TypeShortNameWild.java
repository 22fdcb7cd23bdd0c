/*
 * Exposes one string-based XML schema simple type as a Java interface, so callers can create,
 * parse and validate values of it through XmlBeans. The type field looks up the compiled schema
 * type once, and every Factory method hands that same SchemaType either to the type itself or to
 * the thread's context type loader. The creation and parse methods cast the XmlObject they get
 * back to this interface, while the two stream methods return a wrapped stream instead. Factory
 * holds no state of its own, so the only shared state is the type field, and no call order is
 * needed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlString gives instances the string accessors of that base interface, while the
 * schema type resolved below decides which values are accepted.
 */
public interface TypeShortNameWild extends XmlString {
    /**
     * As an interface field this is implicitly public, static and final, and it is set when the
     * interface is first initialised. That step loads the named type system through this
     * interface's own class loader and resolves the handle within it. If the lookup throws,
     * initialisation fails, and so does every Factory method, since each one reads this field.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeShortNameWild.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typeshortnamewild4286type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("javadoc")
    public static final class Factory {
        /**
         * Builds an atomic value straight from a Java object through the SchemaType rather than
         * the context loader. The cast assumes that the result implements this interface.
         */
        public static TypeShortNameWild newValue(Object obj) {
            return (TypeShortNameWild) type.newValue(obj);
        }

        /**
         * Null options select the loader's defaults, and the overload that follows lets a caller
         * supply its own.
         */
        public static TypeShortNameWild newInstance() {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeShortNameWild newInstance(XmlOptions options) {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeShortNameWild parse(java.lang.String xmlAsString) throws XmlException {
            // The argument is an XML text to parse, not the bare string value, and malformed input
            // surfaces as XmlException.
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeShortNameWild parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeShortNameWild parse(java.io.File file) throws XmlException, IOException {
            // Reading the file can fail with IOException, which is declared apart from the XML
            // errors.
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeShortNameWild parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeShortNameWild parse(java.net.URL u) throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeShortNameWild parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeShortNameWild parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeShortNameWild parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeShortNameWild parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeShortNameWild parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader does no I/O of its own at this call, so only XmlException is declared.
         */
        public static TypeShortNameWild parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeShortNameWild parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeShortNameWild parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeShortNameWild parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * This reads XmlBeans' own event stream type, which is why XMLStreamException is declared
         * as well.
         */
        public static TypeShortNameWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeShortNameWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeShortNameWild) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Builds no object; it wraps the given stream so that events are checked against this type
         * while the caller pulls them, which means errors can appear mid-read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
