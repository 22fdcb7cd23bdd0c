/*
 * Models a schema string enumeration whose five allowed values are line_descr, doc_no, ext_ref1,
 * ext_ref2 and ext_ref3, as an XMLBeans typed value. The nested Enum class builds one shared
 * object per value and indexes it by string and by int code. The interface exposes those same
 * objects and codes as constants. The nested Factory turns objects, text, files, streams or DOM
 * nodes into instances by passing the static schema type to an XMLBeans loader. Values are then
 * read with enumValue and changed with set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBankMatch extends TypeBaseEnum
{
  /**
   * Looked up once, during interface initialization, by a fixed handle in the type system
   * available to this interface's class loader. All Factory methods rely on it to tell the loader
   * which schema type to create or check.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBankMatch.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
          "typectbankmatch852dtype");

  /**
   * Yields the stored value as the shared enumeration object, so it can be tested against
   * LINE_DESCR and the other constants with ==.
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Stores a new value given as an enumeration object; set(DOC_NO), for example, makes the stored
   * string doc_no.
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * Fetched from Enum's table by string, which makes the nested Enum class initialize and fill the
   * table before the first lookup.
   */
  static final Enum LINE_DESCR = Enum.forString("line_descr");
  static final Enum DOC_NO = Enum.forString("doc_no");
  /**
   * The Java names put an underscore before the digit, but the lookup strings, such as ext_ref1,
   * have none; the strings written here are the values that appear in XML.
   */
  static final Enum EXT_REF_1 = Enum.forString("ext_ref1");
  static final Enum EXT_REF_2 = Enum.forString("ext_ref2");
  static final Enum EXT_REF_3 = Enum.forString("ext_ref3");
  /**
   * Compile-time constants copied from Enum, so they work as switch case labels; a value of
   * ext_ref2 gives intValue() 4, which matches INT_EXT_REF_2.
   */
  static final int INT_LINE_DESCR = Enum.INT_LINE_DESCR;
  static final int INT_DOC_NO = Enum.INT_DOC_NO;
  static final int INT_EXT_REF_1 = Enum.INT_EXT_REF_1;
  static final int INT_EXT_REF_2 = Enum.INT_EXT_REF_2;
  static final int INT_EXT_REF_3 = Enum.INT_EXT_REF_3;

  /**
   * Enumeration value class for
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch. These enum values can be
   * used as follows:
   *
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case
   * Enum.INT_LINE_DESCR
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
      // Looks the string up in table. A string not among the five registered ones, such as
      // ext_ref4, has no entry.
      return (Enum) table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i) {
      // Looks the code up in table. Only codes 1 to 5 are registered, so 0 or 6 finds no entry.
      return (Enum) table.forInt(i);
    }

    /**
     * Private so the five objects created in table are the only ones; == comparison depends on
     * that.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Codes run from 1 to 5 in the order of the table entries. They must stay distinct because
     * forInt and readResolve find entries by number alone.
     */
    static final int INT_LINE_DESCR = 1;
    static final int INT_DOC_NO = 2;
    static final int INT_EXT_REF_1 = 3;
    static final int INT_EXT_REF_2 = 4;
    static final int INT_EXT_REF_3 = 5;

    /**
     * Each entry pairs a schema string with its code. forString("doc_no") and forInt(2) therefore
     * return the same object, and that object is also DOC_NO.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
        new Enum[] {new Enum("line_descr", INT_LINE_DESCR), new Enum("doc_no", INT_DOC_NO),
            new Enum("ext_ref1", INT_EXT_REF_1), new Enum("ext_ref2", INT_EXT_REF_2),
            new Enum("ext_ref3", INT_EXT_REF_3),});
    /**
     * Kept constant so serialized values remain readable by this class.
     */
    private static final long serialVersionUID = 1L;

    private java.lang.Object readResolve() {
      // After deserialization the copy that was read is swapped for the registered object with the
      // same code, keeping == valid. Changing a code would make earlier serialized data map to
      // another value or to null.
      return forInt(intValue());
    }
  }

  /**
   * A factory class with static methods for creating instances of this type.
   */

  public static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch newValue(
        java.lang.Object obj) {
      // Converts a plain Java object into this type through the schema type's own newValue rather
      // than the context loader, then casts the result.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) type.newValue(obj);
    }

    /**
     * Gives an instance with nothing set, created by the type loader tied to the current thread's
     * context class loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Passes the options through to the loader; the no-argument form above passes null and so uses
     * the defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the text as a document of this schema type; unparseable input raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same as the previous variant, with caller-supplied parse options.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file; I/O failures surface as IOException, and parse problems as
      // XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the document from the URL before parsing it as this type.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // No close call is made on the stream within this method.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads characters rather than bytes, so the caller has already settled the text encoding.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from a StAX reader; no IOException is declared for this source.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Takes an already-built DOM node in place of serialized text.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads from the XMLBeans XMLInputStream API, which may also throw XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBankMatch) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses nothing; returns a wrapper whose events are checked against this schema type as the
      // caller reads them.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
          null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Option-taking form of the wrapper above; the options go straight to the loader.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
          options);
    }

    /**
     * Private so Factory is never instantiated and is used only through its static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
