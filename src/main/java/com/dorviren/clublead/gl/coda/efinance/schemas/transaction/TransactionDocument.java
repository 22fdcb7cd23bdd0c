/*
 * Binds an XML document whose root is a single transaction element to a typed Java view. Callers
 * read a parsed document through getTransaction, or build one with Factory.newInstance and then
 * addNewTransaction or setTransaction. The static type field ties the interface to one schema type
 * in a named type system. Every Factory method hands that same type to the thread's context type
 * loader, so creating, parsing and validating all work against it. Each Factory overload without
 * options makes the same loader call with null options, which leaves the loader on its defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * A document containing one transaction element.
 */
public interface TransactionDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is initialized. The type system is looked up by name through
   * this interface's own class loader, and the handle is resolved to the document type. Any
   * exception thrown there stops the interface from initializing, so it surfaces on the first use
   * of type or of any Factory method.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
          org.apache.xmlbeans.XmlBeans
                  .typeSystemForClassLoader(TransactionDocument.class.getClassLoader(),
                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                  .resolveHandle("transaction908cdoctype");

  /**
   * Gets the "transaction" element
   */
  Transaction getTransaction();

  /**
   * Sets the "transaction" element
   */
  void setTransaction(final Transaction transaction);

  /**
   * Appends and returns a new empty "transaction" element
   */
  Transaction addNewTransaction();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Gives an empty document of this type with no transaction element yet, so add one with
     * addNewTransaction or setTransaction before working with its content.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument newInstance() {
      // The loader comes from the current thread's context class loader, while type above came
      // from this interface's own class loader; where those differ, both must be able to see the
      // same schema types.
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * options goes to the loader unchanged; passing null gives the same result as the no-argument
     * form above.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument newInstance(
            final org.apache.xmlbeans.XmlOptions options) {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Parses the whole string as XML for this document type; input that is not well-formed XML
     * surfaces as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, null);
    }

    /**
     * Same string parse, with caller options that can change how the loader reads and builds the
     * document.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, type, options);
    }

    /**
     * Opens and reads the file itself; a read failure comes back as IOException and an XML problem
     * as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * File parse with caller options; null options makes it equal to the single-argument file
     * overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Fetches the content from the URL, so this can do network or other I/O that may be slow or
     * fail with IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * URL parse with caller options passed straight to the loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Reads raw bytes from the stream and leaves turning them into characters to the loader and
     * options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * Stream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Takes characters that are already decoded, so no byte encoding is worked out here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * Reader parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Builds the document from a StAX reader; only XmlException is declared, since no IOException
     * is thrown by this overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * StAX parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the document from an existing DOM node instead of from text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * DOM parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Reads from the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    /**
     * XMLInputStream parse with caller options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument parse(
            final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            final org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (TransactionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Does not build a document: it wraps the given stream so its events are checked against this
     * type as the caller reads the returned stream.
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

    private Factory() {
    } // No instance of this class allowed
  }
}
