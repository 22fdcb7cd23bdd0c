/*
 * Models a schema string enumeration with two allowed values, due_date and document_date, as an
 * XMLBeans typed value. The nested Enum class creates one object per value and registers it in a
 * table reachable by string or by int code. The interface constants refer to those table entries.
 * The nested Factory creates, converts, parses and validates instances by passing the static
 * schema type to an XMLBeans loader. The held value is read through enumValue and replaced through
 * set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBaseOnDate extends TypeBaseEnum
{
  /**
   * Obtained once, when the interface initializes, from the type system on this interface's class
   * loader via a fixed handle. Each Factory method hands it to a loader to say which schema type
   * to build or validate.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBaseOnDate.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
          "typectbaseondatebbcatype");

  /**
   * Returns the held value as its shared enumeration object, comparable with DUE_DATE or
   * DOCUMENT_DATE using ==.
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Replaces the held value; set(DUE_DATE) makes the stored string due_date.
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * Taken from Enum's table by string. The first such call makes Enum initialize, so the table is
   * complete before it is read.
   */
  static final Enum DUE_DATE = Enum.forString("due_date");
  static final Enum DOCUMENT_DATE = Enum.forString("document_date");
  /**
   * Compile-time constants copied from Enum, usable as switch case labels on intValue();
   * document_date gives 2.
   */
  static final int INT_DUE_DATE = Enum.INT_DUE_DATE;
  static final int INT_DOCUMENT_DATE = Enum.INT_DOCUMENT_DATE;

  /**
   * Enumeration value class for
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate. These enum values can be used
   * as follows:
   *
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case
   * Enum.INT_DUE_DATE
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   *
   * Enumeration objects are immutable singleton objects that can be compared using == object
   * equality. They have no public constructor. See the constant declarations within this class for
   * all the valid values.
   */
  static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    /**
     * Returns the enum value for a string, or null if none.
     */
    public static Enum forString(java.lang.String s) {
      // Finds the entry for the exact schema string. Any string other than due_date or
      // document_date has no entry.
      return (Enum) table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i) {
      // Finds the entry by code. Only 1 and 2 are registered, so forInt(0) or forInt(3) has no
      // entry.
      return (Enum) table.forInt(i);
    }

    /**
     * Private so the two objects built in table are the only instances, which is what makes ==
     * comparison reliable.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Codes start at 1; each must stay distinct because forInt and readResolve identify entries by
     * number only.
     */
    static final int INT_DUE_DATE = 1;
    static final int INT_DOCUMENT_DATE = 2;

    /**
     * Registers both objects under string and code. forString("due_date") and forInt(1) return the
     * same object as DUE_DATE.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
        new Enum[] {new Enum("due_date", INT_DUE_DATE), new Enum("document_date", INT_DOCUMENT_DATE),});
    /**
     * Held constant so serialized values stay compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps a deserialized copy back to the registered object with the same code, so == keeps
     * working. A renumbered code would send older serialized data to the other value or to null.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * A factory class with static methods for creating instances of this type.
   */

  public static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate newValue(
        java.lang.Object obj) {
      // Converts a Java object into this schema type through the type's own newValue instead of
      // the context loader, then casts it.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) type.newValue(obj);
    }

    /**
     * Produces an instance holding no value, using the type loader of the current thread's context
     * class loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Forwards caller options to the loader; the no-argument form passes null for the defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the text as this schema type; unparseable text raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file; reading errors come out as IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.io.File file,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the document from the URL, then parses it as this type.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.net.URL u,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // No close call is made on the stream here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input, so decoding from bytes has already happened before this call.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from a StAX reader; unlike the file, URL, stream and reader sources it declares no
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Uses an existing DOM node in place of serialized text.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads the XMLBeans XMLInputStream API, which can also throw XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBaseOnDate) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses nothing; wraps the stream so that its events are validated against this schema type
      // while being read.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
          null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same wrapper, with options passed directly to the loader.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
          options);
    }

    /**
     * Private so Factory serves only as a holder of static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
