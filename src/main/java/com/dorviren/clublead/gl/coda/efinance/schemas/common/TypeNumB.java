/*
 * Gives a typed handle on one decimal simple type from a compiled XML schema, plus factory methods
 * that create or parse values of that type. The interface's static type constant resolves the
 * schema type once, from a named type system, through this interface's own class loader. Every
 * Factory method then passes that constant to a library call and casts the result back to this
 * interface. Each two-argument method differs from its one-argument partner only in forwarding the
 * caller's options where the shorter form passes null, which means default settings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlDecimal gives every instance a decimal value, with getters, setters and validate()
 * inherited from the library; any restriction on the decimal lives in the compiled schema type,
 * not in this code. The type constant is implicitly public, static and final, so it is computed
 * once when the interface is initialized, and a failed type system lookup surfaces at that point.
 */
public interface TypeNumB extends XmlDecimal {
   // Schema type looked up by handle in the compiled type system
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         TypeNumB.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typenumba917type");

   /**
    * Holds only static helpers, and each one routes through the type constant so that callers
    * never supply the schema type themselves.
    */
   final class Factory {
      public static TypeNumB newValue(Object obj) {
         // Converts a plain Java object through the schema type itself rather than through the
         // context type loader; which objects are accepted follows the library's conversion rules
         // for decimals.
         return (TypeNumB) type.newValue(obj);
      }

      public static TypeNumB newInstance() {
         // Produces a new empty instance, which holds no number until a value is set on it.
         return (TypeNumB) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static TypeNumB newInstance(XmlOptions options) {
         return (TypeNumB) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      public static TypeNumB parse(java.lang.String xmlAsString)
            throws XmlException {
         // Parses XML text with the type constant as the expected type, and malformed input raises
         // XmlException. The result is not checked here against the type's facets, so call
         // validate() on it when that matters.
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(xmlAsString,
               type, null);
      }

      public static TypeNumB parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(xmlAsString,
               type, options);
      }

      public static TypeNumB parse(java.io.File file) throws XmlException,
            IOException {
         // A failure to read the file raises IOException, while content that cannot be parsed
         // raises XmlException.
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(file, type,
               null);
      }

      public static TypeNumB parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(file, type,
               options);
      }

      public static TypeNumB parse(java.net.URL u) throws XmlException,
            IOException {
         // The content is fetched from the URL before parsing, so network or access failures come
         // back as IOException.
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(u, type, null);
      }

      public static TypeNumB parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(u, type,
               options);
      }

      public static TypeNumB parse(java.io.InputStream is) throws XmlException,
            IOException {
         // Nothing in this method closes the stream, so the caller keeps ownership of it.
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(is, type, null);
      }

      public static TypeNumB parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(is, type,
               options);
      }

      public static TypeNumB parse(java.io.Reader r) throws XmlException,
            IOException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(r, type, null);
      }

      public static TypeNumB parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(r, type,
               options);
      }

      public static TypeNumB parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
      }

      public static TypeNumB parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(sr, type,
               options);
      }

      /**
       * Builds the value from an existing DOM node instead of from raw text.
       */
      public static TypeNumB parse(org.w3c.dom.Node node) throws XmlException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(node, type,
               null);
      }

      public static TypeNumB parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(node, type,
               options);
      }

      public static TypeNumB parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Parses from the library's own stream type; read errors on that stream surface as
         // XMLStreamException, alongside XmlException for content errors.
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(xis, type,
               null);
      }

      public static TypeNumB parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (TypeNumB) XmlBeans.getContextTypeLoader().parse(xis, type,
               options);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Returns a wrapping stream rather than a parsed value: the caller consumes the events,
         // and the type constant drives validation as they pass through.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
               type, null);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
               type, options);
      }

      /**
       * The empty private constructor, together with the final class, leaves only the static
       * methods usable.
       */
      private Factory() {
      } // No instance of this class allowed
   }
}
