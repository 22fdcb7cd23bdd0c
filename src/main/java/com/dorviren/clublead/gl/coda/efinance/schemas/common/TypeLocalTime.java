/*
 * Declares an XMLBeans schema-bound date-time type and a static factory for building and reading
 * its instances. The shared `type` constant is resolved once, from the interface's own class
 * loader, when the interface is first initialized. Every Factory method passes that constant to
 * XMLBeans, which builds or parses a value bound to this schema type. Each result is cast back to
 * this interface. Each overload without an options argument passes null where the options go, so
 * its paired overload with options differs only in the XmlOptions handed through. No state is kept
 * beyond the resolved `type`, and calls need no order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Inherits the value accessors of XmlDateTime, so instances carry a date-time value under this
 * schema type's rules.
 */
public interface TypeLocalTime extends org.apache.xmlbeans.XmlDateTime {
  /**
   * Implicitly public static final as an interface field; looks up a compiled type system by name
   * through this interface's class loader, then resolves one type handle in it, and any exception
   * thrown here surfaces as an initializer error on first use of the interface.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeLocalTime.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typelocaltime35cdtype");

  /**
   * A factory class with static methods for creating instances of this type.
   */

  public static final class Factory {
    /**
     * Converts an arbitrary object into a value through the schema type itself rather than through
     * a type loader, then casts the result to this interface.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime newValue(
        Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) TypeLocalTime.type
          .newValue(obj);
    }

    /**
     * Creates an empty instance of this type through the context type loader, which XMLBeans takes
     * from the current thread rather than from the class loader used for `type`.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocalTime.type, null);
    }

    /**
     * Same as the no-argument form but forwards the caller's options, for example to control how
     * the new instance behaves.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime newInstance(
        XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocalTime.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.lang.String xmlAsString) throws XmlException {
      // Treats the string as XML document text to parse, not as a lexical date-time value;
      // newValue is the route for building a value directly.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocalTime.type, null);
    }

    /**
     * Options passed here reach the parser unchanged; the one-argument form passes null instead.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocalTime.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.File file) throws XmlException, java.io.IOException {
      // Reads and parses the file's content as an instance of this type, so file access errors
      // arrive as IOException and content errors as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocalTime.type, options);
    }

    /**
     * Loads the document from the URL and parses it against this type, with the same two failure
     * kinds as the file form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.net.URL u) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocalTime.type, options);
    }

    /**
     * Parses from a byte stream; encoding detection and stream handling are left to the XMLBeans
     * loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocalTime.type, options);
    }

    /**
     * Parses from a character stream, so no byte encoding is involved at this level.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.Reader r) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocalTime.type, options);
    }

    /**
     * Builds the instance from a StAX reader; only XmlException is declared because the reader
     * supplies already-tokenized events.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocalTime.type, options);
    }

    /**
     * Builds the instance from an existing DOM node instead of raw text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocalTime.type, options);
    }

    /**
     * Uses XMLBeans' own stream interface, so its stream exception is declared alongside
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocalTime.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTime) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocalTime.type, options);
    }

    /**
     * Returns a stream that checks the incoming events against this type as they are read, rather
     * than building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocalTime.type,
          null);
    }

    /**
     * Same validating wrapper, with the caller's options forwarded to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocalTime.type,
          options);
    }

    /**
     * Private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {} // No instance of this class allowed
  }
}
