/*
 * Declares a second XMLBeans date-time type with its own static factory, bound to a different
 * handle within the same compiled type system as its sibling types. Its `type` constant is
 * resolved from this interface's class loader on first initialization. Each Factory method then
 * hands that constant to XMLBeans to create, convert or parse a value, and casts the result to
 * this interface. The overloads come in pairs, one passing null for options and one forwarding
 * caller options. Nothing is cached besides the resolved type, so the methods can be called in any
 * order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlDateTime, so instances expose date-time accessors while being validated against this
 * type's schema definition.
 */
public interface TypeLocalTimeb extends org.apache.xmlbeans.XmlDateTime {
  /**
   * Interface field, hence public static final; names the type system and resolves a single handle
   * in it through this interface's class loader, and if that throws, the interface fails to
   * initialize.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeLocalTimeb.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typelocaltimeb6ae5type");

  /** A factory class with static methods for creating instances of this type. */

  public static final class Factory {
    /**
     * Goes through the schema type's own conversion rather than a type loader, turning the given
     * object into a value of this type before the cast.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb newValue(
        Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) TypeLocalTimeb.type
          .newValue(obj);
    }

    /**
     * Produces a fresh empty instance via the thread's context type loader, which may differ from
     * the class loader that resolved `type`.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocalTimeb.type, null);
    }

    /**
     * Identical to the no-argument form except that the caller's options are passed on instead of
     * null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb newInstance(
        XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocalTimeb.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.lang.String xmlAsString) throws XmlException {
      // The argument is XML document text, not a bare lexical date-time; use newValue to build a
      // value from an object directly.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocalTimeb.type, null);
    }

    /**
     * Forwards the options to the parse call; the single-argument form passes null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocalTimeb.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.File file) throws XmlException, java.io.IOException {
      // Reads the whole file and parses it as this type; I/O failure and invalid content are
      // reported as separate exception kinds.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocalTimeb.type, options);
    }

    /**
     * Fetches the URL's content and parses it against this type, failing in the same two ways as
     * the file form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.net.URL u) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocalTimeb.type, options);
    }

    /**
     * Parses raw bytes, leaving encoding detection and stream handling to the XMLBeans loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocalTimeb.type, options);
    }

    /**
     * Parses characters, so no byte decoding happens at this level.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.Reader r) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocalTimeb.type, options);
    }

    /**
     * Takes events from a StAX reader, so only XmlException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocalTimeb.type, options);
    }

    /**
     * Binds to an existing DOM node rather than parsing text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocalTimeb.type, options);
    }

    /**
     * Accepts XMLBeans' own input stream type, which adds its stream exception to the signature.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocalTimeb.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocalTimeb) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocalTimeb.type, options);
    }

    /**
     * Wraps the incoming stream so its events are validated against this type while being read; no
     * instance is built.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocalTimeb.type,
          null);
    }

    /**
     * Same wrapper, passing the caller's options through.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocalTimeb.type,
          options);
    }

    /**
     * Private constructor so Factory only serves its static methods.
     */
    private Factory() {} // No instance of this class allowed
  }
}
