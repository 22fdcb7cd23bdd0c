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
 * Schema enumeration type for the kind of favourite.
 */
public interface TypeComFavouritesType extends TypeBaseEnum {
  /**
   * An immutable simple type value for TypeComFavouritesType
   *
   */
  static final class Enum extends StringEnumAbstractBase {
    /**
     * Codes start at 1 and must stay unique. readResolve, forInt and the interface's INT_ copies
     * all depend on them, so renumbering changes how stored or compiled references resolve.
     */
    static final int INT_COM_FAVOURITES_TYPE_STATIC = 1;
    static final int INT_COM_FAVOURITES_TYPE_DYNAMIC = 2;

    /**
     * Exact, case-sensitive match on the schema spelling. For example,
     * "com_favourites_type_dynamic" gives the same instance as COM_FAVOURITES_TYPE_DYNAMIC.
     */
    public static Enum forString(java.lang.String s) {
      return (Enum) table.forString(s);
    }

    /**
     * forInt(1) gives COM_FAVOURITES_TYPE_STATIC and forInt(2) gives COM_FAVOURITES_TYPE_DYNAMIC.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    /**
     * Private so the two table entries are the only instances callers obtain, which keeps identity
     * comparison meaningful.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Each schema spelling appears once with its own code. The casts in forString and forInt are
     * sound only because this array holds nothing but Enum instances.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {

      new Enum("com_favourites_type_static", INT_COM_FAVOURITES_TYPE_STATIC),

      new Enum("com_favourites_type_dynamic", INT_COM_FAVOURITES_TYPE_DYNAMIC),
    });

    /**
     * Fixed so that values serialized earlier stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the table's shared instance for the deserialized code, so STATIC and DYNAMIC stay
     * single objects and == keeps working. A code no longer in the table cannot be mapped back.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * Enumeration value
   * &quot;com_favourites_type_static&quot;
   */
  static final Enum COM_FAVOURITES_TYPE_STATIC = Enum.forString("com_favourites_type_static");

  /**
   * Enumeration value
   * &quot;com_favourites_type_dynamic&quot;
   */
  static final Enum COM_FAVOURITES_TYPE_DYNAMIC = Enum.forString("com_favourites_type_dynamic");

  /**
   * Compile-time constants, inlined into any caller that switches on them. Changing a code in Enum
   * needs those callers rebuilt.
   */
  static final int INT_COM_FAVOURITES_TYPE_STATIC = Enum.INT_COM_FAVOURITES_TYPE_STATIC;
  static final int INT_COM_FAVOURITES_TYPE_DYNAMIC = Enum.INT_COM_FAVOURITES_TYPE_DYNAMIC;

  /**
   * Callers can switch on enumValue().intValue() against INT_COM_FAVOURITES_TYPE_STATIC and
   * INT_COM_FAVOURITES_TYPE_DYNAMIC.
   */
  StringEnumAbstractBase enumValue();

  /**
   * The parameter is the base type, so the signature alone does not restrict callers to STATIC or
   * DYNAMIC.
   */
  void set(StringEnumAbstractBase value);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType
        newValue(java.lang.Object obj) {
      // Goes straight through the schema type, not the context type loader, and takes no
      // XmlOptions.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) type.newValue(obj);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType newInstance() {
      // Resolves through the calling thread's context type loader, while the schema type itself
      // came from this interface's class loader.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.lang.String xmlAsString)
        throws XmlException {
      // Null options mean the loader's defaults. The XmlOptions overloads are otherwise identical.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.lang.String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(File file)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.net.URL u)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.net.URL u, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.io.InputStream is)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.io.InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.io.Reader r)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(java.io.Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /** @param sr that contains the xml document to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    /** @param sr that contains the xml document to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /** @param node the Node to use as the root of a DOM tree that will be parsed as an XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(Node node)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    /** @param node the Node to use as the root of a DOM tree that will be parsed as an XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(Node node, XmlOptions options)
        throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComFavouritesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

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
   * The schema type of TypeComFavouritesType
   */
  static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeComFavouritesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomfavouritestypedb9atype");
}
