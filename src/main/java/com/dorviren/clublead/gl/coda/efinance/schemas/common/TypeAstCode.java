/*
 * Defines a string-valued XML schema type on top of XmlBeans' XmlString, so instances read and
 * write their value through the inherited string accessors. The `type` constant binds the
 * interface to one schema type in a compiled type system. The nested Factory obtains instances by
 * passing `type` to the type loader of the current thread's context class loader, or to the type
 * itself for newValue, and casting the XmlObject it gets back. Any restriction on the string's
 * content lives in that compiled type, since this interface adds no checks of its own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString means the string accessors and validation methods come from the library;
 * this interface adds only the type handle and the factory.
 */
public interface TypeAstCode extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once during interface initialization through this interface's class loader, using
     * the same type system name as the two enumeration types beside it; an exception here is
     * raised as an initialization error on first use of the interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeAstCode.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typeastcoded544type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object into a value of this type via the SchemaType directly, without a
         * loader or XML parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode newInstance() {
            // Creates an instance holding no value yet, through the context class loader's type
            // loader with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Passes the caller's XmlOptions to the loader instead of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value
         * @throws org.apache.xmlbeans.XmlException if string value does not conform to the required schema type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The loader parses the text as a document of this type and returns an XmlObject that
            // the cast narrows; every later overload repeats this for another input kind, with
            // null options meaning defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException if file does not conform to the required schema type
         * @throws java.io.IOException   If the file cannot be found / read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader does the opening and reading of the file, so the caller passes only the
            // path.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Content is retrieved from the URL by the loader; retrieval failures arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes go to the parser undecoded, so it chooses the character encoding.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters come already decoded from the Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads events from a caller-prepared StAX reader; only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node rather than serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own stream type, whose errors surface as its XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCode) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so what is read through it is checked against `type`, returning the
            // wrapper instead of an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping as above, with the caller's options in place of the defaults.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
