/*
 * Binds one XML schema simple type, whose value must be one of three strings (update_last_invoice,
 * update_last_cash, no_update), to Java through Apache XMLBeans. The nested Enum holds exactly one
 * instance per allowed string, each paired with an int code, and the interface constants refer to
 * those same instances. The schema type handle is resolved once, when the interface is
 * initialized, and every Factory method passes it to XMLBeans so that created or parsed objects
 * carry this schema type. Callers read the value with enumValue() and change it with set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * The objects come from XMLBeans through Factory and are cast to this interface; the interface
 * itself only declares the value accessors and the constants.
 */
public interface TypeCtDocumentType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
  /**
   * Looked up by handle in the schema type system loaded through this interface's own class
   * loader, so the compiled schema resources must be visible to that loader; every Factory method
   * passes this handle as the target type.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(TypeCtDocumentType.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                  "typectdocumenttyped2e1type");

  /**
   * Fetched from Enum.table rather than built anew, so each constant is the single shared instance
   * for its string, and comparing with == against other values taken from the table is reliable.
   */
  Enum UPDATE_LAST_INVOICE = Enum.forString("update_last_invoice");
  Enum UPDATE_LAST_CASH = Enum.forString("update_last_cash");
  Enum NO_UPDATE = Enum.forString("no_update");
  /**
   * Copies of the Enum codes (1, 2, 3) for switch labels, e.g. switch (v.enumValue().intValue())
   * with case INT_NO_UPDATE.
   */
  int INT_UPDATE_LAST_INVOICE = Enum.INT_UPDATE_LAST_INVOICE;
  int INT_UPDATE_LAST_CASH = Enum.INT_UPDATE_LAST_CASH;
  int INT_NO_UPDATE = Enum.INT_NO_UPDATE;

  /**
   * Returns the current value typed as the XMLBeans base class; cast it to TypeCtDocumentType.Enum
   * to compare it with the constants above.
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Replaces the current value with e; passing one of the three Enum constants keeps the value
   * inside the allowed set.
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * A closed set: the constructor is private and the only instances are the three built in table,
   * so identity holds as long as deserialized copies go through readResolve.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    /**
     * The codes start at 1 and must stay distinct, because table indexes its entries by these
     * numbers and forInt looks them up the same way.
     */
    static final int INT_UPDATE_LAST_INVOICE = 1;
    static final int INT_UPDATE_LAST_CASH = 2;
    static final int INT_NO_UPDATE = 3;

    /**
     * An exact, case-sensitive string lookup: "No_Update", or any text other than the three
     * strings, finds no entry and returns null instead of a value.
     */
    public static Enum forString(java.lang.String s)
    {
      return (Enum) table.forString(s);
    }

    /**
     * The reverse lookup by code: forInt(2) returns UPDATE_LAST_CASH, and only the codes 1 to 3
     * map to a value.
     */
    public static Enum forInt(int i)
    {
      return (Enum) table.forInt(i);
    }

    private Enum(java.lang.String s, int i)
    {
      super(s, i);
    }

    /**
     * Built when Enum is first initialized, which the interface constants trigger on first use;
     * the int codes are compile-time constants, so they already hold their values when these
     * entries are created.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
            new Enum[]{
                    new Enum("update_last_invoice", (int) INT_UPDATE_LAST_INVOICE),
                    new Enum("update_last_cash", (int) INT_UPDATE_LAST_CASH),
                    new Enum("no_update", (int) INT_NO_UPDATE),});
    private static final long serialVersionUID = 1L;

    /**
     * Java deserialization would otherwise produce a second object; mapping it back by its code (a
     * copy with intValue 3 becomes NO_UPDATE) keeps one instance per value.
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
     * Converts obj to a value of this schema type through the type handle; XMLBeans decides how
     * the object is interpreted.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType newValue(
            java.lang.Object obj)
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) type.newValue(obj);
    }

    /**
     * Creates an empty instance through the context type loader, which resolves types via the
     * current thread's context class loader; null options mean defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType newInstance()
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().newInstance(
              type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType newInstance(
            org.apache.xmlbeans.XmlOptions options)
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().newInstance(
              type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
    {
      // Parses the whole text as this type and throws XmlException if the input cannot be read as
      // it; the overloads below differ only in input source and options.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // File and URL sources also declare IOException for read failures.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              file, type, options);
    }

    /**
     * @param u the URL to fetch a stream from
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              u, type, options);
    }

    /**
     * @param is the input stream from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // Raw bytes are handed to the XML parser, which handles character decoding, unlike the
      // Reader overload.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              is, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              is, type, options);
    }

    /**
     * @param r the reader from which to load an xml document
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              r, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              r, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
    {
      // StAX reader input; unlike the file and stream sources, no IOException is declared.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              sr, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              sr, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              node, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // XMLBeans' own stream interface; besides XmlException it can raise XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumentType) XmlBeans.getContextTypeLoader().parse(
              xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Wraps xis so that its events are checked against this type as they are read, instead of
      // building an object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Kept private so that Factory serves only as a holder of static methods.
     */
    private Factory()
    {
    } // No instance of this class allowed
  }
}
