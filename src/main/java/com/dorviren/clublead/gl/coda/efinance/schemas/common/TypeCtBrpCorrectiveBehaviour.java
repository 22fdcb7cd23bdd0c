/*
 * Represents a schema-defined string enumeration with two allowed values as an XMLBeans typed
 * interface. The nested Enum keeps a single instance per value in a static lookup table, and the
 * interface constants are resolved from that table by string at interface initialisation. Factory
 * creates or parses instances of the schema type stored in type from many input sources. enumValue
 * and set read and replace an instance's current value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema enumeration type.
 */
public interface TypeCtBrpCorrectiveBehaviour extends TypeBaseEnum {

  /**
   * Resolves this enumeration's schema type from the compiled type system visible to this
   * interface's class loader. Each Factory method passes this object on, which is how parsed or
   * created values end up validated and typed as this interface.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeCtBrpCorrectiveBehaviour.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typectbrpcorrectivebehavioureddbtype");
  /**
   * Looked up from Enum.table by string, so these are the table's own instances and == against
   * forString or forInt results works.
   */
  Enum BRP_CORRECTIVE_MAINT_SIGNS = Enum.forString("brp_corrective_maint_signs");
  Enum BRP_CORRECTIVE_MAINT_SENSES = Enum.forString("brp_corrective_maint_senses");
  /**
   * Public mirrors of Enum's package-private codes for callers in other packages. They are
   * constants, so they can serve as switch labels on intValue(); for example,
   * BRP_CORRECTIVE_MAINT_SENSES.intValue() is 2.
   */
  int INT_BRP_CORRECTIVE_MAINT_SIGNS = Enum.INT_BRP_CORRECTIVE_MAINT_SIGNS;
  int INT_BRP_CORRECTIVE_MAINT_SENSES = Enum.INT_BRP_CORRECTIVE_MAINT_SENSES;

  /**
   * Gets the value of this TypeCtBrpCorrectiveBehaviour enumeration value.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Sets the value of this TypeCtBrpCorrectiveBehaviour enumeration value.
   */
  void set(StringEnumAbstractBase e);

  /**
   * A factory class with static methods for creating instances of this type.
   */

  final class Factory {
    /**
     * Wraps a plain Java value as an instance via the schema type's own conversion rather than via
     * the context type loader.
     */
    public static TypeCtBrpCorrectiveBehaviour newValue(Object obj) {
      return (TypeCtBrpCorrectiveBehaviour) TypeCtBrpCorrectiveBehaviour.type.newValue(obj);
    }

    /**
     * Produces a new, empty instance; null stands for default options.
     */
    public static TypeCtBrpCorrectiveBehaviour newInstance() {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().newInstance(
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour newInstance(XmlOptions options) {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().newInstance(
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static TypeCtBrpCorrectiveBehaviour parse(String xmlAsString) throws XmlException {
      // Parses XML text as this type, reporting bad input through XmlException. The other parse
      // overloads repeat this for files, URLs, streams, readers, StAX readers, DOM nodes and
      // XMLInputStream; the one-argument forms pass null options.
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static TypeCtBrpCorrectiveBehaviour parse(File file) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(file,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(file,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(URL u) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(u,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(u,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(InputStream is) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(is,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(InputStream is, XmlOptions options) throws XmlException,
        IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(is,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(Reader r) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(r,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(r,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(sr,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(sr,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(Node node) throws XmlException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(node,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(node,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(xis,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static TypeCtBrpCorrectiveBehaviour parse(XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return (TypeCtBrpCorrectiveBehaviour) XmlBeans.getContextTypeLoader().parse(xis,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    /**
     * Returns a stream that validates events against this type while they are read, rather than
     * materialising an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          TypeCtBrpCorrectiveBehaviour.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          TypeCtBrpCorrectiveBehaviour.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * The enumeration value class for this TypeCtBrpCorrectiveBehaviour
   * enumerated type.
   */
  final class Enum extends StringEnumAbstractBase {

    /**
     * Codes begin at 1 in declaration order and are the keys forInt and readResolve rely on.
     */
    static final int INT_BRP_CORRECTIVE_MAINT_SIGNS = 1;
    static final int INT_BRP_CORRECTIVE_MAINT_SENSES = 2;

    /**
     * Exact string lookup in table; "brp_corrective_maint_signs" yields the instance with code 1.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Code lookup in table; 2 yields brp_corrective_maint_senses.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    /**
     * Kept private so only the two table entries ever exist.
     */
    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Filled when Enum is initialised, normally triggered by the interface constants. Both lookup
     * methods read from this table.
     */
    public static final Table table = new Table(new Enum[] {
        new Enum("brp_corrective_maint_signs", INT_BRP_CORRECTIVE_MAINT_SIGNS),
        new Enum("brp_corrective_maint_senses", INT_BRP_CORRECTIVE_MAINT_SENSES), });
    private static final long serialVersionUID = 1L;

    /**
     * Returns the canonical table instance after deserialization, so a restored value is still the
     * same object as the matching constant.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }
}
