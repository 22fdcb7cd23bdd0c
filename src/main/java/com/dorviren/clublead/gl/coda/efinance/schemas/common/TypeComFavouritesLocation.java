/*
 * Defines an XML schema string enumeration with seven allowed values, binding each lowercase token
 * to a small integer code through the nested Enum class and its lookup table. The interface
 * constants for each value are fetched from that table by string when the interface initializes.
 * The INT_ codes are repeated on the interface so callers can switch on enumValue().intValue().
 * Factory turns strings, files, URLs, streams, readers, DOM nodes and StAX readers into instances
 * by handing them, together with the resolved schema type, to the context type loader. That schema
 * type is resolved once from the compiled type system reached through this interface's own class
 * loader, and every factory method uses it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Schema enumeration type for favourite locations.
 */
public interface TypeComFavouritesLocation extends TypeBaseEnum {
  /**
   * An immutable simple type value for TypeComFavouritesLocation
   *
   */
  static final class Enum extends StringEnumAbstractBase {
    /**
     * Codes 1 through 7 are the keys that forInt and readResolve look values up by, so each code
     * must stay unique; two entries sharing a code would leave only one of them reachable by
     * number.
     */
    static final int INT_COM_FAV_LOC_BROWSE_REPORT_MASTER = 1;
    static final int INT_COM_FAV_LOC_ELEMENT_MASTER = 2;
    static final int INT_COM_FAV_LOC_BROWSE_REPORT_ASS_MASTER = 3;
    static final int INT_COM_FAV_LOC_BROWSE_REPORT_BBQ_MASTER = 4;
    static final int INT_COM_FAV_LOC_ACCSUM_ELMFINDER = 5;
    static final int INT_COM_FAV_LOC_RUN_ASSET_BROWSE_REPORT_MASTER = 6;
    static final int INT_COM_FAV_LOC_RUN_BROWSE_REPORT_MASTER = 7;

