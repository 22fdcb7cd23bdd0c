/*
 * Binds XML text that is credit, debit or the literal word null to a fixed schema type resolved on
 * first use of the interface. The nested Enum creates all three instances once and stores them in
 * a static table that maps text to integer code and back. The interface constants are looked up
 * from that table, so equal values are always the same object. Factory creates or parses instances
 * of this interface by passing each XML source, the resolved type and optional options to the
 * context type loader.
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

public interface TypeCtDocLineDrCrB extends TypeBaseEnum {
  /**
   * Loads the named compiled type system through this interface's class loader and resolves the
   * handle to the schema type shared by every Factory method below.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeCtDocLineDrCrB.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typectdoclinedrcrbba45type");

  /**
   * Callers can compare the result with CREDIT, DEBIT or NULL by reference, or switch on
   * intValue() against the INT_ codes.
   */
  StringEnumAbstractBase enumValue();

  void set(StringEnumAbstractBase e);

  /**
   * With a private constructor, the three entries in table are the only instances, so == is a
   * valid equality test.
   */
  final class Enum extends StringEnumAbstractBase {

    static final int INT_CREDIT = 1;
    static final int INT_DEBIT = 2;
    /**
     * The third code marks the entry whose text is the four letters null; it is an ordinary table
     * entry, distinct from a Java null reference.
     */
    static final int INT_NULL = 3;

    /**
     * Looks up the exact text in the table; forString("null") returns the NULL entry, not a Java
     * null.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Maps a code back to its entry; for example, forInt(3) yields the same object as NULL.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * The strings and codes here are the complete set of values; the constants below must use
     * these strings exactly to resolve.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
        new Enum[] { new Enum("credit", INT_CREDIT), new Enum("debit", INT_DEBIT),
                     new Enum("null", INT_NULL), });
    private static final long serialVersionUID = 1L;

    /**
     * Replaces a deserialised copy with the table entry that has the same code, so each value
     * stays a single instance after serialisation.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }

  Enum CREDIT = Enum.forString("credit");
  Enum DEBIT = Enum.forString("debit");
  /**
   * A real Enum constant whose text is null; testing a value for a Java null reference does not
   * detect it.
   */
  Enum NULL = Enum.forString("null");

  /**
   * Public copies of Enum's package-private codes, so callers outside this package can switch on
   * intValue().
   */
  int INT_CREDIT = Enum.INT_CREDIT;
  int INT_DEBIT = Enum.INT_DEBIT;
  int INT_NULL = Enum.INT_NULL;

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {

    /**
     * Wraps an arbitrary object as a simple value of the resolved type; the cast relies on that
     * type's Java class being this interface.
     */
    public static TypeCtDocLineDrCrB newValue(Object obj) {
      return (TypeCtDocLineDrCrB) type.newValue(obj);
    }

    public static TypeCtDocLineDrCrB newInstance() {
      // Passing null options leaves the loader on its default settings.
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeCtDocLineDrCrB newInstance(XmlOptions options) {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static TypeCtDocLineDrCrB parse(String xmlAsString) throws XmlException {
      // Each parse overload passes its source, the resolved type and null or the caller's options
      // to the context type loader; XML that cannot be read as this type raises XmlException.
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static TypeCtDocLineDrCrB parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static TypeCtDocLineDrCrB parse(File file) throws XmlException, IOException {
      // Read failures of the file, URL, stream or reader surface as IOException.
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static TypeCtDocLineDrCrB parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static TypeCtDocLineDrCrB parse(URL u) throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static TypeCtDocLineDrCrB parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static TypeCtDocLineDrCrB parse(InputStream is) throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static TypeCtDocLineDrCrB parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static TypeCtDocLineDrCrB parse(Reader r) throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static TypeCtDocLineDrCrB parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    public static TypeCtDocLineDrCrB parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static TypeCtDocLineDrCrB parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static TypeCtDocLineDrCrB parse(Node node) throws XmlException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static TypeCtDocLineDrCrB parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static TypeCtDocLineDrCrB parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static TypeCtDocLineDrCrB parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineDrCrB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      // Wraps the caller's stream so that events read through it are validated against the
      // resolved type.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {
    }
  }
}
