/*
 * Maps one 16-bit integer XML Schema simple type onto a Java interface and provides static
 * creation and parsing of its values. The type comes from a named schema type system and is picked
 * out by a handle. The interface contributes only the SchemaType field type on top of XmlShort.
 * Every Factory method gives that field to the XMLBeans context type loader, or uses it directly,
 * and casts what comes back to TypePasswordNumMin. Reading type from Factory is what first
 * triggers the lookup.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * Instances carry an xs:short-based value, limited to -32768 through 32767, and are used through
 * the short accessors inherited from XmlShort.
 */
public interface TypePasswordNumMin extends XmlShort {
  /**
   * Set when the interface initializes. The named type system is loaded on this interface's class
   * loader, the handle resolves one type inside it, and the cast narrows the component to a
   * SchemaType. Any exception here becomes ExceptionInInitializerError at first use and
   * NoClassDefFoundError afterwards.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordNumMin.class
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typepasswordnummin8ac2type");

  /**
   * All members but newValue use XmlBeans.getContextTypeLoader(), which depends on the thread's
   * context class loader, and that may differ from the loader behind type.
   */
  public static final class Factory {
    /**
     * Converts obj using only the schema type; a result that is not a TypePasswordNumMin makes the
     * cast throw ClassCastException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) type.newValue(obj);
    }

    /**
     * Fresh empty instance; null options leaves the library defaults in place.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    /**
     * Like newInstance(), with caller-supplied options passed through as given.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /**
     * Parses XML text from a string into this type, throwing XmlException on malformed input.
     * Every parse form has a twin: one passes null options and one forwards explicit options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(String xmlAsString)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /**
     * Forms that read a File, URL, InputStream or Reader may also throw IOException from the read.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.File file)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /**
     * For byte input, the XML parser infers the encoding from the data.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /**
     * The Reader hands over decoded characters, so the encoding was chosen when that Reader was
     * created.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    /**
     * For StAX input, XmlException is the only declared exception.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    /**
     * Takes a DOM node already in memory, so no I/O exception is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(org.w3c.dom.Node node)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(org.w3c.dom.Node node,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /**
     * Reads the XMLBeans stream API and can also throw its XMLStreamException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordNumMin) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /**
     * Produces a stream around xis that validates events against type as they pass, rather than
     * returning a parsed instance.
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
     * Being final with only a private constructor, Factory can never be instantiated or
     * subclassed.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
