package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type for workflow security levels.
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface TypeCtWorkflowSecurityLevel extends TypeBaseEnum {

  // Resolved once, when the interface is first initialised, from the type system bound to this
  // interface's class loader. The handle must name this enumeration in that type system, or every
  // Factory call below fails.
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtWorkflowSecurityLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectworkflowsecuritylevel92e9type");

  org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  void set(org.apache.xmlbeans.StringEnumAbstractBase e);


  // The strings must equal the table entries character for character. forString gives null for
  // anything else, which would leave the constant null. Touching this field initialises Enum, so
  // the table is built before the lookup.
  static final Enum COM_WF_SEC_LEVEL_PARTICIPANT = Enum.forString("com_wf_sec_level_participant");

  static final Enum COM_WF_SEC_LEVEL_DESIGNER = Enum.forString("com_wf_sec_level_designer");

  static final Enum COM_WF_SEC_LEVEL_ADMINISTRATOR = Enum.forString("com_wf_sec_level_administrator");

  static final Enum COM_WF_SEC_LEVEL_SUPER = Enum.forString("com_wf_sec_level_super");

  // Compile-time constants copied from Enum and inlined at each use. Changing a code in Enum needs
  // callers that switch on these to be recompiled.
  static final int INT_COM_WF_SEC_LEVEL_PARTICIPANT = Enum.INT_COM_WF_SEC_LEVEL_PARTICIPANT;

  static final int INT_COM_WF_SEC_LEVEL_DESIGNER = Enum.INT_COM_WF_SEC_LEVEL_DESIGNER;

  static final int INT_COM_WF_SEC_LEVEL_ADMINISTRATOR = Enum.INT_COM_WF_SEC_LEVEL_ADMINISTRATOR;

  static final int INT_COM_WF_SEC_LEVEL_SUPER = Enum.INT_COM_WF_SEC_LEVEL_SUPER;


  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_COM_WF_SEC_LEVEL_PARTICIPANT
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
     * The constructor is private, so the four table entries are the only instances. That keeps ==
     * a valid equality test.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Codes 1 to 4 must stay distinct and match the table. forInt(3) gives
     * com_wf_sec_level_administrator, and forInt(0) or forInt(5) gives null because no entry has
     * that code.
     */
    static final int INT_COM_WF_SEC_LEVEL_PARTICIPANT = 1;
    static final int INT_COM_WF_SEC_LEVEL_DESIGNER = 2;
    static final int INT_COM_WF_SEC_LEVEL_ADMINISTRATOR = 3;
    static final int INT_COM_WF_SEC_LEVEL_SUPER = 4;

    /**
     * The single source for both string and int lookups. Adding a level means a new entry here
     * plus a string constant and an int constant in the interface.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{new Enum("com_wf_sec_level_participant", INT_COM_WF_SEC_LEVEL_PARTICIPANT), new Enum("com_wf_sec_level_designer", INT_COM_WF_SEC_LEVEL_DESIGNER), new Enum("com_wf_sec_level_administrator", INT_COM_WF_SEC_LEVEL_ADMINISTRATOR), new Enum("com_wf_sec_level_super", INT_COM_WF_SEC_LEVEL_SUPER),});
    /**
     * Held constant so that earlier serialized values still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Replaces the freshly deserialized object with the table instance for the same code, so ==
     * keeps working. An unknown code yields null.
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
     * Builds an instance of this type from a plain Java value through the schema type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) type.newValue(obj);
    }

    /**
     * Resolution goes through the calling thread's context class loader. The result therefore
     * depends on which loader that thread carries.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * @param u the URL from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /**
     * @param u the URL from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * @param is the InputStream containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /**
     * @param is the InputStream containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * @param r the Reader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /**
     * @param r the Reader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * @param sr the XMLStreamReader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /**
     * @param sr the XMLStreamReader containing the xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * @param node the Node to be parsed
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /**
     * @param node the Node to be parsed
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * This overload accepts the library's older XMLInputStream interface instead of a StAX reader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWorkflowSecurityLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a stream whose events are validated against this type while they are consumed.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Not instantiable; use the static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
