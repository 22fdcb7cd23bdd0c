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
 * Schema enumeration type with the gsl_mode_allow, gsl_mode_disallow and gsl_mode_prompt values.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSelectorModify
 */
public interface TypeSelectorModify extends TypeBaseEnum {
  /** @noinspection unchecked*/
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSelectorModify.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeselectormodify59d4type");

  /**
   * Returns one of the Enum constants declared below.
   */
  StringEnumAbstractBase enumValue();
  void set(StringEnumAbstractBase e);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    public static TypeSelectorModify newValue(Object obj) {
      return (TypeSelectorModify) type.newValue(obj);
    }

    public static TypeSelectorModify newInstance() {
      // Uses the thread's context type loader, so the schema type system must be reachable from
      // the context class loader. Being visible to the loader that defined this interface is not
      // enough.
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeSelectorModify newInstance(final XmlOptions options) {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Holds only static factory methods and is never instantiated.
     */
    private Factory() {  }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorModify parse(String xmlAsString) throws XmlException {
      // The XML content must match this type or XmlException is thrown. Null options mean the
      // loader's defaults.
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorModify parse(String xmlAsString, final XmlOptions options) throws XmlException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorModify parse(File file) throws XmlException, IOException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorModify parse(File file, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorModify parse(URL u) throws XmlException, IOException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorModify parse(URL u, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorModify parse(InputStream is) throws XmlException, IOException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorModify parse(InputStream is, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorModify parse(Reader r) throws XmlException, IOException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorModify parse(Reader r, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSelectorModify parse(XMLStreamReader sr) throws XmlException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorModify parse(XMLStreamReader sr, final XmlOptions options) throws XmlException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the DOM tree is not valid.
     *
     */
        public static TypeSelectorModify parse(Node node) throws XmlException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the DOM tree is not valid.
 *
 */
    public static TypeSelectorModify parse(Node node, final XmlOptions options) throws XmlException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSelectorModify parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorModify parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSelectorModify) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Wraps xis so that events read through it are validated against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

  }
  final class Enum extends StringEnumAbstractBase {
    /**
     * To add a schema value, add an entry here and a matching INT_ constant. Otherwise forString
     * and forInt cannot find it.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
      new Enum("gsl_mode_allow", Enum.INT_GSL_MODE_ALLOW),
      new Enum("gsl_mode_disallow", Enum.INT_GSL_MODE_DISALLOW),
      new Enum("gsl_mode_prompt", Enum.INT_GSL_MODE_PROMPT),
    });
    /**
     * The int codes are 1 to 3 in table order and belong to this type only.
     * TypeSelectorRuntimeModify maps 2 to gsl_mode_prompt, not gsl_mode_disallow, so convert
     * between the two types by string, never by intValue.
     */
    static final int INT_GSL_MODE_ALLOW = 1;
    static final int INT_GSL_MODE_DISALLOW = 2;
    static final int INT_GSL_MODE_PROMPT = 3;
    private static final long serialVersionUID = 1L;

    /**
     * Returns null when s is not one of the three schema strings. The match is exact and
     * case-sensitive.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Returns null for a code outside 1 to 3.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Deserialization would otherwise create a second object for the same value. Looking the value
     * up by intValue returns the shared table instance, so == comparisons against GSL_MODE_ALLOW
     * and the other constants still hold.
     */
    private Object readResolve() {
      return forInt(intValue());
    }  }

  /**
   * These are the table's own instances, so they can be compared with ==. A misspelled string here
   * would leave the constant null.
   */
  Enum GSL_MODE_ALLOW = Enum.forString("gsl_mode_allow");
  Enum GSL_MODE_DISALLOW = Enum.forString("gsl_mode_disallow");
  Enum GSL_MODE_PROMPT = Enum.forString("gsl_mode_prompt");

  /**
   * These mirror the Enum codes so that callers can switch on enumValue().intValue().
   */
  int INT_GSL_MODE_ALLOW = Enum.INT_GSL_MODE_ALLOW;
  int INT_GSL_MODE_DISALLOW = Enum.INT_GSL_MODE_DISALLOW;
  int INT_GSL_MODE_PROMPT = Enum.INT_GSL_MODE_PROMPT;

}