    /**
     * Exact, case-sensitive lookup of the token in the table, and a string with no entry yields
     * null rather than an exception. For example, forString("com_fav_loc_element_master") gives
     * the value with code 2, but "COM_FAV_LOC_ELEMENT_MASTER" gives null.
     */
    public static Enum forString(java.lang.String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Maps a code back to its shared instance, e.g. forInt(5) gives the value whose string is
     * com_fav_loc_accsum_elmfinder.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    /**
     * Private, so the seven instances built in table are the only ones this code creates, which is
     * what lets callers compare values with == against the interface constants.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Built during Enum class initialization, which the interface constants trigger through
     * forString, so the table is complete before any constant is assigned. Entry order does not
     * affect lookup, since each entry is found by its string or its code.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {

      new Enum("com_fav_loc_browse_report_master", INT_COM_FAV_LOC_BROWSE_REPORT_MASTER),

      new Enum("com_fav_loc_element_master", INT_COM_FAV_LOC_ELEMENT_MASTER),

      new Enum("com_fav_loc_browse_report_ass_master", INT_COM_FAV_LOC_BROWSE_REPORT_ASS_MASTER),

      new Enum("com_fav_loc_browse_report_bbq_master", INT_COM_FAV_LOC_BROWSE_REPORT_BBQ_MASTER),

      new Enum("com_fav_loc_accsum_elmfinder", INT_COM_FAV_LOC_ACCSUM_ELMFINDER),

      new Enum("com_fav_loc_run_asset_browse_report_master", INT_COM_FAV_LOC_RUN_ASSET_BROWSE_REPORT_MASTER),

      new Enum("com_fav_loc_run_browse_report_master", INT_COM_FAV_LOC_RUN_BROWSE_REPORT_MASTER),
    });

    /**
     * An explicit value keeps the serialized form from depending on a computed default UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization would otherwise produce a fresh copy. Returning the table's instance for the
     * same code keeps each value a singleton, so == against the constants still holds after a
     * serialization round trip.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * Enumeration value
   * &quot;com_fav_loc_browse_report_master&quot;
   */
  static final Enum COM_FAV_LOC_BROWSE_REPORT_MASTER = Enum.forString("com_fav_loc_browse_report_master");

  /**
   * Enumeration value
   * &quot;com_fav_loc_element_master&quot;
   */
  static final Enum COM_FAV_LOC_ELEMENT_MASTER = Enum.forString("com_fav_loc_element_master");

  /**
   * Enumeration value
   * &quot;com_fav_loc_browse_report_ass_master&quot;
   */
  static final Enum COM_FAV_LOC_BROWSE_REPORT_ASS_MASTER = Enum.forString("com_fav_loc_browse_report_ass_master");

  /**
   * Enumeration value
   * &quot;com_fav_loc_browse_report_bbq_master&quot;
   */
  static final Enum COM_FAV_LOC_BROWSE_REPORT_BBQ_MASTER = Enum.forString("com_fav_loc_browse_report_bbq_master");

  /**
   * Enumeration value
   * &quot;com_fav_loc_accsum_elmfinder&quot;
   */
  static final Enum COM_FAV_LOC_ACCSUM_ELMFINDER = Enum.forString("com_fav_loc_accsum_elmfinder");

  /**
   * Enumeration value
   * &quot;com_fav_loc_run_asset_browse_report_master&quot;
   */
  static final Enum COM_FAV_LOC_RUN_ASSET_BROWSE_REPORT_MASTER = Enum.forString("com_fav_loc_run_asset_browse_report_master");

  /**
   * Enumeration value
   * &quot;com_fav_loc_run_browse_report_master&quot;
   */
  static final Enum COM_FAV_LOC_RUN_BROWSE_REPORT_MASTER = Enum.forString("com_fav_loc_run_browse_report_master");

  /**
   * Repeats the Enum codes on the interface so a switch over enumValue().intValue() can write case
   * INT_COM_FAV_LOC_ELEMENT_MASTER, which is 2, without qualifying it with Enum.
   */
  static final int INT_COM_FAV_LOC_BROWSE_REPORT_MASTER = Enum.INT_COM_FAV_LOC_BROWSE_REPORT_MASTER;
  static final int INT_COM_FAV_LOC_ELEMENT_MASTER = Enum.INT_COM_FAV_LOC_ELEMENT_MASTER;
  static final int INT_COM_FAV_LOC_BROWSE_REPORT_ASS_MASTER = Enum.INT_COM_FAV_LOC_BROWSE_REPORT_ASS_MASTER;
  static final int INT_COM_FAV_LOC_BROWSE_REPORT_BBQ_MASTER = Enum.INT_COM_FAV_LOC_BROWSE_REPORT_BBQ_MASTER;
  static final int INT_COM_FAV_LOC_ACCSUM_ELMFINDER = Enum.INT_COM_FAV_LOC_ACCSUM_ELMFINDER;
  static final int INT_COM_FAV_LOC_RUN_ASSET_BROWSE_REPORT_MASTER = Enum.INT_COM_FAV_LOC_RUN_ASSET_BROWSE_REPORT_MASTER;
  static final int INT_COM_FAV_LOC_RUN_BROWSE_REPORT_MASTER = Enum.INT_COM_FAV_LOC_RUN_BROWSE_REPORT_MASTER;

  /**
   * Returns the current value as the shared base type; compare it with the constants above, or
   * read its intValue() to match the INT_ codes.
   */
  StringEnumAbstractBase enumValue();

  /**
   * Takes the base type, so callers normally pass one of the constants above, e.g.
   * set(COM_FAV_LOC_ACCSUM_ELMFINDER).
   */
  void set(StringEnumAbstractBase value);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  static final class Factory {
    /**
     * Converts a plain Java object, such as the token string com_fav_loc_run_browse_report_master,
     * into a value of this type through the schema type itself rather than through the context
     * type loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation
        newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) type.newValue(obj);
    }

    /**
     * Creates an empty instance through the type loader tied to the current thread's context class
     * loader, with default options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    /**
     * Same as the no-argument form, except that the given options are handed to the loader.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.lang.String xmlAsString)
        throws XmlException {
      // Every parse overload hands its source and the resolved schema type to the context type
      // loader, then casts the result. Each form without options passes null, which selects the
      // loader's defaults.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.lang.String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(File file)
        throws XmlException, IOException {
      // Reads and parses the whole file, so a read failure surfaces as IOException and malformed
      // XML as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.net.URL u)
        throws XmlException, IOException {
      // Follows the same path as the file form, but reads its input from the URL.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.net.URL u, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.io.InputStream is)
        throws XmlException, IOException {
      // Byte input, so the parser works out the character encoding from the XML declaration or the
      // standard XML default rules.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.io.InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.io.Reader r)
        throws XmlException, IOException {
      // Character input, so the Reader has already decoded the text and any encoding named in the
      // XML declaration plays no part in decoding.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(java.io.Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /** @param sr that contains the xml document to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      // Reads XML events from a standard StAX reader rather than from raw text.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /** @param sr that contains the xml document to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /** @param node the Node to use as the root of a DOM tree that will be parsed as an XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(Node node)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /** @param node the Node to use as the root of a DOM tree that will be parsed as an XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(Node node, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Reads from the XmlBeans-specific XMLInputStream event stream, which is why
     * XMLStreamException is declared alongside XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesLocation) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Returns a wrapping stream whose events are checked against the schema type as they are read,
     * instead of building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }

  /**
   * The schema type of TypeComFavouritesLocation
   */
  static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeComFavouritesLocation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomfavouriteslocation9b95type");
}
