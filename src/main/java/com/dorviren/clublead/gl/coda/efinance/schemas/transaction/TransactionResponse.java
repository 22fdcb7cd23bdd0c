/*
 * Models a response body that extends ServiceResponse and mirrors TransactionRequest. Its two
 * optional children, GetDocument and UpdateLastPrint, use response-verb types instead of
 * request-verb types. Each child has get, isSet, set, addNew and unset, so code reading a response
 * should check isSet before getting a child and can remove one with unset. The static type field
 * ties the interface to a schema type in the same named type system as the request side. Factory
 * creates empty responses or parses them from several input sources through the thread's context
 * type loader, using null options wherever the caller gives none.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceResponse;

public interface TransactionResponse extends ServiceResponse {
  /**
   * Resolved on interface initialization, finding the type system by name through this interface's
   * own class loader and then resolving the response handle. If that throws, the interface never
   * initializes, and any use of type or Factory afterward fails.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans
                  .typeSystemForClassLoader(TransactionResponse.class.getClassLoader(),
                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                  .resolveHandle("transactionresponsee93btype");

  /**
   * Gets the "GetDocument" element
   */
  GetDocumentResponseVerb getGetDocument();

  /**
   * True if has "GetDocument" element
   */
  boolean isSetGetDocument();

  /**
   * Sets the "GetDocument" element
   */
  void setGetDocument(final GetDocumentResponseVerb getDocument);

  /**
   * Appends and returns a new empty "GetDocument" element
   */
  GetDocumentResponseVerb addNewGetDocument();

  /**
   * Unsets the "GetDocument" element
   */
  void unsetGetDocument();

  /**
   * Gets the "UpdateLastPrint" element
   */
  UpdateLastPrintResponseVerb getUpdateLastPrint();

  /**
   * True if has "UpdateLastPrint" element
   */
  boolean isSetUpdateLastPrint();

  /**
   * Sets the "UpdateLastPrint" element
   */
  void setUpdateLastPrint(final UpdateLastPrintResponseVerb updateLastPrint);

  /**
   * Appends and returns a new empty "UpdateLastPrint" element
   */
  UpdateLastPrintResponseVerb addNewUpdateLastPrint();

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
     * Returns a response with neither child present; isSetGetDocument and isSetUpdateLastPrint
     * both report false until a child is added or set.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse newInstance() {
      // Relies on the current thread's context class loader, which may differ from the loader that
      // resolved type; where they differ, each must see the same schema types.
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Sends options to the loader unchanged; null yields the same empty response as the
     * no-argument form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse newInstance(
            final org.apache.xmlbeans.XmlOptions options) {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Parses the string as XML of the response type; text that is not well-formed XML raises
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, null);
    }

    /**
     * String parse with caller options that may change how the loader handles the text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, options);
    }

    /**
     * Reads the file directly, so a missing or unreadable file surfaces as IOException rather than
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * File parse with caller options; null options equals the single-argument file overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Retrieves content from the URL, so the call may block on or fail with network or other I/O.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * URL parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Takes bytes from the caller's stream and leaves decoding them to the loader and options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Byte-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Works on characters already decoded by the reader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Character-stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Builds the response from a StAX reader; only XmlException is declared for this source.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * StAX parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the response from an in-memory DOM node instead of serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * DOM parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Takes the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * XMLInputStream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Creates no response object; it returns a wrapped stream that validates events against the
     * response type as the caller reads them.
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
     * Leaves Factory usable only through its static methods, because nothing outside the class can
     * create one.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
