/*
 * Binds one 16-bit integer XML Schema simple type to a Java interface and gives static ways to
 * create or read values of it. The type is looked up by handle in a named schema type system. The
 * interface adds nothing to XmlShort except the resolved SchemaType, held in the field type. Each
 * Factory method hands that field either to the XMLBeans context type loader or to the type
 * itself, then casts the result back to TypePasswordLength. Because every Factory method reads
 * type, the first Factory call forces the interface to initialize and the lookup to run.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * Extending XmlShort makes each instance hold an xs:short-based value, so its range is -32768 to
 * 32767, and it is read and set through the inherited short accessors.
 */
public interface TypePasswordLength extends XmlShort {
  /**
   * Resolved once, when the interface initializes, from the type system named here on this
   * interface's own class loader; the handle picks one type within it, and the cast narrows the
   * returned component to a SchemaType. If this lookup throws, the JVM raises
   * ExceptionInInitializerError on first use and NoClassDefFoundError on later uses.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordLength.class
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typepasswordlengtha9bctype");

  /**
   * Every method here except newValue goes through XmlBeans.getContextTypeLoader(), which works
   * from the current thread's context class loader, not from the loader that resolved type.
   */
  public static final class Factory {
    /**
     * Converts obj straight through the schema type, with no loader involved; if the object
     * produced does not implement this interface, the cast throws ClassCastException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) type.newValue(obj);
    }

    /**
     * Creates an empty instance; passing null options means the library defaults apply.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    /**
     * Same as the no-argument form, except that options is forwarded to the loader unchanged.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /**
     * Parses in-memory XML text as this type, and malformed text raises XmlException. Each parse
     * overload comes as a pair: one form passes null options and the other forwards the caller's.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(String xmlAsString)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /**
     * The File, URL, InputStream and Reader forms can also throw IOException while reading their
     * source.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.File file)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /**
     * Byte input, so the parser works out the character encoding from the XML itself.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /**
     * Character input is already decoded, so the encoding is fixed by how the Reader was built.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    /**
     * Takes a StAX reader and, unlike the source-reading forms, declares only XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    /**
     * Reads an existing DOM node, so no I/O exception is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(org.w3c.dom.Node node)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(org.w3c.dom.Node node,
        XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /**
     * Uses the XMLBeans stream API, whose own XMLStreamException can also be thrown.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePasswordLength) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /**
     * Returns a stream that wraps xis and checks its events against type as they are read, instead
     * of building an instance.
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
     * Factory is final and has only this constructor, so it can be neither subclassed nor
     * instantiated.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
