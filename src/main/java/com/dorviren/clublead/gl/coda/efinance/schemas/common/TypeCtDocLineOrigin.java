/*
 * Binds XML text to one of five dl_orig_ string values of a schema type that is resolved on first
 * use of the interface. The nested Enum builds exactly five instances and keeps them in a static
 * table that maps each text to its code, numbered 1 to 5, and back. The interface's named
 * constants are taken from that table rather than constructed, so every lookup of a given text or
 * code returns the same object. Factory creates or parses instances of this interface, handing
 * each XML source, the resolved type and optional options to the context type loader.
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

public interface TypeCtDocLineOrigin extends TypeBaseEnum {
  /**
   * Loads the named compiled type system through this interface's class loader and resolves the
   * handle to the schema type that every Factory method passes to the loader.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      TypeCtDocLineOrigin.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
      .resolveHandle("typectdoclineoriginac56type");

  /**
   * Callers can compare the result with the DL_ORIG_ constants by reference, or switch on
   * intValue() against the matching INT_ codes.
   */
  StringEnumAbstractBase enumValue();

  void set(StringEnumAbstractBase e);

  /**
   * Because the constructor is private, the five entries in table are the only instances, which
   * makes == a valid comparison.
   */
  final class Enum extends StringEnumAbstractBase {

    /**
     * Codes run from 1 to 5 in the same order as the table entries, and no value has code 0.
     */
    static final int INT_DL_ORIG_DEFINED = 1;
    static final int INT_DL_ORIG_ADDITIONAL = 2;
    static final int INT_DL_ORIG_GENTAX = 3;
    static final int INT_DL_ORIG_BALLINE = 4;
    static final int INT_DL_ORIG_MATCHING = 5;

    /**
     * Looks up the exact text in the table; forString("dl_orig_gentax") returns the same instance
     * as DL_ORIG_GENTAX.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Maps a code back to its entry; for example, forInt(4) yields DL_ORIG_BALLINE.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * This array fixes each value's text and code; adding a value here also needs a new INT_ code
     * and matching constants below.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
        new Enum[] { new Enum("dl_orig_defined", INT_DL_ORIG_DEFINED),
                     new Enum("dl_orig_additional", INT_DL_ORIG_ADDITIONAL),
                     new Enum("dl_orig_gentax", INT_DL_ORIG_GENTAX),
                     new Enum("dl_orig_balline", INT_DL_ORIG_BALLINE),
                     new Enum("dl_orig_matching", INT_DL_ORIG_MATCHING), });
    private static final long serialVersionUID = 1L;

    /**
     * Deserialisation would otherwise leave a second object for the same value; returning the
     * table entry for its code keeps one instance per value.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * These lookups run against Enum's table, so reading them triggers that table's construction
   * first; each string must match an entry exactly.
   */
  Enum DL_ORIG_DEFINED = Enum.forString("dl_orig_defined");
  Enum DL_ORIG_ADDITIONAL = Enum.forString("dl_orig_additional");
  Enum DL_ORIG_GENTAX = Enum.forString("dl_orig_gentax");
  Enum DL_ORIG_BALLINE = Enum.forString("dl_orig_balline");
  Enum DL_ORIG_MATCHING = Enum.forString("dl_orig_matching");

  /**
   * Public copies of Enum's package-private codes, which let code outside this package switch on
   * intValue().
   */
  int INT_DL_ORIG_DEFINED = Enum.INT_DL_ORIG_DEFINED;
  int INT_DL_ORIG_ADDITIONAL = Enum.INT_DL_ORIG_ADDITIONAL;
  int INT_DL_ORIG_GENTAX = Enum.INT_DL_ORIG_GENTAX;
  int INT_DL_ORIG_BALLINE = Enum.INT_DL_ORIG_BALLINE;
  int INT_DL_ORIG_MATCHING = Enum.INT_DL_ORIG_MATCHING;

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {

    /**
     * Wraps an arbitrary object as a simple value of the resolved type; the cast relies on that
     * type's Java class being this interface.
     */
    public static TypeCtDocLineOrigin newValue(Object obj) {
      return (TypeCtDocLineOrigin) type.newValue(obj);
    }

    public static TypeCtDocLineOrigin newInstance() {
      // Passing null options uses the loader's defaults; the overload below takes caller-supplied
      // options.
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeCtDocLineOrigin newInstance(XmlOptions options) {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static TypeCtDocLineOrigin parse(String xmlAsString) throws XmlException {
      // Each parse overload hands its source, the resolved type and null or the caller's options
      // to the context type loader; XML that cannot be read as this type raises XmlException.
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static TypeCtDocLineOrigin parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static TypeCtDocLineOrigin parse(File file) throws XmlException, IOException {
      // Failures to read the file, URL, stream or reader surface as IOException.
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static TypeCtDocLineOrigin parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static TypeCtDocLineOrigin parse(URL u) throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static TypeCtDocLineOrigin parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static TypeCtDocLineOrigin parse(InputStream is) throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static TypeCtDocLineOrigin parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static TypeCtDocLineOrigin parse(Reader r) throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static TypeCtDocLineOrigin parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Both XMLStreamReader overloads declare only XmlException, unlike the file and stream
     * overloads.
     */
    public static TypeCtDocLineOrigin parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static TypeCtDocLineOrigin parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static TypeCtDocLineOrigin parse(Node node) throws XmlException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static TypeCtDocLineOrigin parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static TypeCtDocLineOrigin parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static TypeCtDocLineOrigin parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (TypeCtDocLineOrigin) XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
     * The private constructor prevents instances, leaving Factory as a holder of static methods
     * only.
     */
    private Factory() {
    }
  }
}
