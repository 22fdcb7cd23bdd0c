/*
 * Gives a Java interface to one 16-bit integer XML Schema simple type, resolved by handle from a
 * named schema type system. It also gives static methods that create or parse values of that type.
 * The only member the interface adds to XmlShort is the SchemaType stored in type. Factory passes
 * that field to the XMLBeans context type loader, or calls it directly, and casts each result to
 * TypePasswordLife. Since each Factory method touches type, the lookup runs on the first Factory
 * call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * As an XmlShort subtype, the value is an xs:short-based number between -32768 and 32767, accessed
 * through the inherited short getters and setters.
 */
public interface TypePasswordLife extends XmlShort {
  /**
   * Initialized once with the interface. The named type system is loaded through this interface's
   * class loader, the handle selects one type in it, and the cast turns the returned component
   * into a SchemaType. A failure here surfaces as ExceptionInInitializerError the first time, then
   * as NoClassDefFoundError.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordLife.class
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typepasswordlife1c52type");

  /**
   * Apart from newValue, each method delegates to XmlBeans.getContextTypeLoader(), which uses the
   * calling thread's context class loader rather than the loader that resolved type.
   */
  public static final class Factory {
    /**
     * Makes a value from obj through the schema type alone; the cast throws ClassCastException if
     * the result is not a TypePasswordLife.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) type.newValue(obj);
    }

    /**
     * Empty instance with library default options, which is what the null argument selects.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    /**
     * Identical to the form above, but the caller's options reach the loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /**
     * Parses XML held in a string as this type, and bad XML gives XmlException. The parse methods
     * come in pairs, a null-options form and a form with explicit options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(String xmlAsString)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /**
     * Source-reading forms such as File, URL, stream and Reader add IOException for failures while
     * reading.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.File file)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /**
     * The parser determines the text encoding from the bytes, as with any XML byte input.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /**
     * Characters arrive already decoded, so the Reader's own decoding decides the encoding.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    /**
     * StAX input; only XmlException is declared here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    /**
     * Works on an in-memory DOM node, so no I/O exception is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(org.w3c.dom.Node node)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(org.w3c.dom.Node node,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /**
     * XMLBeans' own stream type, which adds its XMLStreamException to the throws list.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLife) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /**
     * Wraps xis so that its events are validated against type while the caller reads them; no
     * instance is built.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * With this as the sole constructor of a final class, Factory cannot be instantiated or
     * extended.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
