/*
 * Binds XML text that is either credit or debit to a fixed schema type resolved when the interface
 * is first used. The nested Enum creates the only instances and keeps them in one static table
 * that maps each text to its integer code and back. The constants CREDIT and DEBIT are fetched
 * from that table, so they are the same objects that later lookups return. Factory turns XML from
 * strings, files, URLs, streams, readers, DOM nodes or stream readers into instances of this
 * interface. It does this by passing each source, the resolved type and optional options to the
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

public interface TypeCtDocLineDrCr extends TypeBaseEnum {
  /**
   * Loads the named compiled type system through this interface's own class loader, then resolves
   * the handle to the one schema type that every Factory method below passes to the loader.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeCtDocLineDrCr.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typectdoclinedrcra64dtype");

  /**
   * Callers can compare the result against CREDIT or DEBIT, or switch on its intValue() against
   * INT_CREDIT and INT_DEBIT.
   */
  StringEnumAbstractBase enumValue();

  void set(StringEnumAbstractBase e);

  /**
   * The constructor is private, so the two entries built in table are the only instances, and
   * values can be compared with ==.
   */
  final class Enum extends StringEnumAbstractBase {

    /**
     * Codes start at 1, so no entry has code 0; for example, forInt(2) yields the debit entry.
     */
    static final int INT_CREDIT = 1;
    static final int INT_DEBIT = 2;

    /**
     * Looks up the exact text in the shared table rather than building an object, so
     * forString("debit") returns the same instance as DEBIT.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * The text and code of each entry are fixed here; the interface constants below must spell
     * these strings exactly to find their entries.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
        new Enum[] { new Enum("credit", INT_CREDIT), new Enum("debit", INT_DEBIT), });
    private static final long serialVersionUID = 1L;

    /**
     * Java deserialisation creates a fresh object, and swapping it for the table entry with the
     * same code keeps == comparisons valid after a round trip.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * Reading these forces Enum's static table to be built first, since the lookup runs against it.
   */
  Enum CREDIT = Enum.forString("credit");
  Enum DEBIT = Enum.forString("debit");

  /**
   * Public copies of Enum's package-private codes, so code outside this package can switch on
   * intValue().
   */
  int INT_CREDIT = Enum.INT_CREDIT;
  int INT_DEBIT = Enum.INT_DEBIT;

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {

    /**
     * Wraps an arbitrary object as a simple value of the resolved type; the cast relies on that
     * type's Java class being this interface.
     */
    public static TypeCtDocLineDrCr newValue(Object obj) {
      return (TypeCtDocLineDrCr) type.newValue(obj);
    }

    public static TypeCtDocLineDrCr newInstance() {
      // Passing null options leaves the loader on its defaults; the overload below accepts caller
      // options instead.
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeCtDocLineDrCr newInstance(XmlOptions options) {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static TypeCtDocLineDrCr parse(String xmlAsString) throws XmlException {
      // Each parse overload hands its source, the resolved type and null or the caller's options
      // to the context type loader; XML that cannot be read as this type raises XmlException.
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static TypeCtDocLineDrCr parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static TypeCtDocLineDrCr parse(File file) throws XmlException, IOException {
      // Failures to read the file, URL, stream or reader in these overloads surface as IOException
      // rather than XmlException.
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static TypeCtDocLineDrCr parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static TypeCtDocLineDrCr parse(URL u) throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static TypeCtDocLineDrCr parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static TypeCtDocLineDrCr parse(InputStream is) throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static TypeCtDocLineDrCr parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static TypeCtDocLineDrCr parse(Reader r) throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static TypeCtDocLineDrCr parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    public static TypeCtDocLineDrCr parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static TypeCtDocLineDrCr parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static TypeCtDocLineDrCr parse(Node node) throws XmlException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static TypeCtDocLineDrCr parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static TypeCtDocLineDrCr parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static TypeCtDocLineDrCr parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineDrCr) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      // Wraps the caller's stream so that events pulled through it are checked against the
      // resolved type.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Private, so Factory cannot be instantiated and serves only as a holder of static methods.
     */
    private Factory() {
    }
  }
}
