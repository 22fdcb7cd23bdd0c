/*
 * Attaches the Java interface TypeUWordB, carried as a short through XmlShort, to one schema type
 * and provides a static Factory for creating and loading its values. Every Factory method supplies
 * the interface's `type` constant to XmlBeans and casts the answer to TypeUWordB, tying all
 * results to that SchemaType. Values can be made in memory with newValue or newInstance. They can
 * also be read from a string, file, URL, stream, Reader, StAX reader, DOM node or XMLInputStream,
 * each with an optional XmlOptions argument.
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
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Inherits the short-based accessors of XmlShort; the SchemaType resolved into `type` supplies
 * whatever limits the value must meet.
 */
public interface TypeUWordB extends XmlShort {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB newValue(Object obj) {
      // Builds an immutable value of `type` from a Java object via the SchemaType, without going
      // through the context type loader.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) type.newValue(obj);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB newInstance() {
      // Creates a blank instance through the context type loader, passing null so default options
      // apply.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }


    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(java.lang.String xmlAsString) throws XmlException {
      // The argument must be XML text; content that does not parse causes XmlException before the
      // cast.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
    }


    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(File file) throws XmlException, IOException {
      // Reading the file can fail with IOException and parsing with XmlException; in either case
      // nothing is returned.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(file, type, options );
    }


    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(URL u) throws XmlException, IOException {
      // XmlBeans opens and reads the URL itself, so the same two failure kinds as the file form
      // apply.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }


    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(InputStream is) throws XmlException, IOException {
      // The parser decides the character encoding of the byte stream from the XML itself.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(is, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }


    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(Reader r) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(r, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(Reader r, XmlOptions options) throws XmlException, IOException {
      // Options pass to the loader untouched; with null this matches the Reader form above.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }


    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(XMLStreamReader sr) throws XmlException {
      // Consumes from the StAX reader's present position and declares no IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(sr, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }


    /** @param node the Node from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(Node node) throws XmlException {
      // Works from a DOM node already built, so no bytes or characters are decoded.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }


    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // XMLInputStream is XmlBeans' own event stream, distinct from StAX, and its errors come as
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWordB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }


    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a wrapping stream that checks each event against `type` as the caller reads it,
      // rather than a parsed value.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * With only static methods and no fields, each call fetches the context type loader anew and
     * so follows the thread's context class loader at that moment.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Filled once when the interface initializes, by finding the type system through TypeUWordB's
   * own class loader and resolving the handle in it; parsing instead goes through the context
   * loader. The first Factory call reads this field and triggers the lookup, so an exception there
   * appears as ExceptionInInitializerError.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUWordB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuwordb5b5etype");

}
