/*
 * Binds an XML document whose root is a single TransactionRequest element to a typed view, making
 * it the document-level wrapper for a request. A caller builds one with Factory.newInstance, fills
 * the root through addNewTransactionRequest or setTransactionRequest, and then sets the
 * GetDocument or UpdateLastPrint child on that request. A caller receiving one parses it through a
 * Factory parse overload and reads getTransactionRequest. The static type field names the document
 * type inside the same named type system as the other interfaces here. Each Factory method hands
 * it to the thread's context type loader, with null options in every overload that takes none.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * A document containing one TransactionRequest element.
 */
public interface TransactionRequestDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved when the interface initializes, by loading the type system by name through this
   * interface's own class loader and resolving the document handle. An exception there leaves the
   * interface unusable, so it appears on the first access to type or to Factory.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans
                  .typeSystemForClassLoader(TransactionRequestDocument.class.getClassLoader(),
                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                  .resolveHandle("transactionrequestc1a7doctype");

  /**
   * Gets the "TransactionRequest" element
   */
  TransactionRequest getTransactionRequest();

  /**
   * Sets the "TransactionRequest" element
   */
  void setTransactionRequest(final TransactionRequest transactionRequest);

  /**
   * Appends and returns a new empty "TransactionRequest" element
   */
  TransactionRequest addNewTransactionRequest();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Returns a document with no TransactionRequest root yet; call addNewTransactionRequest or
     * setTransactionRequest before filling in request content.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument newInstance() {
      // Uses the current thread's context class loader, not the loader that resolved type above,
      // so both must reach the same schema types where they differ.
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .newInstance(type, null);
    }

    /**
     * Forwards options to the loader as they are; null behaves like the no-argument form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument newInstance(
            final org.apache.xmlbeans.XmlOptions options) {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .newInstance(type, options);
    }

    /**
     * Parses the entire string as a document of this type; text that is not well-formed XML
     * surfaces as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, null);
    }

    /**
     * String parse with caller options that can adjust how the loader reads and builds the
     * document.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, options);
    }

    /**
     * Opens and reads the file here; IOException reports read failures, and XmlException reports
     * XML problems.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(file, type, null);
    }

    /**
     * File parse with caller options; null options reduces it to the single-argument file
     * overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(file, type, options);
    }

    /**
     * Retrieves the content behind the URL, so the call may block on or fail with network or other
     * I/O.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * URL parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Reads raw bytes from the stream and leaves character decoding to the loader and options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(is, type, null);
    }

    /**
     * Byte-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(is, type, options);
    }

    /**
     * Accepts characters already decoded by the caller's reader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Character-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(r, type, options);
    }

    /**
     * Builds the document from a StAX reader, declaring only XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(sr, type, null);
    }

    /**
     * StAX parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(sr, type, options);
    }

    /**
     * Builds the document from a DOM node that is already in memory instead of from serialized
     * text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(node, type, null);
    }

    /**
     * DOM parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(node, type, options);
    }

    /**
     * Reads from the XMLBeans XMLInputStream type, which adds XMLStreamException to the possible
     * failures.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xis, type, null);
    }

    /**
     * XMLInputStream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xis, type, options);
    }

    /**
     * Produces no document; it wraps the stream so that reading the returned stream validates each
     * event against this document type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Validating wrapper with caller options; null matches the single-argument overload.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Means Factory is only ever used through its static methods, since nothing outside it can
     * construct one.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
