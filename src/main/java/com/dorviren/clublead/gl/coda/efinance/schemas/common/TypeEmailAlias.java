/*
 * Provides an XML string schema type and a static Factory that creates, parses and validates
 * instances of it with XMLBeans. Its `type` is resolved by handle from the same named type system
 * used by the sibling interfaces in this package. Factory methods route the caller's input plus
 * that SchemaType to the context type loader, or to the SchemaType itself for newValue. Every
 * result is cast to this interface, and calls without options send null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XmlString subtype: each instance carries one string value, handled by the accessors XmlString
 * defines.
 */
public interface TypeEmailAlias extends org.apache.xmlbeans.XmlString
{
    /**
     * Java computes this once, when the interface is first used. Each Factory method then hands
     * this same SchemaType to XMLBeans.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeEmailAlias.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeemailaliasdd6ftype");

    /**
     * The entry points fill in `type` themselves, so callers never name the schema type when
     * creating or parsing.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object into this type's value without parsing. For instance, a String
         * "abc" is taken as the text itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) type.newValue( obj ); }

        /**
         * Makes an instance with empty content. The type lookup goes through the current thread's
         * context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The options argument is forwarded as given for instance creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the argument as XML markup. Text that is not markup raises XmlException, while
          // newValue accepts the bare string.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, null ); }

        /**
         * Sending null options is equivalent to calling the single-argument parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening and reading the file happen in the loader. IOException means the file could
          // not be read, and XmlException means its content could not be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, options ); }

        /**
         * The loader dereferences the URL, so any failure to fetch it is reported as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, options ); }

        /**
         * Consumes the caller's stream without closing it, so the caller must still close it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, options ); }

        /**
         * Character counterpart of the stream overload. Closing the Reader stays with the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, options ); }

        /**
         * No I/O is done here, since events come from the StAX reader, so XmlException is the only
         * declared failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, options ); }

        /**
         * Builds the instance from a DOM node already in memory.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, options ); }

        /**
         * Reads the XMLBeans XMLInputStream interface, and its XMLStreamException may propagate
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAlias) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, options ); }

        /**
         * Returns xis wrapped by the loader so that reading through it validates against this
         * type. No instance is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Identical wrapping, with the caller's options added.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * All members are static, so they are used as TypeEmailAlias.Factory.parse(...) and
         * similar.
         */
        private Factory() { } // No instance of this class allowed
    }
}
