/*
 * Gives a short-valued schema type the Java interface TypeUWord2 together with a static Factory
 * that makes and loads its values. All Factory methods pass the interface's `type` constant to
 * XmlBeans and cast the result, so they all yield instances of the one SchemaType resolved at the
 * bottom of the interface. TypeUWord and TypeUWordB share the XmlShort base, but each resolves its
 * own handle, so they name separate SchemaTypes. Every loading overload comes in a default form
 * passing null and a form taking XmlOptions.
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
 * The value is read and written through the short accessors XmlShort provides; restrictions on it
 * live in the SchemaType held by `type`.
 */
public interface TypeUWord2 extends XmlShort {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 newValue(Object obj) {
      // Asks the SchemaType itself for an immutable value made from a plain Java object, so no
      // type loader or options are involved.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) type.newValue(obj);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 newInstance() {
      // Returns an empty instance created by the context type loader with default settings;
      // content is filled in later through the XmlShort setters.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }


    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the string as XML markup; text that is not well-formed ends in XmlException and no
      // instance is returned.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(
              xmlAsString, type, options );
    }


    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(File file) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(File file, XmlOptions options) throws XmlException, IOException {
      // Like the other option-taking forms, hands the options to the loader unchanged; a null
      // value matches the one-argument call.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(file, type, options );
    }


    /** @param u the URL from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(URL u) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }


    /** @param is the InputStream from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(InputStream is) throws XmlException, IOException {
      // Raw bytes are decoded by the XML parser, which takes the encoding from the document rather
      // than from the caller.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(is, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }


    /** @param r the Reader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(Reader r) throws XmlException, IOException {
      // The Reader has already turned bytes into characters, so an encoding in the XML declaration
      // is not used for decoding.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(r, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }


    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(XMLStreamReader sr) throws XmlException {
      // Reading starts at the StAX reader's present position.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(sr, type, null );
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }


    /** @param node the Node from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(Node node) throws XmlException {
      // Takes its content from a DOM node already in memory, so there is no text to decode.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }


    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Uses XmlBeans' own XMLInputStream event interface rather than StAX, so stream errors
      // arrive as XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2 parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUWord2) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }


    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // No value is produced here: the returned stream validates events against `type` as the
      // caller consumes them.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Keeps no state between calls; every method looks up the context type loader again, so it
     * follows the thread's context class loader at call time.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Set up once when the interface initializes: the type system is found through TypeUWord2's own
   * class loader and the handle resolved inside it, while parsing uses the context loader. Since
   * each Factory method reads this field, the first one called triggers the lookup, and a failure
   * there reaches the caller as ExceptionInInitializerError.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUWord2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuword2334etype");

}
