/*
 * Declares an XML string schema type and a static Factory that creates, parses or validates values
 * of it through XMLBeans. The `type` field looks up the schema type once, and every Factory method
 * hands that same SchemaType to XMLBeans, which does the real work. Overloads that take XmlOptions
 * pass them through, and those that don't pass null, so no options are applied. Each result is
 * cast to this interface, so callers get the typed view directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString means an instance holds one text value, read and written with the string
 * accessors XmlString provides.
 */
public interface TypeElmcodebAccountsummary extends org.apache.xmlbeans.XmlString
{
    /**
     * The lookup first finds a type system by name through this interface's own class loader, then
     * picks this type by handle. Java runs the initializer once, on first access, so every Factory
     * call shares the one SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeElmcodebAccountsummary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeelmcodebaccountsummary94c3type");

    /**
     * Gets a "Factory" for {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary} instances.
     */
    public static final class Factory
    {
        /**
         * Builds a value from a plain Java object instead of markup: a String such as "abc"
         * becomes the text content as it is. Unlike the other methods, it calls the SchemaType
         * itself rather than the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) type.newValue( obj ); }

        /**
         * Creates an empty instance with no text set. getContextTypeLoader resolves types through
         * the current thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the caller's options reach the loader as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML markup, not as the bare value, so plain text that is not XML
          // makes this throw XmlException. Use newValue to wrap a bare string.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, null ); }

        /**
         * Passing null for options gives the same call as the one-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the whole file. IOException covers a file that cannot be
          // read, and XmlException covers content that cannot be parsed as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, options ); }

        /**
         * The loader fetches the URL itself, so access or network failures arrive as IOException
         * before any parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, options ); }

        /**
         * Nothing here closes the stream, so the caller keeps ownership of it and must close it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, options ); }

        /**
         * Character input works like the byte-stream overload, and closing the Reader is left to
         * the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, options ); }

        /**
         * Reading from a StAX XMLStreamReader does no I/O of its own, so only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, options ); }

        /**
         * An existing DOM node is converted rather than parsed from text, so no IOException can
         * arise here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, options ); }

        /**
         * XMLBeans' own XMLInputStream can throw its XMLStreamException besides XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmcodebAccountsummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, options ); }

        /**
         * Returns a stream, not an instance: the loader wraps xis so what is read through the
         * returned stream is validated against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Same wrapping as above, with the caller's options handed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Every member is static, so calls go through the class name, as in
         * TypeElmcodebAccountsummary.Factory.parse(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
