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
 * An XML type dataview_vocab_usage.
 */
public interface TypeDataviewVocabUsage extends TypeBaseEnum {

  /**
   * Resolved from the same type system as TypeDataviewVocabTypes, through this interface's class
   * loader, when the interface is first initialized. The handle must match the compiled schema
   * metadata.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataviewVocabUsage.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedataviewvocabusageb180type");

  StringEnumAbstractBase enumValue();

  void set(StringEnumAbstractBase e);

  /**
   * Taken from Enum.table, so these are the same instances that parsing returns. A misspelled
   * string would leave the constant null without any error.
   */
  Enum COM_DV_VOC_NEITHER  = Enum.forString("com_dv_voc_neither");
  Enum COM_DV_VOC_SELECTOR = Enum.forString("com_dv_voc_selector");
  Enum COM_DV_VOC_PRESENTER = Enum.forString("com_dv_voc_presenter");
  Enum COM_DV_VOC_SEL_PRES = Enum.forString("com_dv_voc_sel_pres");

  /**
   * These are constant expressions, so they can be used as switch case labels, e.g. case
   * INT_COM_DV_VOC_SEL_PRES for code 4.
   */
  int INT_COM_DV_VOC_NEITHER       = Enum.INT_COM_DV_VOC_NEITHER;
  int INT_COM_DV_VOC_SELECTOR      = Enum.INT_COM_DV_VOC_SELECTOR;
  int INT_COM_DV_VOC_PRESENTER     = Enum.INT_COM_DV_VOC_PRESENTER;
  int INT_COM_DV_VOC_SEL_PRES      = Enum.INT_COM_DV_VOC_SEL_PRES;

  /**
   * Enumeration value class for dataview_vocab_usage.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_COM_DV_VOC_NEITHER
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constants defined within this
   * class for all the valid values.
   */
  final class Enum extends StringEnumAbstractBase {
    /**
     * Returns the enum value for a string, or null if none.
     */
    public static Enum forString(String s) {
      // Matches the schema string exactly. A null result passes through the cast.
      return (Enum)table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i) {
      // Only codes 1 to 4 resolve; every other int gives null.
      return (Enum)table.forInt(i);
    }

    /**
     * Private, so only the four table entries exist, and == comparison stays valid.
     */
    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Codes must stay unique and keep their pairing with the strings in table. Switch labels and
     * readResolve depend on it.
     */
    static final int INT_COM_DV_VOC_NEITHER       = 1;
    static final int INT_COM_DV_VOC_SELECTOR      = 2;
    static final int INT_COM_DV_VOC_PRESENTER     = 3;
    static final int INT_COM_DV_VOC_SEL_PRES      = 4;

    /**
     * Filled when Enum is initialized. Every string used by the interface constants above must
     * appear here.
     */
    public static final Table table = new Table(new Enum[]{
      new Enum("com_dv_voc_neither", INT_COM_DV_VOC_NEITHER),
      new Enum("com_dv_voc_selector", INT_COM_DV_VOC_SELECTOR),
      new Enum("com_dv_voc_presenter", INT_COM_DV_VOC_PRESENTER),
      new Enum("com_dv_voc_sel_pres", INT_COM_DV_VOC_SEL_PRES),
    });
	private static final long serialVersionUID = 1L;

    /**
     * Replaces a deserialized copy with the table instance for its code, so == comparison still
     * holds after serialization. An unknown code yields null.
     */
    @SuppressWarnings("unused") private Object readResolve() { return forInt(intValue()); }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    /**
     * Converts obj through the schema type itself.
     */
    public static TypeDataviewVocabUsage newValue(Object obj) { return (TypeDataviewVocabUsage) type.newValue(obj); }

    /**
     * A null options argument means defaults. The same holds for each one-argument overload below.
     */
    public static TypeDataviewVocabUsage newInstance() { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().newInstance(type, null); }

    public static TypeDataviewVocabUsage newInstance(XmlOptions options) { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().newInstance(type, options); }

    /** @param xmlAsString the string value to parse */
    public static TypeDataviewVocabUsage parse(java.lang.String xmlAsString) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }

    public static TypeDataviewVocabUsage parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }

    /** @param file the file from which to load an xml document */
    public static TypeDataviewVocabUsage parse(File file) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(file, type, null); }

    public static TypeDataviewVocabUsage parse(File file, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(file, type, options); }

    public static TypeDataviewVocabUsage parse(URL u) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(u, type, null); }

    public static TypeDataviewVocabUsage parse(URL u, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(u, type, options); }

    public static TypeDataviewVocabUsage parse(InputStream is) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(is, type, null); }

    public static TypeDataviewVocabUsage parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(is, type, options); }

    public static TypeDataviewVocabUsage parse(Reader r) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(r, type, null); }

    public static TypeDataviewVocabUsage parse(Reader r, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(r, type, options); }

    public static TypeDataviewVocabUsage parse(XMLStreamReader sr) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(sr, type, null); }

    public static TypeDataviewVocabUsage parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(sr, type, options); }

    public static TypeDataviewVocabUsage parse(Node node) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(node, type, null); }

    public static TypeDataviewVocabUsage parse(Node node, XmlOptions options) throws XmlException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(node, type, options); }

    public static TypeDataviewVocabUsage parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(xis, type, null); }

    public static TypeDataviewVocabUsage parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (TypeDataviewVocabUsage) XmlBeans.getContextTypeLoader().parse(xis, type, options); }

    /**
     * Wraps xis so that the events read through it are validated against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }

    /**
     * Holds static helpers only.
     */
    private Factory() { } // No instance
  }
}
