/*
 * Maps a string-valued schema type, resolved into the type field, to a Java interface. Because it
 * extends XmlString, instances expose their text through the inherited string accessors. Factory
 * is the only entry point in the file. Each of its methods passes the shared type to the XMLBeans
 * context type loader, or to the type itself for newValue, and casts what comes back to
 * TypeTimezone. Sources include XML text, files, URLs, byte and character streams, StAX and
 * XMLBeans streams, and DOM nodes. The type is looked up in the same named type system as the
 * other types in this package.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone
 */
public interface TypeTimezone extends org.apache.xmlbeans.XmlString
{
    /**
     * Initialized once, on first access to the interface. The named type system is found through
     * this interface's class loader, and the handle picks this type out of it. If the lookup
     * throws, the interface fails to initialize, and every later use of it fails too.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeTimezone.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetimezoneca94type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * SchemaType.newValue wraps the Java object as a value of this type. For a string-based
         * type like this one, the object is expected to be something convertible to its text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) type.newValue(obj);
        }

        /**
         * Uses the thread's context type loader with default options. If that loader cannot see
         * this schema, the result may not implement this interface and the cast fails.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Identical to the overload above when options is null. Otherwise the options are handed
         * to the loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup, not the bare timezone text. Parse errors surface as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, with caller-supplied options forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read in full by the loader. I/O problems are reported as IOException and
          // bad XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so connection or access failures appear as
          // IOException before any parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the input stream to read an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands bytes to the parser, which decodes them. Use the Reader overload when the
          // characters are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the reader to read an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so the encoding named in any XML declaration does
          // not affect how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader to be read */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the given StAX reader to build the instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** @param node the DOM node to be read */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node instead of text, so no byte or character decoding is involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream rather than a javax StAX reader. Errors reading it
          // come out as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimezone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that checks its events against this type as the caller
          // pulls them. No instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper above; null gives the same behavior as that
          // overload.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor plus final leaves Factory usable only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
