/*
 * Declares an XMLBeans string type with a static factory that creates, converts and parses values
 * bound to one handle of the shared compiled type system. The `type` constant is resolved when the
 * interface is first initialized, using this interface's class loader. Each Factory method hands
 * that constant to XMLBeans and casts the returned object to this interface. Overloads come in
 * pairs: one passes null as the options, the other forwards the caller's. No other state is held,
 * so no call order is required.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlString, so instances hold text values checked against this type's schema definition.
 */
public interface TypeLocale extends org.apache.xmlbeans.XmlString {
  /**
   * Implicitly public static final; finds the named type system with this interface's class loader
   * and resolves one handle in it, and an exception here prevents the interface from initializing.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeLocale.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typelocaled835type");

  /**
   * A factory class with static methods for creating instances of this type.
   */

  public static final class Factory {
    /**
     * Converts the given object into a value through the schema type itself, bypassing the type
     * loader used by the other methods, then casts.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) TypeLocale.type
          .newValue(obj);
    }

    /**
     * Creates an empty instance through the context type loader, taken from the current thread,
     * not from the class loader that resolved `type`.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocale.type, null);
    }

    /**
     * As the no-argument form, but the caller's options replace null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale newInstance(
        XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().newInstance(TypeLocale.type, options);
    }

    /** @param xmlAsString
     *          the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.lang.String xmlAsString) throws XmlException {
      // Parses the string as an XML document, not as the plain text content; to wrap a plain
      // string as a value, newValue is the direct route.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocale.type, null);
    }

    /**
     * The options go straight to the parser; the one-argument form passes null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, TypeLocale.type, options);
    }

    /** @param file
     *          the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.File file) throws XmlException, java.io.IOException {
      // Reads the file and parses it as this type; file errors come as IOException, content errors
      // as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(file, TypeLocale.type, options);
    }

    /**
     * Loads the URL's content and parses it with the same two failure kinds as the file form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.net.URL u) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(u, TypeLocale.type, options);
    }

    /**
     * Parses bytes, with encoding detection and stream handling left to the XMLBeans loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(is, TypeLocale.type, options);
    }

    /**
     * Parses characters, so no byte decoding is done at this level.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.Reader r) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(r, TypeLocale.type, options);
    }

    /**
     * Builds from StAX events, declaring only XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(sr, TypeLocale.type, options);
    }

    /**
     * Binds an existing DOM node to this type instead of parsing text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(node, TypeLocale.type, options);
    }

    /**
     * Takes XMLBeans' own input stream type and declares its stream exception as well.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocale.type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocale) XmlBeans
          .getContextTypeLoader().parse(xis, TypeLocale.type, options);
    }

    /**
     * Returns a wrapper that validates events against this type as they pass, without building an
     * instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocale.type, null);
    }

    /**
     * Same wrapper with the caller's options forwarded.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeLocale.type,
          options);
    }

    /**
     * Private constructor keeps Factory static-only.
     */
    private Factory() {} // No instance of this class allowed
  }
}
