/*
 * Connects a schema type carried as a short to the Java interface TypeUWord and gives it a static
 * Factory for building and loading values. Each Factory method forwards to XmlBeans with the
 * interface's `type` constant, then casts what comes back, so every value produced belongs to that
 * single SchemaType. Creation happens in memory through newValue or newInstance. The parse family
 * reads XML from text, files, URLs, streams, readers, StAX, DOM and XMLInputStream, each in a
 * default form and a form taking XmlOptions.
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
 * Content is exposed through the short accessors inherited from XmlShort; the rules the value must
 * meet come from the SchemaType in `type`.
 */
public interface TypeUWord extends XmlShort {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord newValue(Object obj) {
      // Converts an ordinary Java object into an immutable value of `type` by asking the
      // SchemaType itself, bypassing the context type loader used by the other methods.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) type.newValue(obj);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord newInstance(XmlOptions options) {
      // The options argument is handed straight to the loader; null makes this call behave the
      // same as newInstance().
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }


    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(java.lang.String xmlAsString) throws XmlException {
      // Expects XML markup in the string, so text that is not well-formed fails with XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
    }


    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(File file) throws XmlException, IOException {
      // Reading the file and parsing it happen in one call; an IOException means the bytes could
      // not be read, an XmlException that they were not usable XML.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(file, type, options );
    }


    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(URL u) throws XmlException, IOException {
      // Same as the file form, except that XmlBeans opens the URL itself.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }


    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(InputStream is) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(is, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }


    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(Reader r) throws XmlException, IOException {
      // Because the Reader supplies characters, any encoding named in the XML declaration has no
      // effect on decoding.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(r, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }


    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(XMLStreamReader sr) throws XmlException {
      // Starts at the StAX reader's current position; unlike the stream forms it declares no
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(sr, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }


    /** @param node the Node from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(Node node) throws XmlException {
      // Reads an existing DOM node, so text parsing and character decoding are skipped.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }


    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }


    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Wraps the given stream instead of parsing it, so checking against `type` only happens as
      // the caller pulls events from the result.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Only static methods exist here, and each fetches the context type loader when called, so the
     * thread's current context class loader decides which loader does the work.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Initialized once with the interface, by finding the type system through TypeUWord's own class
   * loader and resolving the handle there, whereas the Factory parses through the context loader.
   * The first Factory call reads this field and so triggers the lookup; an exception there would
   * surface as ExceptionInInitializerError.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUWord.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuwordfe14type");

}
