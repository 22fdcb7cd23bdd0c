/*
 * Models a schema-defined string enumeration with five allowed values as an XMLBeans typed
 * interface. The nested Enum class holds one shared instance per value in a static table. The
 * interface constants are looked up from that table by string when the interface is first
 * initialised, so they are the same objects that forString and forInt return. Factory builds
 * instances bound to the schema type held in type from strings, files, URLs, streams, readers, DOM
 * nodes and plain objects. enumValue reads an instance's value and set replaces it.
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
public interface TypeCtBrpCommentLocation extends TypeBaseEnum {

  /**
   * Loads the compiled schema type system through this interface's class loader and resolves this
   * enumeration's schema type by its handle. Every Factory method below hands this object to the
   * type loader, so what it creates or parses is checked and typed as this interface.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeCtBrpCommentLocation.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
      "typectbrpcommentlocation7b60type");
  /**
   * Each constant is fetched from Enum.table by its string, so it is the very instance held there
   * and can be compared with == against results of forString and forInt.
   */
  Enum BRP_COMMENT_TOP_FIRST = Enum.forString("brp_comment_top_first");
  Enum BRP_COMMENT_TOP_EACH = Enum.forString("brp_comment_top_each");
  Enum BRP_COMMENT_NOT_PRINT = Enum.forString("brp_comment_not_print");
  Enum BRP_COMMENT_END_LAST = Enum.forString("brp_comment_end_last");
  Enum BRP_COMMENT_END_EACH = Enum.forString("brp_comment_end_each");
  /**
   * Public copies of Enum's package-private int codes, so code outside this package can switch on
   * intValue(). Being compile-time constants, they are valid case labels; for example,
   * BRP_COMMENT_END_LAST.intValue() is 4.
   */
  int INT_BRP_COMMENT_TOP_FIRST = Enum.INT_BRP_COMMENT_TOP_FIRST;
  int INT_BRP_COMMENT_TOP_EACH = Enum.INT_BRP_COMMENT_TOP_EACH;
  int INT_BRP_COMMENT_NOT_PRINT = Enum.INT_BRP_COMMENT_NOT_PRINT;
  int INT_BRP_COMMENT_END_LAST = Enum.INT_BRP_COMMENT_END_LAST;
  int INT_BRP_COMMENT_END_EACH = Enum.INT_BRP_COMMENT_END_EACH;

  /**
   * Gets the value of this TypeCtBrpCommentLocation enumeration value.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Sets the value of this TypeCtBrpCommentLocation enumeration value.
   */
  void set(StringEnumAbstractBase e);

  /**
   * A factory class with static methods for creating instances of this type.
   */

  final class Factory {
    /**
     * Converts a plain Java value into an instance through the schema type itself, not through the
     * context type loader that the other methods use.
     */
    public static TypeCtBrpCommentLocation newValue(Object obj) {
      return (TypeCtBrpCommentLocation) TypeCtBrpCommentLocation.type.newValue(obj);
    }

    /**
     * Creates an empty instance; the null argument means no options are applied.
     */
    public static TypeCtBrpCommentLocation newInstance() {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().newInstance(TypeCtBrpCommentLocation.type,
          null);
    }

    public static TypeCtBrpCommentLocation newInstance(XmlOptions options) {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().newInstance(
          TypeCtBrpCommentLocation.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static TypeCtBrpCommentLocation parse(String xmlAsString) throws XmlException {
      // Parses XML text against this type, and a malformed document surfaces as XmlException. The
      // parse overloads differ only in input source and in whether options are given; the
      // one-argument forms pass null.
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          TypeCtBrpCommentLocation.type, null);
    }

    public static TypeCtBrpCommentLocation parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          TypeCtBrpCommentLocation.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static TypeCtBrpCommentLocation parse(File file) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(file, TypeCtBrpCommentLocation.type,
          null);
    }

    public static TypeCtBrpCommentLocation parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(file, TypeCtBrpCommentLocation.type,
          options);
    }

    public static TypeCtBrpCommentLocation parse(URL u) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(u, TypeCtBrpCommentLocation.type, null);
    }

    public static TypeCtBrpCommentLocation parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(u, TypeCtBrpCommentLocation.type, options);
    }

    public static TypeCtBrpCommentLocation parse(InputStream is) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(is, TypeCtBrpCommentLocation.type, null);
    }

    public static TypeCtBrpCommentLocation parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(is, TypeCtBrpCommentLocation.type,
          options);
    }

    public static TypeCtBrpCommentLocation parse(Reader r) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(r, TypeCtBrpCommentLocation.type, null);
    }

    public static TypeCtBrpCommentLocation parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(r, TypeCtBrpCommentLocation.type,
          options);
    }

    public static TypeCtBrpCommentLocation parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrpCommentLocation.type, null);
    }

    public static TypeCtBrpCommentLocation parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBrpCommentLocation.type,
          options);
    }

    public static TypeCtBrpCommentLocation parse(Node node) throws XmlException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(node, TypeCtBrpCommentLocation.type,
          null);
    }

    public static TypeCtBrpCommentLocation parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(node, TypeCtBrpCommentLocation.type,
          options);
    }

    public static TypeCtBrpCommentLocation parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrpCommentLocation.type,
          null);
    }

    public static TypeCtBrpCommentLocation parse(XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return (TypeCtBrpCommentLocation) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBrpCommentLocation.type,
          options);
    }

    /**
     * Wraps the given stream so events read through it are checked against this type as they are
     * consumed, instead of building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrpCommentLocation.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBrpCommentLocation.type,
          options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * The enumeration value class for this TypeCtBrpCommentLocation
   * enumerated type.
   */
  final class Enum extends StringEnumAbstractBase {

    /**
     * Codes start at 1 and follow declaration order. They identify each value in table, and
     * readResolve uses them to find the canonical instance.
     */
    static final int INT_BRP_COMMENT_TOP_FIRST = 1;
    static final int INT_BRP_COMMENT_TOP_EACH = 2;
    static final int INT_BRP_COMMENT_NOT_PRINT = 3;
    static final int INT_BRP_COMMENT_END_LAST = 4;
    static final int INT_BRP_COMMENT_END_EACH = 5;

    /**
     * Returns the shared instance whose string matches s exactly; for example,
     * "brp_comment_not_print" gives the instance with code 3.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Returns the shared instance for an integer code; for example, 5 gives brp_comment_end_each.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    /**
     * Private, so the five instances built into table are the only ones, which keeps identity
     * comparison reliable.
     */
    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Built during Enum's class initialisation, which the interface constants trigger on first
     * use. Each entry pairs a schema string with its code, and both lookups read from this table.
     */
    public static final Table table = new Table(new Enum[] {
        new Enum("brp_comment_top_first", INT_BRP_COMMENT_TOP_FIRST),
        new Enum("brp_comment_top_each", INT_BRP_COMMENT_TOP_EACH),
        new Enum("brp_comment_not_print", INT_BRP_COMMENT_NOT_PRINT),
        new Enum("brp_comment_end_last", INT_BRP_COMMENT_END_LAST),
        new Enum("brp_comment_end_each", INT_BRP_COMMENT_END_EACH), });
    private static final long serialVersionUID = 1L;

    /**
     * Replaces a deserialized copy with the table's instance of the same code, so identity
     * comparison still holds after Java serialization.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }
}
