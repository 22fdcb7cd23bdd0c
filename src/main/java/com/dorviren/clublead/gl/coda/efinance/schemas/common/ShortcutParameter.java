/*
 * Binds a shortcut-parameter schema type to Java through Apache XMLBeans; the type pairs a name
 * with a value, both strings. Shortcut keeps these items in an ordered sequence and hands them out
 * through its indexed and list accessors. Each string can be read or written either as a plain
 * String or as an XmlString that keeps its schema typing. The static type field is resolved once
 * from the shared type system, and the nested Factory uses it to create or parse standalone
 * ShortcutParameter instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so a parameter can be saved, copied or validated on its own, apart from the
 * Shortcut that holds it.
 */
public interface ShortcutParameter extends XmlObject {
  /**
   * Resolved from the same type-system name as the other bindings in this package, using this
   * interface's own class loader; it is set once, when the interface is initialized.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ShortcutParameter.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("shortcutparameterb9f2type");

  /**
   * Name and value each have only get, xget, set and xset. Unlike the optional items in
   * ServiceResponse, there is no isSet or unset here, so this interface gives no way to test for
   * or remove either string.
   */
  String getName();

  /**
   * xgetName returns the XmlString itself rather than its text, which allows validation or reuse
   * of the typed value.
   */
  XmlString xgetName();

  void setName(String name);

  /**
   * xsetName takes an XmlString built elsewhere, such as one read from another document, where
   * setName takes plain text.
   */
  void xsetName(XmlString name);

  String getValue();

  /**
   * Same pair as for the name: xgetValue returns the typed XmlString, and getValue returns only
   * its text.
   */
  XmlString xgetValue();

  void setValue(String value);

  void xsetValue(XmlString value);

  /**
   * Each method passes ShortcutParameter.type to the type loader of the current thread's context
   * class loader and casts the result to ShortcutParameter.
   */
  @SuppressWarnings("rawtypes")
  public static final class Factory {
    /**
     * Creates a parameter with no content yet; the overload below passes the caller's XmlOptions
     * in place of null, the library defaults.
     */
    public static ShortcutParameter newInstance() {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .newInstance(ShortcutParameter.type, null);
    }

    public static ShortcutParameter newInstance(XmlOptions options) {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .newInstance(ShortcutParameter.type, options);
    }

    /**
     * Every parse pair differs only in options: null in the one-argument form, the caller's
     * XmlOptions in the other. XmlException reports input that is not well-formed or cannot be
     * loaded as this type.
     */
    public static ShortcutParameter parse(String xmlAsString) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(xmlAsString, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(xmlAsString, ShortcutParameter.type, options);
    }

    /**
     * Reading from a file, URL, stream or reader can fail on I/O as well, hence IOException.
     */
    public static ShortcutParameter parse(File file) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(file, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(file, ShortcutParameter.type, options);
    }

    public static ShortcutParameter parse(URL u) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(u, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(u, ShortcutParameter.type, options);
    }

    public static ShortcutParameter parse(InputStream is) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(is, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(is, ShortcutParameter.type, options);
    }

    public static ShortcutParameter parse(Reader r) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(r, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(r, ShortcutParameter.type, options);
    }

    /**
     * XMLStreamReader and DOM Node sources are already parsed or being parsed, so only
     * XmlException is declared.
     */
    public static ShortcutParameter parse(XMLStreamReader sr) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(sr, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(sr, ShortcutParameter.type, options);
    }

    public static ShortcutParameter parse(Node node) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(node, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(Node node, XmlOptions options) throws XmlException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(node, ShortcutParameter.type, options);
    }

    /**
     * Uses the XMLBeans-specific XMLInputStream, which adds that API's XMLStreamException.
     */
    public static ShortcutParameter parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(xis, ShortcutParameter.type, null);
    }

    public static ShortcutParameter parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (ShortcutParameter) XmlBeans.getContextTypeLoader()
                                         .parse(xis, ShortcutParameter.type, options);
    }

    /**
     * Returns a stream that wraps the given one and checks its content against
     * ShortcutParameter.type; the overload below also takes XmlOptions.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, ShortcutParameter.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, ShortcutParameter.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
