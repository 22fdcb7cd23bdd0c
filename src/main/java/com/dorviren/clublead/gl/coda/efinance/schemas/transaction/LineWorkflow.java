/*
 * Binds a per-line workflow complex type to Java through XMLBeans, with three child elements:
 * LineStatus as an enumeration, and AuthCode and LineApprover as Strings backed by two different
 * code types. LineStatus has only get, xget, set and xset, with no isSet or unset, so this
 * interface offers no way to test for it or remove it. AuthCode and LineApprover each add isSet
 * and unset, so their absence can be detected and restored. The type constant names the compiled
 * schema type, and the nested Factory passes it to the XMLBeans context type loader for every
 * creation or parse.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * This is a complex type.
 */
public interface LineWorkflow extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of this interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LineWorkflow.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("lineworkflow9d35type");

    /**
     * Gets the "LineStatus" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowLineStatus.Enum getLineStatus();

    /**
     * Gets (as xml) the "LineStatus" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowLineStatus xgetLineStatus();

    /**
     * Sets the "LineStatus" element
     */
    void setLineStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowLineStatus.Enum lineStatus);

    /**
     * Sets (as xml) the "LineStatus" element
     */
    void xsetLineStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowLineStatus lineStatus);

    /**
     * Gets the "AuthCode" element
     */
    java.lang.String getAuthCode();

    /**
     * Gets (as xml) the "AuthCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetAuthCode();

    /**
     * True if has "AuthCode" element
     */
    boolean isSetAuthCode();

    /**
     * Sets the "AuthCode" element
     */
    void setAuthCode(java.lang.String authCode);

    /**
     * Sets (as xml) the "AuthCode" element
     */
    void xsetAuthCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode authCode);

    /**
     * Unsets the "AuthCode" element
     */
    void unsetAuthCode();

    /**
     * Gets the "LineApprover" element
     */
    java.lang.String getLineApprover();

    /**
     * Gets (as xml) the "LineApprover" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetLineApprover();

    /**
     * True if has "LineApprover" element
     */
    boolean isSetLineApprover();

    /**
     * Sets the "LineApprover" element
     */
    void setLineApprover(java.lang.String lineApprover);

    /**
     * Sets (as xml) the "LineApprover" element
     */
    void xsetLineApprover(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB lineApprover);

    /**
     * Unsets the "LineApprover" element
     */
    void unsetLineApprover();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty LineWorkflow. Because LineStatus cannot be unset, callers normally set
         * it with setLineStatus or xsetLineStatus straight after creation, while AuthCode and
         * LineApprover can stay absent.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow newInstance() {
          // The context type loader is taken from the current thread's class loader on each call,
          // and null options select XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * Creates the same empty object as the no-argument form, but applies the caller's
         * XmlOptions during creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The result is cast to LineWorkflow because the loader was asked for exactly
          // LineWorkflow.type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this type. Content that is not well-formed is reported as
          // XmlException, the only checked exception declared for string input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * String form with caller options, such as whitespace stripping, applied during parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same call as the one-argument string form with the options forwarded instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read first, so both IOException for access or read failures and
          // XmlException for bad content can reach the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * File form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the URL before parsing, so an unreachable or unreadable resource raises
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * URL form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser according to the document's own
          // encoding declaration or byte order mark.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * InputStream form with caller options, which can override encoding handling.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are already decoded, so the document's declared encoding
          // plays no part in decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * Reader form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX XMLStreamReader and declares only XmlException, with no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * StAX form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node already in memory, so there is no I/O step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * DOM form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Loads from the XMLBeans XMLInputStream type, adding XMLStreamException to the checked
          // exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * XMLInputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream that wraps xis and checks its events against LineWorkflow.type as the
          // caller reads it. No LineWorkflow object is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, null );
        }

        /**
         * Validating-stream form with caller options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.LineWorkflow.type, options );
        }

        /**
         * Factory is final and its constructor private, so it serves purely as a namespace for the
         * static creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
