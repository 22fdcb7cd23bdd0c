/*
 * Connects one XML Schema simple type based on xs:string, TypeBoxLabelText, to Java, so that label
 * text can be created as a typed value, parsed from several kinds of input, or validated in a
 * stream. The `type` field is resolved once, when the interface is initialized, from the same type
 * system that the boolean interfaces use. Every Factory method passes that SchemaType to the
 * XmlBeans context type loader or to the SchemaType itself, then casts the result to
 * TypeBoxLabelText. Each operation exists once with null options, which means the defaults, and
 * once with options supplied by the caller.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML string, used to display a label.
 * <p/>
 * This is an atomic type that is a restriction of XmlString.
 */
public interface TypeBoxLabelText extends XmlString {
    /**
     * The interface's own class loader is used to find the type system, while the Factory relies
     * on the thread context loader, so both must see it. A failure here makes the interface
     * unusable, because its initialization fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeBoxLabelText.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
            "typeboxlabeltext1651type");

    /**
     * A facility to create instances of this type.
     */
    public static final class Factory {
        /**
         * Asks the SchemaType for a value built from a Java object, typically a String for a
         * string-based type, without going through any type loader or options.
         */
        public static TypeBoxLabelText newValue(java.lang.Object obj) {
            return (TypeBoxLabelText) type.newValue(obj);
        }

        public static TypeBoxLabelText newInstance() {
            // The loader follows the current thread's context class loader, and the null options
            // give the XmlBeans defaults.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static TypeBoxLabelText newInstance(XmlOptions options) {
            // The caller's options reach XmlBeans unchanged, and null means the same as the
            // no-argument form.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeBoxLabelText parse(java.lang.String xmlAsString)
                throws XmlException {
            // The argument is parsed as an XML document bound to `type`, not taken as the label
            // value itself. Use newValue to wrap plain text.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static TypeBoxLabelText parse(java.lang.String xmlAsString,
                                             XmlOptions options) throws XmlException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeBoxLabelText parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // XmlBeans reads the file itself, so read failures come back as IOException and bad
            // XML as XmlException.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static TypeBoxLabelText parse(java.io.File file,
                                             XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static TypeBoxLabelText parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            // XmlBeans opens the URL, so connection and access problems appear as IOException.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static TypeBoxLabelText parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static TypeBoxLabelText parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Bytes let the XML parser work out the character encoding from the document, unlike
            // the Reader overloads, which receive characters already decoded.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static TypeBoxLabelText parse(java.io.InputStream is,
                                             XmlOptions options) throws XmlException,
                java.io.IOException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static TypeBoxLabelText parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // Characters have already been decoded, so an encoding declared in the XML does not
            // change how they are read.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static TypeBoxLabelText parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static TypeBoxLabelText parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads events from a StAX reader supplied by the caller and declares only
            // XmlException.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static TypeBoxLabelText parse(javax.xml.stream.XMLStreamReader sr,
                                             XmlOptions options) throws XmlException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static TypeBoxLabelText parse(org.w3c.dom.Node node)
                throws XmlException {
            // The content already sits in a DOM node, so nothing is read from a file or stream and
            // no IOException is declared.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static TypeBoxLabelText parse(org.w3c.dom.Node node,
                                             XmlOptions options) throws XmlException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static TypeBoxLabelText parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XmlBeans XMLInputStream API, which adds XMLStreamException to the
            // possible failures.
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static TypeBoxLabelText parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeBoxLabelText) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a wrapping stream that validates events against this type while the caller
            // reads them. It returns no TypeBoxLabelText.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory stays a static-only holder reached as TypeBoxLabelText.Factory.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
