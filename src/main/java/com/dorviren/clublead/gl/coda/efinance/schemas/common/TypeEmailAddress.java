/*
 * Declares a string-valued XML schema type and a Factory of static methods that build or read its
 * instances with XMLBeans. The type is resolved from the same named type system as its sibling
 * interfaces in this package, and only the handle differs. Every Factory call passes the one
 * shared `type` to the context type loader, or to the SchemaType for newValue, and casts the
 * result back to this interface. Options go to the loader unchanged, and where none are given null
 * is passed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As an XmlString subtype, each instance wraps a single text value. Nothing in this interface
 * itself checks what that text looks like.
 */
public interface TypeEmailAddress extends org.apache.xmlbeans.XmlString
{
    /**
     * Initialized once, when the interface is first used. From then on every Factory method and
     * every caller reading `type` sees the same SchemaType object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeEmailAddress.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeemailaddresse753type");

    /**
     * Each entry point ties its call to this interface's `type`, so the loader knows which schema
     * type to build without the caller passing it.
     */
    public static final class Factory
    {
        /**
         * Takes a Java object as the value itself, for example a String, and converts it through
         * type.newValue. No XML parsing takes place.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) type.newValue( obj ); }

        /**
         * Yields an instance with no content yet. The type is found through the thread's context
         * class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Lets the caller's XmlOptions shape how the empty instance is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML text, not the raw value: a bare string that is not markup fails with
          // XmlException instead of becoming the content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, null ); }

        /**
         * With null options this matches the single-argument parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read by the loader. Read failures raise IOException, and
          // malformed content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, options ); }

        /**
         * Retrieval of the URL happens inside the loader, so a resource that cannot be reached
         * fails with IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, options ); }

        /**
         * The caller opened the stream and stays responsible for closing it, because this method
         * does not.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, options ); }

        /**
         * Character-based twin of the stream overload, and the caller still closes the Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, options ); }

        /**
         * A StAX reader supplies the events directly, so no IOException is declared, only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, options ); }

        /**
         * Builds the instance from an in-memory DOM node, with no I/O involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, options ); }

        /**
         * Accepts the XMLBeans XMLInputStream interface and can fail with that API's
         * XMLStreamException as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, options ); }

        /**
         * Instead of parsing into an instance, this returns a wrapper around xis that the loader
         * validates against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Options are handed to the loader together with the stream and the type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Instances are pointless because every member is static and reached as
         * TypeEmailAddress.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
