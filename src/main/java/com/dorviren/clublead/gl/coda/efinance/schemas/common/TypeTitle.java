/*
 * Connects a string-valued schema type to a Java interface and provides static construction and
 * parsing for it. Through XmlString, instances inherit the accessors for their text content. The
 * type is resolved once into the type field from the type system this package's types share. Every
 * Factory method then works from that field. Creation and parsing go through the XMLBeans context
 * type loader, while newValue goes to the type directly. Each result is cast to TypeTitle.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle
 */
public interface TypeTitle extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed during interface initialization. The type system is loaded by name via this
     * interface's own class loader, and the handle resolves this particular type from it. A
     * failure here makes the interface unusable, because an exception in an interface initializer
     * is fatal to that interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeTitle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetitlef5cdtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Builds an instance directly from the type, bypassing the context loader, with the given
         * Java object as its value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) type.newValue(obj);
        }

        /**
         * Goes through the thread's context type loader rather than the class loader that resolved
         * type. The two must agree on this schema, or the cast to TypeTitle fails.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * A null options argument makes this call identical to the no-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must be a well-formed XML fragment or document, not just the title text.
          // Otherwise XmlException is thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options; null matches the single-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the whole file. IOException covers read failures and XmlException
          // covers content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or permission errors come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the input stream to read an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes go to the parser, which does the character decoding. The Reader overload skips
          // that step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the reader to read an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies already-decoded characters, so the encoding named in any XML
          // declaration does not affect how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader to be read */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The instance is built from events taken off the StAX reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** @param node the DOM node to be read */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from a DOM node, so no text decoding takes place on this path.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream type rather than StAX. Its read errors are declared
          // as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTitle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a validating view of xis instead of an instance. Events are checked against
          // this type as they are pulled.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Together with final, the private constructor keeps Factory a static-only holder that
         * cannot be created or extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
