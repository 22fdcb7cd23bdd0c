package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for workflow restart behaviour.
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface TypeCtWorkflowRestart extends TypeBaseEnum {

  // Resolved once, when the interface is first initialised, from the type system bound to this
  // interface's class loader. The handle must name this enumeration in that compiled type system,
  // or every Factory method below fails.
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtWorkflowRestart.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectworkflowrestart1614type");

  org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  void set(org.apache.xmlbeans.StringEnumAbstractBase e);


  // Each string must match a table entry exactly. forString returns null for an unknown string, so
  // a misspelt constant would silently be null. Reading this field first initialises Enum, so the
  // table is built before the lookup runs.
  static final Enum SUPPRESS_RESTART = Enum.forString("suppress_restart");

  static final Enum ALLOW_RESTART = Enum.forString("allow_restart");

  static final Enum FORCE_RESTART = Enum.forString("force_restart");

  // These are compile-time constants and are inlined into callers. If a code in Enum changes,
  // every switch that uses these must be recompiled.
  static final int INT_SUPPRESS_RESTART = Enum.INT_SUPPRESS_RESTART;

  static final int INT_ALLOW_RESTART = Enum.INT_ALLOW_RESTART;

  static final int INT_FORCE_RESTART = Enum.INT_FORCE_RESTART;


  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_SUPPRESS_RESTART
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constant declarations
   * in this class for the allowed enumeration values.
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {

    /**
     * Returns the enum value for a string, or null if none.
     */
    public static Enum forString(java.lang.String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    /**
     * The constructor is private so that the only instances are the three in the table. That is
     * what makes == comparison between values sound.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * The codes must be distinct and must match the table entries. forInt(2) gives allow_restart,
     * while forInt(0) or forInt(4) gives null because no entry carries those codes.
     */
    static final int INT_SUPPRESS_RESTART = 1;
    static final int INT_ALLOW_RESTART = 2;
    static final int INT_FORCE_RESTART = 3;

    /**
     * Lookups by string and by int both go through this one table. A new value needs an entry here
     * plus matching constants in the interface.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{new Enum("suppress_restart", INT_SUPPRESS_RESTART), new Enum("allow_restart", INT_ALLOW_RESTART), new Enum("force_restart", INT_FORCE_RESTART),});
    /**
     * Fixed so that serialized values stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization makes a new object, so this swaps it for the canonical table instance with
     * the same code. Without it, == would fail on deserialized values. A code that is not in the
     * table resolves to null.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {

    /**
     * Converts a plain Java value into an instance of this type through the schema type. The cast
     * holds because the value is created from this interface's type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) type.newValue(obj);
    }

    /**
     * Uses the context type loader, which follows the calling thread's context class loader.
     * Callers on threads with a different loader may see a different type system.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * @param u the URL from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * @param u the URL from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * @param is the InputStream containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * @param is the InputStream containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * @param r the Reader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * @param r the Reader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * @param sr the XMLStreamReader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * @param sr the XMLStreamReader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * @param node the Node to be parsed
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * @param node the Node to be parsed
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Takes the library's older XMLInputStream interface rather than the StAX reader used by the
     * overloads above.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowRestart) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Wraps the stream so that events are checked against this type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Only the static methods are meant to be used.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
