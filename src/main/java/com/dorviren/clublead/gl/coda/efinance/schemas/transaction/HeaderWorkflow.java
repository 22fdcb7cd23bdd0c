/*
 * Maps a workflow header complex type to Java through XMLBeans, with three child elements:
 * WorkflowType and HeaderStatus as enumerations and DocumentApprover as a String. Each element has
 * a getter and setter for the plain Java value and an xget and xset pair for the schema-typed XML
 * object. An isSet and unset pair lets callers tell an absent element from one holding a value,
 * and remove it. The constant type identifies the compiled schema type, and every Factory method
 * passes it to the XMLBeans context type loader, so that new or parsed objects come back bound to
 * this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * This is a complex type.
 */
public interface HeaderWorkflow extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of this interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HeaderWorkflow.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("headerworkflow52fctype");

    /**
     * Gets the "WorkflowType" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowType.Enum getWorkflowType();

    /**
     * Gets (as xml) the "WorkflowType" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowType xgetWorkflowType();

    /**
     * True if has "WorkflowType" element
     */
    boolean isSetWorkflowType();

    /**
     * Sets the "WorkflowType" element
     */
    void setWorkflowType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowType.Enum workflowType);

    /**
     * Sets (as xml) the "WorkflowType" element
     */
    void xsetWorkflowType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowType workflowType);

    /**
     * Unsets the "WorkflowType" element
     */
    void unsetWorkflowType();

    /**
     * Gets the "HeaderStatus" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowHdrStatus.Enum getHeaderStatus();

    /**
     * Gets (as xml) the "HeaderStatus" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowHdrStatus xgetHeaderStatus();

    /**
     * True if has "HeaderStatus" element
     */
    boolean isSetHeaderStatus();

    /**
     * Sets the "HeaderStatus" element
     */
    void setHeaderStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowHdrStatus.Enum headerStatus);

    /**
     * Sets (as xml) the "HeaderStatus" element
     */
    void xsetHeaderStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWFlowHdrStatus headerStatus);

    /**
     * Unsets the "HeaderStatus" element
     */
    void unsetHeaderStatus();

    /**
     * Gets the "DocumentApprover" element
     */
    java.lang.String getDocumentApprover();

    /**
     * Gets (as xml) the "DocumentApprover" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetDocumentApprover();

    /**
     * True if has "DocumentApprover" element
     */
    boolean isSetDocumentApprover();

    /**
     * Sets the "DocumentApprover" element
     */
    void setDocumentApprover(java.lang.String documentApprover);

    /**
     * Sets (as xml) the "DocumentApprover" element
     */
    void xsetDocumentApprover(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB documentApprover);

    /**
     * Unsets the "DocumentApprover" element
     */
    void unsetDocumentApprover();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a new object with no child content, so isSetWorkflowType, isSetHeaderStatus and
         * isSetDocumentApprover start out false until the matching setters run.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow newInstance() {
          // The loader is looked up on each call from the current thread's context class loader,
          // while type was resolved once through this interface's own class loader. The null
          // options argument leaves XMLBeans on its default behaviour.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions are applied when XMLBeans
         * builds the instance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast holds because the loader builds an object of the given schema type, and the
          // Java binding of that type is this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as content of this type. Malformed text is reported through
          // the checked XmlException rather than as a partly filled object.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * Lets loading be tuned through XmlOptions, for example options that set the character
         * encoding or strip whitespace while the text is parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the single-argument string form except that the options are passed
          // through instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing. A file that cannot be opened or read raises
          // IOException, and bad XML raises XmlException, so callers must handle both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * File form that also carries caller options into the load.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource at the URL before parsing, so connection or read failures
          // surface as IOException alongside XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * URL form with caller options passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the XML parser works out the character encoding from the XML
          // declaration or byte order mark, as the XML standard prescribes for byte input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * InputStream form with caller options, such as a forced character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration does not govern how the text is decoded here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * Reader form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader positioned on the content. Unlike the file, URL,
          // stream and reader forms, this overload declares no IOException, only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * StAX form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an in-memory DOM node instead of from text, so no I/O happens
          // and only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * DOM form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream type, which adds XMLStreamException to the
         * checked exceptions a caller must handle.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * XMLInputStream form with caller options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /**
         * Does not build a HeaderWorkflow. It returns a stream that wraps xis and checks the
         * events against this schema type as they are read, so invalid content shows up while the
         * caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, null );
        }

        /**
         * Validating-stream form with caller options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow.type, options );
        }

        /**
         * Factory is final and has only static members, so with this constructor private it can
         * neither be subclassed nor constructed, and callers reach it only as
         * HeaderWorkflow.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
