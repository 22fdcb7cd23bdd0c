/*
 * Declares the XMLBeans binding for the schema type dataview_vocab_types, a string enumeration
 * with fourteen allowed values. The static type field resolves the compiled schema type. Each
 * allowed value has one singleton in Enum.table, reachable by its string or by an int from 1 to
 * 14, and the interface constants point at those same singletons. Factory creates, parses and
 * validates instances, always against that resolved type and through the thread's context type
 * loader.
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
 * An XML type dataview_vocab_types.
 */
public interface TypeDataviewVocabTypes extends TypeBaseEnum {

  /**
   * Resolved once, when the interface is first initialised; every Factory method and every cast
   * below depends on this handle being found in the named type system.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataviewVocabTypes.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedataviewvocabtypesa858type");

  /**
   * Gives the current value as the shared singleton, so it can be compared with == against the
   * constants below.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Replaces the current value with the given enumeration singleton.
   */
  void set(StringEnumAbstractBase e);

  /**
   * Each constant is looked up by exact string in Enum.table, so a string that does not match an
   * entry leaves the constant null instead of failing at load time.
   */
  Enum COM_DV_VOC_GEN          = Enum.forString("com_dv_voc_gen");
  Enum COM_DV_VOC_YP           = Enum.forString("com_dv_voc_yp");
  Enum COM_DV_VOC_DEC          = Enum.forString("com_dv_voc_dec");
  Enum COM_DV_VOC_BUILDER      = Enum.forString("com_dv_voc_builder");
  Enum COM_DV_VOC_ELM_1        = Enum.forString("com_dv_voc_elm1");
  Enum COM_DV_VOC_ELM_2        = Enum.forString("com_dv_voc_elm2");
  Enum COM_DV_VOC_ELM_3        = Enum.forString("com_dv_voc_elm3");
  Enum COM_DV_VOC_ELM_4        = Enum.forString("com_dv_voc_elm4");
  Enum COM_DV_VOC_ELM_5        = Enum.forString("com_dv_voc_elm5");
  Enum COM_DV_VOC_ELM_6        = Enum.forString("com_dv_voc_elm6");
  Enum COM_DV_VOC_ELM_7        = Enum.forString("com_dv_voc_elm7");
  Enum COM_DV_VOC_ELM_8        = Enum.forString("com_dv_voc_elm8");
  Enum COM_DV_VOC_COMBINED     = Enum.forString("com_dv_voc_combined");
  Enum COM_DV_VOC_CALCULATED   = Enum.forString("com_dv_voc_calculated");

  /**
   * Copies of the Enum's compile-time ints, so switch statements on intValue() can use
   * interface-level names; for example, a value whose intValue() is 13 matches case
   * INT_COM_DV_VOC_COMBINED.
   */
  int INT_COM_DV_VOC_GEN          = Enum.INT_COM_DV_VOC_GEN;
  int INT_COM_DV_VOC_YP           = Enum.INT_COM_DV_VOC_YP;
  int INT_COM_DV_VOC_DEC          = Enum.INT_COM_DV_VOC_DEC;
  int INT_COM_DV_VOC_BUILDER      = Enum.INT_COM_DV_VOC_BUILDER;
  int INT_COM_DV_VOC_ELM_1        = Enum.INT_COM_DV_VOC_ELM_1;
  int INT_COM_DV_VOC_ELM_2        = Enum.INT_COM_DV_VOC_ELM_2;
  int INT_COM_DV_VOC_ELM_3        = Enum.INT_COM_DV_VOC_ELM_3;
  int INT_COM_DV_VOC_ELM_4        = Enum.INT_COM_DV_VOC_ELM_4;
  int INT_COM_DV_VOC_ELM_5        = Enum.INT_COM_DV_VOC_ELM_5;
  int INT_COM_DV_VOC_ELM_6        = Enum.INT_COM_DV_VOC_ELM_6;
  int INT_COM_DV_VOC_ELM_7        = Enum.INT_COM_DV_VOC_ELM_7;
  int INT_COM_DV_VOC_ELM_8        = Enum.INT_COM_DV_VOC_ELM_8;
  int INT_COM_DV_VOC_COMBINED     = Enum.INT_COM_DV_VOC_COMBINED;
  int INT_COM_DV_VOC_CALCULATED   = Enum.INT_COM_DV_VOC_CALCULATED;

  /**
   * Enumeration value class for dataview_vocab_types.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_COM_DV_VOC_GEN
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
      // Delegates to the shared table, so repeated calls with the same string return the same
      // object.
      return (Enum)table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i) {
      // Looks the int up in the same table; for example, forInt(4) gives the com_dv_voc_builder
      // singleton, and forInt(15) gives null because no entry uses 15.
      return (Enum)table.forInt(i);
    }

    /**
     * Private, so the only instances are the fourteen created in table.
     */
    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * The ints run from 1 to 14 without gaps and must stay unique; a new value needs its own int,
     * a table entry, and matching constants in the interface.
     */
    static final int INT_COM_DV_VOC_GEN          = 1;
    static final int INT_COM_DV_VOC_YP           = 2;
    static final int INT_COM_DV_VOC_DEC          = 3;
    static final int INT_COM_DV_VOC_BUILDER      = 4;
    static final int INT_COM_DV_VOC_ELM_1        = 5;
    static final int INT_COM_DV_VOC_ELM_2        = 6;
    static final int INT_COM_DV_VOC_ELM_3        = 7;
    static final int INT_COM_DV_VOC_ELM_4        = 8;
    static final int INT_COM_DV_VOC_ELM_5        = 9;
    static final int INT_COM_DV_VOC_ELM_6        = 10;
    static final int INT_COM_DV_VOC_ELM_7        = 11;
    static final int INT_COM_DV_VOC_ELM_8        = 12;
    static final int INT_COM_DV_VOC_COMBINED     = 13;
    static final int INT_COM_DV_VOC_CALCULATED   = 14;

