/*
 * Connects a 16-bit integer XML Schema simple type, resolved by handle from a named schema type
 * system, to a Java interface, with static helpers to build or parse its values. The interface
 * declares nothing beyond XmlShort except type, the resolved SchemaType. Each Factory helper
 * forwards type to the XMLBeans context type loader, or calls it directly, and casts the result to
 * TypePasswordOtherMin. Because the helpers read type, the first one called causes the interface
 * to initialize and perform the lookup. The same type system name is used by the other three
 * interfaces in this package.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * Values follow xs:short, so they range from -32768 to 32767 and are handled through the short
 * accessors XmlShort supplies.
 */
public interface TypePasswordOtherMin extends XmlShort {
  /**
   * Computed once, at interface initialization. The named type system is loaded through this
   * interface's class loader, the handle locates a single type, and the cast makes the result a
   * SchemaType. An exception here appears as ExceptionInInitializerError on first access and as
   * NoClassDefFoundError on any later access.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordOtherMin.class
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typepasswordothermin3278type");

  /**
   * Every helper other than newValue calls XmlBeans.getContextTypeLoader(), which is driven by the
   * current thread's context class loader rather than by the loader that produced type.
   */
  public static final class Factory {
    /**
     * Creates a value from obj through the schema type, bypassing the loader; the cast throws
     * ClassCastException if the result does not implement this interface.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) type.newValue(obj);
    }

    /**
     * Creates an empty instance, with null selecting the library's default options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Same as the no-argument version, forwarding options untouched.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin newInstance(
        XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Parses XML text supplied as a string into this type; malformed text throws XmlException.
     * Parse helpers are paired, one passing null options and one passing the caller's.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        String xmlAsString) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * The File, URL, InputStream and Reader helpers can additionally throw IOException if reading
     * fails.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.File file) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.net.URL u) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(u, type, options);
    }

    /**
     * With raw bytes, the XML parser decides the encoding from the content.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Decoding has already happened in the Reader, so that Reader's setup determines the encoding.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.Reader r) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Reads from a StAX stream and declares only XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * The source is a DOM node already in memory, so there is no I/O exception to declare.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Uses the XMLBeans stream API, which may throw that API's XMLStreamException as well.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordOtherMin) XmlBeans
          .getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a wrapper around xis that validates its events against type during reading, instead
     * of yielding a parsed value.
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
     * A final class whose only constructor is private, so Factory is never instantiated or
     * extended.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
