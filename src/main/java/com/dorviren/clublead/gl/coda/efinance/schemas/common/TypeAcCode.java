/*
 * Binds the string-based simple schema type TypeAcCode to Java through Apache XMLBeans. It extends
 * XmlString and declares no accessors of its own, so its value is read and written through the
 * inherited string methods. The static type field is resolved once from the same type system as
 * the other bindings here. Its Factory can build a value directly from a Java object through that
 * type's newValue, or create and parse instances through the context type loader.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlString makes the content a single string. Any restriction the schema places on this
 * type is checked by validate, not enforced by the Java type.
 */
public interface TypeAcCode extends XmlString {
  /**
   * Resolved through this interface's own class loader and set once, when the interface is
   * initialized; newValue below calls it directly.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAcCode.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaccodeeb8atype");

  /**
   * Besides the newInstance, parse and validating-stream methods shared with the other bindings,
   * this Factory has newValue, which the complex types above lack.
   */
  @SuppressWarnings("rawtypes")
  public static final class Factory {
    /**
     * Calls newValue on the SchemaType itself instead of going through a type loader. It turns a
     * Java value, such as a String, into an instance of this type, and the generic simple-type
     * result is cast to TypeAcCode.
     */
    public static TypeAcCode newValue(Object obj) {
      return (TypeAcCode) type.newValue(obj);
    }

    /**
     * Goes through the current thread's context type loader and creates an instance with no value;
     * the overload below passes caller options instead of null.
     */
    public static TypeAcCode newInstance() {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .newInstance(TypeAcCode.type, null);
    }

    public static TypeAcCode newInstance(XmlOptions options) {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .newInstance(TypeAcCode.type, options);
    }

    /**
     * One-argument parse forms pass null options and two-argument forms pass the caller's
     * XmlOptions. XmlException reports input that is not well-formed or cannot be loaded as this
     * type.
     */
    public static TypeAcCode parse(String xmlAsString) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(xmlAsString, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(xmlAsString, TypeAcCode.type, options);
    }

    /**
     * File, URL, stream and reader sources may also fail during reading, hence IOException.
     */
    public static TypeAcCode parse(File file) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(file, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(file, TypeAcCode.type, options);
    }

    public static TypeAcCode parse(URL u) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(u, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(u, TypeAcCode.type, options);
    }

    public static TypeAcCode parse(InputStream is) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(is, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(is, TypeAcCode.type, options);
    }

    public static TypeAcCode parse(Reader r) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(r, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(r, TypeAcCode.type, options);
    }

    /**
     * The XMLStreamReader and DOM Node forms start from an already parsed or parsing source, so
     * they declare only XmlException.
     */
    public static TypeAcCode parse(XMLStreamReader sr) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(sr, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(sr, TypeAcCode.type, options);
    }

    public static TypeAcCode parse(Node node) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(node, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(Node node, XmlOptions options) throws XmlException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(node, TypeAcCode.type, options);
    }

    /**
     * Takes the XMLBeans-specific XMLInputStream, whose XMLStreamException may also be thrown.
     */
    public static TypeAcCode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(xis, TypeAcCode.type, null);
    }

    public static TypeAcCode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeAcCode) XmlBeans.getContextTypeLoader()
                                  .parse(xis, TypeAcCode.type, options);
    }

    /**
     * Wraps the given stream so its content is checked against TypeAcCode.type; the overload below
     * adds XmlOptions.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, TypeAcCode.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
                     .newValidatingXMLInputStream(xis, TypeAcCode.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
