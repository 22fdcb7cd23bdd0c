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
 * Schema enumeration type with the gsl_mode_allow and gsl_mode_prompt values.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSelectorRuntimeModify
 */
public interface TypeSelectorRuntimeModify extends TypeBaseEnum {
  /** @noinspection unchecked*/
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSelectorRuntimeModify.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeselectorruntimemodifybe08type");

  /**
   * Always yields one of the two Enum constants of this type.
   */
  StringEnumAbstractBase enumValue();
  void set(StringEnumAbstractBase e);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  final class Factory {
    public static TypeSelectorRuntimeModify newValue(Object obj) {
      return (TypeSelectorRuntimeModify) type.newValue(obj);
    }

    public static TypeSelectorRuntimeModify newInstance() {
      // Creation goes through the thread's context type loader, so the compiled schema must be on
      // the context class loader.
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeSelectorRuntimeModify newInstance(final XmlOptions options) {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * This class holds only static factories and is not meant to be instantiated.
     */
    private Factory() {  }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(String xmlAsString) throws XmlException {
      // The content must conform to this type, or XmlException is thrown. Null options select the
      // loader defaults.
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(String xmlAsString, final XmlOptions options) throws XmlException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(File file) throws XmlException, IOException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(File file, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(URL u) throws XmlException, IOException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(URL u, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(InputStream is) throws XmlException, IOException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(InputStream is, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(Reader r) throws XmlException, IOException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(Reader r, final XmlOptions options) throws XmlException, IOException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(XMLStreamReader sr) throws XmlException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(XMLStreamReader sr, final XmlOptions options) throws XmlException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the DOM tree is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(Node node) throws XmlException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the DOM tree is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(Node node, final XmlOptions options) throws XmlException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSelectorRuntimeModify parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSelectorRuntimeModify parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSelectorRuntimeModify) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * The returned stream checks the events it passes on against this type.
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
     * This type allows only gsl_mode_allow and gsl_mode_prompt. A new value needs both an entry
     * here and an INT_ constant with its code.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
      new Enum("gsl_mode_allow", Enum.INT_GSL_MODE_ALLOW),
      new Enum("gsl_mode_prompt", Enum.INT_GSL_MODE_PROMPT),
    });
    /**
     * These codes are 1 and 2 in table order and belong to this type only. The same string can
     * carry a different code elsewhere: gsl_mode_prompt is 3 in TypeSelectorModify. Pass values
     * between the types by string, not by intValue.
     */
    static final int INT_GSL_MODE_ALLOW = 1;
    static final int INT_GSL_MODE_PROMPT = 2;
    private static final long serialVersionUID = 1L;

    /**
     * Returns null for any string other than the two listed. gsl_mode_disallow is one of them,
     * because this type has no such value.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Returns null for any code other than 1 or 2.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Returns the shared table instance for the deserialized code. This keeps == comparisons with
     * GSL_MODE_ALLOW and GSL_MODE_PROMPT valid after a round trip through Java serialization.
     */
    private Object readResolve() {
      return forInt(intValue());
    }  }

  /**
   * Resolved from the table, so these are the canonical instances. A typo in the string would make
   * the constant null.
   */
  Enum GSL_MODE_ALLOW = Enum.forString("gsl_mode_allow");
  Enum GSL_MODE_PROMPT = Enum.forString("gsl_mode_prompt");

  /**
   * Exposes the Enum codes for switch statements over enumValue().intValue().
   */
  int INT_GSL_MODE_ALLOW = Enum.INT_GSL_MODE_ALLOW;
  int INT_GSL_MODE_PROMPT = Enum.INT_GSL_MODE_PROMPT;

}