    /**
     * Built during class initialisation, before the interface constants call forString, so those
     * lookups always see a filled table.
     */
    public static final Table table = new Table(new Enum[]{
      new Enum("com_dv_voc_gen", INT_COM_DV_VOC_GEN),
      new Enum("com_dv_voc_yp", INT_COM_DV_VOC_YP),
      new Enum("com_dv_voc_dec", INT_COM_DV_VOC_DEC),
      new Enum("com_dv_voc_builder", INT_COM_DV_VOC_BUILDER),
      new Enum("com_dv_voc_elm1", INT_COM_DV_VOC_ELM_1),
      new Enum("com_dv_voc_elm2", INT_COM_DV_VOC_ELM_2),
      new Enum("com_dv_voc_elm3", INT_COM_DV_VOC_ELM_3),
      new Enum("com_dv_voc_elm4", INT_COM_DV_VOC_ELM_4),
      new Enum("com_dv_voc_elm5", INT_COM_DV_VOC_ELM_5),
      new Enum("com_dv_voc_elm6", INT_COM_DV_VOC_ELM_6),
      new Enum("com_dv_voc_elm7", INT_COM_DV_VOC_ELM_7),
      new Enum("com_dv_voc_elm8", INT_COM_DV_VOC_ELM_8),
      new Enum("com_dv_voc_combined", INT_COM_DV_VOC_COMBINED),
      new Enum("com_dv_voc_calculated", INT_COM_DV_VOC_CALCULATED),
    });

	/**
	 * Fixed so serialized values stay compatible while the class shape stays the same.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Deserialization would otherwise create a second object with the same int, breaking ==
     * comparison; mapping back through forInt returns the table's singleton instead.
     */
    @SuppressWarnings("unused") private Object readResolve() { return forInt(intValue()); }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    /**
     * Converts an arbitrary Java object into a value of this schema type through the resolved
     * type's own conversion.
     */
    public static TypeDataviewVocabTypes newValue(Object obj) { return (TypeDataviewVocabTypes) type.newValue(obj); }

    /**
     * Passing null options makes the loader use its defaults.
     */
    public static TypeDataviewVocabTypes newInstance() { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().newInstance(type, null); }

    /**
     * Same as the no-argument form, but the given options control how the instance is created.
     */
    public static TypeDataviewVocabTypes newInstance(XmlOptions options) { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().newInstance(type, options); }

    /** @param xmlAsString the string value to parse */
    public static TypeDataviewVocabTypes parse(java.lang.String xmlAsString) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }

    /**
     * Each parse overload delegates to the context type loader with the resolved type, and the
     * one-argument forms pass null options; malformed or mismatched XML surfaces as XmlException.
     */
    public static TypeDataviewVocabTypes parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }

    /** @param file the file from which to load an xml document */
    public static TypeDataviewVocabTypes parse(File file) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(file, type, null); }

    /**
     * Reading the file can also fail with IOException, separate from XML errors.
     */
    public static TypeDataviewVocabTypes parse(File file, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(file, type, options); }

    /**
     * Fetches the document from the URL before parsing, so network or access failures appear as
     * IOException.
     */
    public static TypeDataviewVocabTypes parse(URL u) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(u, type, null); }

    public static TypeDataviewVocabTypes parse(URL u, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(u, type, options); }

    /**
     * Reads the bytes from the stream as they are parsed.
     */
    public static TypeDataviewVocabTypes parse(InputStream is) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(is, type, null); }

    public static TypeDataviewVocabTypes parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(is, type, options); }

    /**
     * Takes characters already decoded, so no byte encoding is detected here.
     */
    public static TypeDataviewVocabTypes parse(Reader r) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(r, type, null); }

    public static TypeDataviewVocabTypes parse(Reader r, XmlOptions options) throws XmlException, IOException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(r, type, options); }

    /**
     * Parses from a StAX reader, which declares no IOException on this path.
     */
    public static TypeDataviewVocabTypes parse(XMLStreamReader sr) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(sr, type, null); }

    public static TypeDataviewVocabTypes parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(sr, type, options); }

    /**
     * Parses from an existing DOM node.
     */
    public static TypeDataviewVocabTypes parse(Node node) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(node, type, null); }

    public static TypeDataviewVocabTypes parse(Node node, XmlOptions options) throws XmlException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(node, type, options); }

    /**
     * Parses from the XMLBeans stream API, whose read errors appear as XMLStreamException.
     */
    public static TypeDataviewVocabTypes parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(xis, type, null); }

    public static TypeDataviewVocabTypes parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (TypeDataviewVocabTypes) XmlBeans.getContextTypeLoader().parse(xis, type, options); }

    /**
     * Returns a stream that checks the events of xis against the resolved type as they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }

    /**
     * Private constructor, so Factory serves only as a holder for static methods.
     */
    private Factory() { } // No instance
  }
}
