/*
 * Binds one decimal simple type from a compiled XML schema to a Java interface and supplies a
 * Factory for making, converting and parsing its values. The type constant is obtained by
 * resolving a handle within a named type system, which is loaded through this interface's class
 * loader the first time the interface initializes. Every Factory method forwards that constant to
 * a library call, then casts the result to this interface. Each overload taking XmlOptions passes
 * them through, while its shorter twin passes null so the library uses default settings.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Decimal getters, setters and validate() come from XmlDecimal; any limit on scale or range would
 * be held by the compiled schema type, since nothing here enforces one. The type field is
 * implicitly a public static final constant, so the lookup runs once, during interface
 * initialization, and any failure of that lookup shows up there.
 */
public interface TypeNumber0Dp extends XmlDecimal {
   // Schema type looked up by handle in the compiled type system
   SchemaType type = (SchemaType) XmlBeans
         .typeSystemForClassLoader(
               TypeNumber0Dp.class.getClassLoader(),
               "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typenumber0dpa548type");

   /**
    * Gathers the static entry points that tie creation and parsing to the type constant; callers
    * never pass a schema type by hand.
    */
   final class Factory {
      public static TypeNumber0Dp newValue(Object obj) {
         // Converts the given Java object by way of the schema type itself, bypassing the context
         // type loader used by the other methods.
         return (TypeNumber0Dp) type.newValue(obj);
      }

      public static TypeNumber0Dp newInstance() {
         // Returns a fresh instance with no value set yet; a number has to be assigned before the
         // instance carries one.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().newInstance(
               type, null);
      }

      public static TypeNumber0Dp newInstance(XmlOptions options) {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().newInstance(
               type, options);
      }

      public static TypeNumber0Dp parse(java.lang.String xmlAsString)
            throws XmlException {
         // Treats the string as a whole XML document expected to be of this type, and text that is
         // not well formed raises XmlException. Nothing here validates the result, so call
         // validate() afterwards to check it against the schema type.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, type, null);
      }

      public static TypeNumber0Dp parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, type, options);
      }

      public static TypeNumber0Dp parse(java.io.File file) throws XmlException,
            IOException {
         // Failing to read the file gives IOException, and failing to parse its content gives
         // XmlException.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(file,
               type, null);
      }

      public static TypeNumber0Dp parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(file,
               type, options);
      }

      public static TypeNumber0Dp parse(java.net.URL u) throws XmlException,
            IOException {
         // Retrieves the content from the URL first, so any failure in reaching or reading it is
         // thrown as IOException.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(u, type,
               null);
      }

      public static TypeNumber0Dp parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(u, type,
               options);
      }

      public static TypeNumber0Dp parse(java.io.InputStream is)
            throws XmlException, IOException {
         // This method leaves the stream open, so closing it stays with whoever opened it.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(is, type,
               null);
      }

      public static TypeNumber0Dp parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(is, type,
               options);
      }

      public static TypeNumber0Dp parse(java.io.Reader r) throws XmlException,
            IOException {
         // Character input from the Reader is parsed in place of bytes, so no encoding detection
         // comes into play at this level.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(r, type,
               null);
      }

      public static TypeNumber0Dp parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(r, type,
               options);
      }

      public static TypeNumber0Dp parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(sr, type,
               null);
      }

      public static TypeNumber0Dp parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(sr, type,
               options);
      }

      public static TypeNumber0Dp parse(org.w3c.dom.Node node)
            throws XmlException {
         // Types an existing DOM node as this schema type, skipping any reparse of text.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(node,
               type, null);
      }

      public static TypeNumber0Dp parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(node,
               type, options);
      }

      public static TypeNumber0Dp parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Relies on the library's own stream interface, so read errors arrive as
         // XMLStreamException rather than IOException.
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(xis,
               type, null);
      }

      public static TypeNumber0Dp parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (TypeNumber0Dp) XmlBeans.getContextTypeLoader().parse(xis,
               type, options);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Produces a wrapping stream that validates events against the type constant while the
         // caller reads them; no value object is built.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, type, null);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
               xis, type, options);
      }

      /**
       * The private empty constructor prevents instantiation, so Factory acts purely as a static
       * holder.
       */
      private Factory() {
      } // No instance of this class allowed
   }
}
