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
 * Schema string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSep
 */
public interface TypeSep extends XmlString {
  /** @noinspection unchecked*/
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSep.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepc213type"); /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory {
    /**
     * Builds a value of this string type from obj. Text accessors come from XmlString.
     */
    public static TypeSep newValue(Object obj) {
      return (TypeSep) type.newValue(obj);
    }

    public static TypeSep newInstance() {
      // Goes through the thread's context type loader, so the compiled schema must be reachable
      // from the context class loader. The loader that defined this interface alone does not
      // suffice.
      return (TypeSep) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static TypeSep newInstance(final XmlOptions options) {
      return (TypeSep) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * This class provides only static factories and is never instantiated.
     */
    private Factory() {  }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSep parse(String xmlAsString) throws XmlException {
      // The parsed content must match this type or XmlException is thrown. Null options mean the
      // loader's defaults apply.
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
    }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSep parse(String xmlAsString, final XmlOptions options) throws XmlException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSep parse(File file) throws XmlException, IOException {
            // The file is read in full by the loader. Read failures surface as IOException, and
            // content that does not fit this type surfaces as XmlException.
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSep parse(File file, final XmlOptions options) throws XmlException, IOException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSep parse(URL u) throws XmlException, IOException {
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSep parse(URL u, final XmlOptions options) throws XmlException, IOException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSep parse(InputStream is) throws XmlException, IOException {
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSep parse(InputStream is, final XmlOptions options) throws XmlException, IOException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     * @throws IOException If the file content is not valid.
     *
     */
        public static TypeSep parse(Reader r) throws XmlException, IOException {
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 * @throws IOException If the file content is not valid.
 *
 */
    public static TypeSep parse(Reader r, final XmlOptions options) throws XmlException, IOException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSep parse(XMLStreamReader sr) throws XmlException {
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSep parse(XMLStreamReader sr, final XmlOptions options) throws XmlException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the DOM tree is not valid.
     *
     */
        public static TypeSep parse(Node node) throws XmlException {
            // The node must hold content of this type. A mismatched tree raises XmlException.
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the DOM tree is not valid.
 *
 */
    public static TypeSep parse(Node node, final XmlOptions options) throws XmlException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Parses the XML text to create an instance of this type.
     * @throws XmlException If the XML text is not valid.
     *
     */
        public static TypeSep parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSep) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

/**
 * Parses the XML text to create an instance of this type.
 * @throws XmlException If the XML text is not valid.
 *
 */
    public static TypeSep parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSep) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Wraps xis so that events read through it are validated against this type as they pass.
     */
    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

  }
}
