/*
 * Describes another simple XML type restricted from the built-in XML string type, with a Factory
 * that creates values of it or parses them. The type field is resolved once, at interface
 * initialization, from a schema type system loaded through this interface's class loader under the
 * same resource name that TypeCurrName and TypeCurrNameLang use. Only the handle string differs
 * between them. Every Factory method passes this type to XmlBeans and casts the result back to
 * TypeCurrNameB.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML simpleType.
 *
 * This is an atomic type that is a restriction of {@link org.apache.xmlbeans.XmlString}.
 */
public interface TypeCurrNameB extends org.apache.xmlbeans.XmlString {
    /**
     * The handle here is what makes this interface a distinct type from TypeCurrName; copying a
     * handle from another interface would make casts in Factory fail at run time.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeCurrNameB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecurrnameb1d7atype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeCurrNameB newValue(Object obj) {
            // Converts a bare Java object, such as a String with the text, into a value; no markup
            // and no context loader are involved.
            return (TypeCurrNameB) type.newValue(obj);
        }

        public static TypeCurrNameB newInstance() {
            // Creates an empty value through the thread's context class loader, with null options
            // meaning the defaults.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCurrNameB newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Same as the no-argument form, but the caller's options are applied; null behaves
            // like that form.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCurrNameB parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Expects XML markup around the value; text that is not well-formed XML is rejected
            // with XmlException.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCurrNameB parse(String xmlAsString,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The options form; the input overloads below all follow this null-versus-options
            // pairing.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCurrNameB parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File access problems are declared as IOException, separately from XmlException for
            // bad content.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCurrNameB parse(java.io.File file,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCurrNameB parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is fetched from the URL first, so network failures show up as
            // IOException.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCurrNameB parse(java.net.URL u,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCurrNameB parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the parser decides the character decoding.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCurrNameB parse(java.io.InputStream is,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCurrNameB parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input that is already decoded, so an encoding declared in the document
            // does not drive decoding.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCurrNameB parse(java.io.Reader r,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCurrNameB parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // StAX reader input, for which only XmlException is declared.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCurrNameB parse(javax.xml.stream.XMLStreamReader sr,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCurrNameB parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Reads from an in-memory DOM node rather than text, so no IOException is declared.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCurrNameB parse(org.w3c.dom.Node node,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCurrNameB parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XmlBeans' own stream type, which is not the StAX reader; stream errors surface as
            // XMLStreamException.
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCurrNameB parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCurrNameB) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                    // Wraps xis in a stream that validates events against this type while reading,
                    // instead of returning a parsed value.
                    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
                }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
                    // Options variant of the validating wrapper; null options give the same result
                    // as the one-argument form.
                    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
                }

        private Factory() {
        } // No instance of this class allowed
    }
}
