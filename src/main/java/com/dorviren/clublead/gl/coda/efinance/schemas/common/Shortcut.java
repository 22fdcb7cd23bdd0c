/*
 * Binds a shortcut schema type to Java through Apache XMLBeans; it holds an ordered, repeatable
 * sequence of ShortcutParameter children. The accessors read that sequence as a list, as a whole
 * array or one item at a time by index. They change it by replacing the whole array, replacing one
 * position, inserting or appending a new item, or removing one. The static type field is resolved
 * once from the shared type system. The nested Factory uses it to create Shortcut instances or
 * parse them from strings, files, URLs, streams, readers and DOM nodes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject, so instances also offer generic operations such as save, validate and copy
 * next to the parameter accessors.
 */
public interface Shortcut extends XmlObject {
  /**
   * Uses the same type-system name as ServiceResponse, ShortcutParameter and TypeAcCode, with a
   * different handle. The lookup goes through this interface's class loader and runs once, when
   * the interface is initialized.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Shortcut.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("shortcutb5a7type");

  /**
   * Positions in the parameter sequence start at zero. sizeOfShortcutParametersArray gives the
   * count, so the indexed getter and setter take positions from 0 up to that count minus one; for
   * example, with three parameters the valid positions are 0, 1 and 2.
   */
  List<ShortcutParameter> getShortcutParametersList();

  ShortcutParameter[] getShortcutParametersArray();

  ShortcutParameter getShortcutParametersArray(int i);

  int sizeOfShortcutParametersArray();

  /**
   * The array overload replaces the whole sequence in one call, while the int overload replaces
   * only the item at position i.
   */
  void setShortcutParametersArray(ShortcutParameter[] shortcutParameterArray);

  void setShortcutParametersArray(int i, ShortcutParameter shortcutParameter);

  /**
   * insertNewShortcutParameters places the new item at position i, and addNewShortcutParameters
   * adds one after the existing items. Both return the new ShortcutParameter so the caller can set
   * its name and value.
   */
  ShortcutParameter insertNewShortcutParameters(int i);

  ShortcutParameter addNewShortcutParameters();

  void removeShortcutParameters(int i);

  /**
   * Each method passes Shortcut.type to the type loader of the current thread's context class
   * loader and casts the result to Shortcut.
   */
  @SuppressWarnings("rawtypes")
  public static final class Factory {
    /**
     * Creates an instance with no parameters; the overload below passes the caller's XmlOptions
     * instead of null, the library defaults.
     */
    public static Shortcut newInstance() {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .newInstance(Shortcut.type, null);
    }

    public static Shortcut newInstance(XmlOptions options) {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .newInstance(Shortcut.type, options);
    }

    /**
     * Each parse pair passes null options in its one-argument form and the caller's XmlOptions in
     * the other. XmlException signals input that is not well-formed or cannot be loaded as this
     * type.
     */
    public static Shortcut parse(String xmlAsString) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(xmlAsString, Shortcut.type, null);
    }

    public static Shortcut parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(xmlAsString, Shortcut.type, options);
    }

    /**
     * Sources that are read from outside memory (file, URL, stream, reader) also declare
     * IOException for read failures.
     */
    public static Shortcut parse(File file) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(file, Shortcut.type, null);
    }

    public static Shortcut parse(File file, XmlOptions options) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(file, Shortcut.type, options);
    }

    public static Shortcut parse(URL u) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(u, Shortcut.type, null);
    }

    public static Shortcut parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(u, Shortcut.type, options);
    }

    public static Shortcut parse(InputStream is) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(is, Shortcut.type, null);
    }

    public static Shortcut parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(is, Shortcut.type, options);
    }

    public static Shortcut parse(Reader r) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(r, Shortcut.type, null);
    }

    public static Shortcut parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(r, Shortcut.type, options);
    }

    /**
     * The XMLStreamReader and DOM Node overloads work from an already parsed or parsing source, so
     * only XmlException is declared.
     */
    public static Shortcut parse(XMLStreamReader sr) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(sr, Shortcut.type, null);
    }

    public static Shortcut parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(sr, Shortcut.type, options);
    }

    public static Shortcut parse(Node node) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(node, Shortcut.type, null);
    }

    public static Shortcut parse(Node node, XmlOptions options) throws XmlException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(node, Shortcut.type, options);
    }

    /**
     * Takes the XMLBeans-specific XMLInputStream, so that API's XMLStreamException can also
     * escape.
     */
    public static Shortcut parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(xis, Shortcut.type, null);
    }

    public static Shortcut parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (Shortcut) XmlBeans.getContextTypeLoader()
                                .parse(xis, Shortcut.type, options);
    }

    /**
     * Wraps the given stream so its content is checked against Shortcut.type; the overload below
     * adds XmlOptions.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, Shortcut.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, Shortcut.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
