/*
 * Models a request body that extends ServiceRequest and carries two optional child elements,
 * GetDocument and UpdateLastPrint, each holding its own request-verb object. Every child has get,
 * isSet, set, addNew and unset, so a caller checks presence with isSet before reading and can drop
 * a child again with unset. The static type field binds the interface to a schema type in the same
 * named type system used by TransactionDocument. Factory creates or parses standalone values of
 * this type through the thread's context type loader. To send it as a whole document, place it in
 * a TransactionRequestDocument through addNewTransactionRequest or setTransactionRequest.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest;

public interface TransactionRequest extends ServiceRequest {
  /**
   * Resolved when the interface is first initialized, using this interface's own class loader to
   * find the type system by name. If the lookup or handle resolution throws, the interface cannot
   * initialize, and every later use of type or Factory fails.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans
                  .typeSystemForClassLoader(TransactionRequest.class.getClassLoader(),
                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                  .resolveHandle("transactionrequestb9b7type");

  /**
   * Gets the "GetDocument" element
   */
  GetDocumentRequestVerb getGetDocument();

  /**
   * True if has "GetDocument" element
   */
  boolean isSetGetDocument();

  /**
   * Sets the "GetDocument" element
   */
  void setGetDocument(final GetDocumentRequestVerb getDocument);

  /**
   * Appends and returns a new empty "GetDocument" element
   */
  GetDocumentRequestVerb addNewGetDocument();

  /**
   * Unsets the "GetDocument" element
   */
  void unsetGetDocument();

  /**
   * Gets the "UpdateLastPrint" element
   */
  UpdateLastPrintRequestVerb getUpdateLastPrint();

  /**
   * True if has "UpdateLastPrint" element
   */
  boolean isSetUpdateLastPrint();

  /**
   * Sets the "UpdateLastPrint" element
   */
  void setUpdateLastPrint(final UpdateLastPrintRequestVerb updateLastPrint);

  /**
   * Appends and returns a new empty "UpdateLastPrint" element
   */
  UpdateLastPrintRequestVerb addNewUpdateLastPrint();

  /**
   * Unsets the "UpdateLastPrint" element
   */
  void unsetUpdateLastPrint();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Creates a value of this type with neither GetDocument nor UpdateLastPrint set; isSet on both
     * reports false until addNew or set is called.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest newInstance() {
      // The context type loader belongs to the current thread's context class loader, which can
      // differ from the loader that resolved type; both need access to the same schema types.
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Passes options through untouched; null gives the same empty value as the no-argument form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest newInstance(
            final org.apache.xmlbeans.XmlOptions options) {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Parses the string as XML of this type; text that is not well-formed XML is reported as
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, null);
    }

    /**
     * String parse with caller options, which can change how the loader reads the text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, options);
    }

    /**
     * Reads the named file itself; an I/O failure surfaces as IOException, separate from
     * XmlException for bad XML.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * File parse with caller options; with null options it equals the single-argument file
     * overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Fetches the content behind the URL, so the call can block on or fail with network or other
     * I/O.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * URL parse with caller options passed straight to the loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Consumes bytes from the caller's stream and leaves decoding them to the loader and options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Byte-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Takes already-decoded characters, so this overload involves no byte encoding.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Character-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Builds the value from a StAX reader; this overload declares XmlException only, with no
     * IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * StAX parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the value from an existing DOM node instead of serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * DOM parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Reads from the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * XMLInputStream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a wrapped stream that checks its events against this type while the caller reads
     * them, instead of building a value.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    /**
     * Validating wrapper with caller options; null options matches the single-argument form.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Keeps Factory a holder of static helpers only, because no code outside the class can call
     * this constructor.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
