/*
 * Binds an XML schema simple type whose value must be one of nineteen fixed strings, from pid
 * through reason_code, to Java through Apache XMLBeans. Each string has exactly one Enum instance
 * and an int code from 1 to 19; the interface constants are those same instances, looked up by
 * string, and the INT_ constants repeat the codes. Reading and writing go through enumValue() and
 * set(), while every creation, conversion and parse in Factory passes the schema type handle,
 * which is resolved once when the interface loads, to the XMLBeans context type loader. Values
 * obtained this way can be compared with == because deserialization maps copies back to the table
 * instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * Objects of this type are supplied by XMLBeans through Factory and cast to the interface; the
 * interface adds only the accessors and the value constants.
 */
public interface TypeCtDrySortField extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
  /**
   * Resolved by handle from the schema type system loaded with this interface's class loader; if
   * those schema resources cannot be found there, nothing in Factory can work, because every
   * method there passes this handle.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(TypeCtDrySortField.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                  "typectdrysortfield627dtype");

  /**
   * Each constant is the shared table instance for its string, e.g. DOC_NO is the entry for
   * "doc_no" with code 15, so a value read back from XML can be matched with ==.
   */
  Enum PID = Enum.forString("pid");
  Enum CREATE_DATE = Enum.forString("create_date");
  Enum CREATE_TIME = Enum.forString("create_time");
  Enum ACTION_DATE = Enum.forString("action_date");
  Enum COMPLETE_DATE = Enum.forString("complete_date");
  Enum COMPLETE_TIME = Enum.forString("complete_time");
  Enum PRIORITY_CODE = Enum.forString("priority_code");
  Enum USR_NAME = Enum.forString("usr_name");
  Enum ACTION_CODE = Enum.forString("action_code");
  Enum DESCRIPTION = Enum.forString("description");
  Enum CMPCODE = Enum.forString("cmpcode");
  Enum ELM_LEVEL = Enum.forString("elm_level");
  Enum ELM_CODE = Enum.forString("elm_code");
  Enum DOC_CODE = Enum.forString("doc_code");
  Enum DOC_NO = Enum.forString("doc_no");
  Enum DOC_LINENUM = Enum.forString("doc_linenum");
  Enum RES_CODE = Enum.forString("res_code");
  Enum CREATE_USER = Enum.forString("create_user");
  Enum REASON_CODE = Enum.forString("reason_code");
  /**
   * Mirrors Enum's codes so that a switch on enumValue().intValue() can use them as case labels;
   * the order runs from INT_PID = 1 to INT_REASON_CODE = 19.
   */
  int INT_PID = Enum.INT_PID;
  int INT_CREATE_DATE = Enum.INT_CREATE_DATE;
  int INT_CREATE_TIME = Enum.INT_CREATE_TIME;
  int INT_ACTION_DATE = Enum.INT_ACTION_DATE;
  int INT_COMPLETE_DATE = Enum.INT_COMPLETE_DATE;
  int INT_COMPLETE_TIME = Enum.INT_COMPLETE_TIME;
  int INT_PRIORITY_CODE = Enum.INT_PRIORITY_CODE;
  int INT_USR_NAME = Enum.INT_USR_NAME;
  int INT_ACTION_CODE = Enum.INT_ACTION_CODE;
  int INT_DESCRIPTION = Enum.INT_DESCRIPTION;
  int INT_CMPCODE = Enum.INT_CMPCODE;
  int INT_ELM_LEVEL = Enum.INT_ELM_LEVEL;
  int INT_ELM_CODE = Enum.INT_ELM_CODE;
  int INT_DOC_CODE = Enum.INT_DOC_CODE;
  int INT_DOC_NO = Enum.INT_DOC_NO;
  int INT_DOC_LINENUM = Enum.INT_DOC_LINENUM;
  int INT_RES_CODE = Enum.INT_RES_CODE;
  int INT_CREATE_USER = Enum.INT_CREATE_USER;
  int INT_REASON_CODE = Enum.INT_REASON_CODE;

  /**
   * Gives the current value as the XMLBeans base type; a cast to TypeCtDrySortField.Enum is needed
   * to test it against the constants.
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Stores e as the value; the constants from Enum are the values the table defines for this type.
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * No instances exist beyond the nineteen in table, because the constructor is private;
   * readResolve extends that guarantee to deserialized objects.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    /**
     * Numbered 1 to 19 without gaps, in the same order as the table entries; a new value needs a
     * fresh number and a matching table entry, or forInt cannot find it.
     */
    static final int INT_PID = 1;
    static final int INT_CREATE_DATE = 2;
    static final int INT_CREATE_TIME = 3;
    static final int INT_ACTION_DATE = 4;
    static final int INT_COMPLETE_DATE = 5;
    static final int INT_COMPLETE_TIME = 6;
    static final int INT_PRIORITY_CODE = 7;
    static final int INT_USR_NAME = 8;
    static final int INT_ACTION_CODE = 9;
    static final int INT_DESCRIPTION = 10;
    static final int INT_CMPCODE = 11;
    static final int INT_ELM_LEVEL = 12;
    static final int INT_ELM_CODE = 13;
    static final int INT_DOC_CODE = 14;
    static final int INT_DOC_NO = 15;
    static final int INT_DOC_LINENUM = 16;
    static final int INT_RES_CODE = 17;
    static final int INT_CREATE_USER = 18;
    static final int INT_REASON_CODE = 19;

    /**
     * Matches the string exactly; forString("create_user") returns CREATE_USER, while a
     * misspelling or different case such as "Create_User" returns null.
     */
    public static Enum forString(java.lang.String s)
    {
      return (Enum) table.forString(s);
    }

    /**
     * Looks up by code: forInt(14) gives DOC_CODE and forInt(19) gives REASON_CODE; a code with no
     * entry yields no value.
     */
    public static Enum forInt(int i)
    {
      return (Enum) table.forInt(i);
    }

    /**
     * Passes the string and code to the base class, which stores the pair that intValue() and the
     * table lookups use.
     */
    private Enum(java.lang.String s, int i)
    {
      super(s, i);
    }

    /**
     * Holds the only instances and serves both lookups; it is filled when Enum is initialized,
     * which the first use of any interface constant triggers, and since the codes are compile-time
     * constants they are already set by then.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
            new Enum[]{
                    new Enum("pid", (int) INT_PID),
                    new Enum("create_date", (int) INT_CREATE_DATE),
                    new Enum("create_time", (int) INT_CREATE_TIME),
                    new Enum("action_date", (int) INT_ACTION_DATE),
                    new Enum("complete_date", (int) INT_COMPLETE_DATE),
                    new Enum("complete_time", (int) INT_COMPLETE_TIME),
                    new Enum("priority_code", (int) INT_PRIORITY_CODE),
                    new Enum("usr_name", (int) INT_USR_NAME),
                    new Enum("action_code", (int) INT_ACTION_CODE),
                    new Enum("description", (int) INT_DESCRIPTION),
                    new Enum("cmpcode", (int) INT_CMPCODE),
                    new Enum("elm_level", (int) INT_ELM_LEVEL),
                    new Enum("elm_code", (int) INT_ELM_CODE),
                    new Enum("doc_code", (int) INT_DOC_CODE),
                    new Enum("doc_no", (int) INT_DOC_NO),
                    new Enum("doc_linenum", (int) INT_DOC_LINENUM),
                    new Enum("res_code", (int) INT_RES_CODE),
                    new Enum("create_user", (int) INT_CREATE_USER),
                    new Enum("reason_code", (int) INT_REASON_CODE),});
    /**
     * A fixed serialization version, so objects written with this class can be read back by the
     * same class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Replaces a freshly deserialized object with the table instance that has the same code, e.g.
     * a copy whose intValue() is 8 becomes USR_NAME, so == comparisons remain valid after
     * serialization.
     */
    private java.lang.Object readResolve()
    {
      return forInt(intValue());
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Turns obj into a value of this schema type through the type handle, leaving the
     * interpretation of obj to XMLBeans.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField newValue(
            java.lang.Object obj)
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) type.newValue(obj);
    }

    /**
     * Builds an empty instance through the loader bound to the current thread's context class
     * loader; passing null selects the default options.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField newInstance()
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().newInstance(
              type, null);
    }

    /**
     * The same as the no-argument form, but with caller-supplied XmlOptions.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField newInstance(
            org.apache.xmlbeans.XmlOptions options)
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().newInstance(
              type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
    {
      // Parses the whole string as this type, throwing XmlException when the text cannot be read
      // as it; each overload that follows changes only the input source or adds options.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      // The options argument replaces the null defaults used by the single-argument form.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // Reading a file can also fail with IOException, which is declared and passed through to the
      // caller.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              file, type, options);
    }

    /**
     * @param u the URL to fetch a stream from
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // The URL is opened and read, so network or access failures surface as IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              u, type, options);
    }

    /**
     * @param is the input stream from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // Gives the parser bytes, so it works out the character encoding itself, whereas a Reader
      // already delivers decoded characters.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              is, type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // Character input; any encoding declaration in the XML does not change how the Reader has
      // already decoded the text.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              r, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
    {
      // A StAX reader is accepted directly; only XmlException is declared here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              sr, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
    {
      // Takes an existing DOM node instead of text, so no parsing of characters takes place.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              node, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Input from XMLBeans' own stream interface, which adds XMLStreamException to the declared
      // failures.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDrySortField) XmlBeans.getContextTypeLoader().parse(
              xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Returns a wrapper around xis that checks its events against this type while they are read;
      // no object of this type is built.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Private, so Factory is used only through its static methods.
     */
    private Factory()
    {
    } // No instance of this class allowed
  }
}
