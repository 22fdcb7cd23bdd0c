/*
 * Defines an XML schema type whose value is a string, plus a static Factory for making and parsing
 * its instances with XMLBeans. The shared `type` field is looked up from the same named type
 * system its sibling interfaces in this package use, by its own handle. Each Factory method
 * forwards the input and that SchemaType to the context type loader, except newValue, which asks
 * the SchemaType directly. Each result is cast to this interface, and missing options are sent as
 * null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Inherits XmlString, so an instance exposes one text value through the XmlString accessors.
 */
public interface TypeEmailAddressb extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated a single time, at first access of the interface. The resulting SchemaType is the
     * one all Factory methods pass on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeEmailAddressb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeemailaddressbea1ftype");

    /**
     * A holder of static methods only. Each supplies `type` for the caller, so the typed result
     * cannot come back as a different schema type.
     */
    public static final class Factory
    {
        /**
         * Turns a Java object straight into a value of this type: a String "abc" becomes the text
         * "abc", with no markup needed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) type.newValue( obj ); }

        /**
         * Returns a new instance whose text is not yet set. Resolution uses the current thread's
         * context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Variant that forwards the caller's options for creating the instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must be XML text. Plain content without markup is rejected with
          // XmlException, and newValue is the call that takes a bare value.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, null ); }

        /**
         * Null options make this identical to the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading happens inside the loader. An unreadable file throws IOException, and
          // unparseable content throws XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file, type, options ); }

        /**
         * The loader opens the URL connection itself, so failures reaching it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u, type, options ); }

        /**
         * Reads from a stream the caller supplied and does not close it, so closing remains the
         * caller's job.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is, type, options ); }

        /**
         * Behaves like the InputStream overload for characters, and the Reader stays open for the
         * caller to close.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r, type, options ); }

        /**
         * With events coming from a StAX reader there is no I/O here, which is why only
         * XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr, type, options ); }

        /**
         * Wraps up an existing DOM node as this type, and no reading from a source is involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node, type, options ); }

        /**
         * Takes the XMLBeans XMLInputStream interface, which adds XMLStreamException to the
         * possible failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEmailAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis, type, options ); }

        /**
         * Produces a validating view of xis rather than an instance. Content read through it is
         * checked against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * The caller's options travel with the stream and the type to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Static-only access, as TypeEmailAddressb.Factory.parse(...), is the sole way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
