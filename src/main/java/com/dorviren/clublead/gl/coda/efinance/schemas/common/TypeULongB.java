/*
 * Binds the schema type held in `type` to a Java interface built on XmlInt and supplies a static
 * Factory that creates and reads values of it. Every Factory method passes that same `type` to
 * XmlBeans, either to SchemaType.newValue or to the thread's context type loader, and casts the
 * result back to TypeULongB. The parse overloads cover strings, files, URLs, byte and character
 * streams, StAX readers, DOM nodes and XMLInputStream. Each has one form taking XmlOptions and one
 * passing null for defaults.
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
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances read and write their content through the int accessors inherited from XmlInt; which
 * rules the value must meet is decided by the SchemaType in `type`, not by this interface.
 */
public interface TypeULongB extends XmlInt {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Uses SchemaType.newValue directly instead of the type loader, turning a plain Java object
     * such as a number or string into an immutable value of `type`; the cast relies on XmlBeans
     * returning an object that implements this interface.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) type.newValue(obj);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB newInstance() {
      // Creates an empty instance of `type` through the context type loader with default options;
      // its value is set afterwards with the XmlInt setters.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }


    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(java.lang.String xmlAsString) throws XmlException {
      // Treats the string as XML text to parse, not as a bare number; text that is not well-formed
      // raises XmlException before the cast is reached.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
    }


    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(File file) throws XmlException, IOException {
      // Reads and parses the file in one call; I/O problems raise IOException and unusable XML
      // raises XmlException, and either way no value is returned.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(file, type, options );
    }


    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(URL u) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }


    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(InputStream is) throws XmlException, IOException {
      // Takes raw bytes, so the XML parser works out the character encoding from the document
      // rather than from the caller.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(is, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }


    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(Reader r) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(r, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }


    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(sr, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }


    /** @param node the Node from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }


    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // XMLInputStream is XmlBeans' own event-stream interface, separate from the StAX forms
      // above; problems reading it surface as XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULongB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }


    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a wrapper rather than a parsed value: events pulled through it are checked against
      // `type` as the caller reads them.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Holds no state, so each call looks up the context type loader afresh; a change to the
     * thread's context class loader between calls changes which loader does the parsing.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Resolved once, when the interface is initialized, by locating the type system through this
   * interface's own class loader and looking up the handle in it; parsing, by contrast, goes
   * through the context loader. Every Factory method reads this field, so the first call triggers
   * the lookup, and an exception thrown there would reach callers as ExceptionInInitializerError.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeULongB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeulongbcd2ctype");

}
