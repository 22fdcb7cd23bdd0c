/*
 * Describes a further simple XML type restricted from the built-in XML string type, and offers a
 * Factory to create values of it or read them from XML input. The type field is looked up once,
 * when the interface initializes, from a schema type system found through this interface's class
 * loader by a fixed resource name and a handle specific to this type. Each Factory method forwards
 * this type, and any options, to XmlBeans and casts the returned object to TypeCurrNameLang.
 * Creation goes through newValue or newInstance, reading through the parse overloads, and stream
 * checking through newValidatingXMLInputStream.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML simpleType.
 *
 * This is an atomic type that is a restriction of {@link org.apache.xmlbeans.XmlString}.
 */
public interface TypeCurrNameLang extends org.apache.xmlbeans.XmlString {
    /**
     * The cast is needed because the lookup returns a general schema type object; the resulting
     * field is shared, static and final like every interface field.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeCurrNameLang.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecurrnamelang2186type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeCurrNameLang newValue(Object obj) {
            // Creates a value straight from a Java object such as a String holding the text, with
            // no parsing and no context loader.
            return (TypeCurrNameLang) type.newValue(obj);
        }

        public static TypeCurrNameLang newInstance() {
            // An empty value created through the loader bound to the current thread's context
            // class loader; its text can then be set through the inherited XmlString setters.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCurrNameLang newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Applies the caller's options to creation; null falls back to the defaults.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCurrNameLang parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text wrapping the value, not the bare value; input that is not
            // well-formed raises XmlException.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCurrNameLang parse(String xmlAsString,
                                          org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // With options; every source below has a short form that passes null and a form that
            // passes options through unchanged.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCurrNameLang parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with IOException, separately from XmlException for invalid
            // content.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCurrNameLang parse(java.io.File file,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCurrNameLang parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the content from the URL before parsing; retrieval failures surface as
            // IOException.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCurrNameLang parse(java.net.URL u,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCurrNameLang parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input that the parser decodes itself.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCurrNameLang parse(java.io.InputStream is,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCurrNameLang parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Decoded character input; the document's declared encoding is not used to decode it.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCurrNameLang parse(java.io.Reader r,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCurrNameLang parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // StAX reader input; only XmlException is declared here.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCurrNameLang parse(javax.xml.stream.XMLStreamReader sr,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCurrNameLang parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Works on an existing DOM node in memory, so no IOException is declared.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCurrNameLang parse(org.w3c.dom.Node node,
                                             org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCurrNameLang parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XmlBeans' own XMLInputStream source; problems in the stream surface as
            // XMLStreamException.
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCurrNameLang parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCurrNameLang) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Gives back a stream over xis that validates events against this type as they are
            // read, rather than building a value.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the caller's options forwarded.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory is final and this constructor is private, so its members can only be reached
         * statically.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
