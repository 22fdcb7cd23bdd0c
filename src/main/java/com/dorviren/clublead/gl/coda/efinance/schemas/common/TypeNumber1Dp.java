/*
 * Maps one decimal simple type from a compiled XML schema onto a Java interface and pairs it with
 * a Factory for creating, converting and parsing values. The type constant comes from resolving a
 * handle inside a named type system, which is loaded via this interface's class loader when the
 * interface first initializes. Each Factory method supplies that constant to a library call and
 * casts the returned object back to this interface. Overloads come in pairs: one forwards the
 * caller's XmlOptions, and the other passes null so that defaults apply.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlDecimal supplies the decimal accessors and validate(); any facets restricting the number sit
 * in the compiled schema type, since this code enforces none itself. The type field is implicitly
 * public, static and final, so its one-time lookup happens at interface initialization, and a
 * lookup failure is raised there.
 */
public interface TypeNumber1Dp extends XmlDecimal {
   // Schema type looked up by handle in the compiled type system
   SchemaType type = (SchemaType) XmlBeans
         .typeSystemForClassLoader(
               TypeNumber1Dp.class.getClassLoader(),
               "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typenumber1dpcb89type");

   /**
    * A static-only holder that binds every creation and parse call to the type constant, so
    * callers never name the schema type.
    */
   final class Factory {
      public static TypeNumber1Dp newValue(Object obj) {
         // Uses the schema type's own value conversion on the Java object, not the context type
         // loader that the remaining methods go through.
         return (TypeNumber1Dp) type.newValue(obj);
      }

      public static TypeNumber1Dp newInstance() {
         // Creates an instance with no value yet, so a number must be set before it is read back.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().newInstance(
               type, null);
      }

      public static TypeNumber1Dp newInstance(XmlOptions options) {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().newInstance(
               type, options);
      }

      public static TypeNumber1Dp parse(java.lang.String xmlAsString)
            throws XmlException {
         // Parses the string as an XML document of this schema type; text that is not well formed
         // raises XmlException. The result is not validated here, so call validate() on it when
         // schema conformance matters.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, type, null);
      }

      public static TypeNumber1Dp parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(
               xmlAsString, type, options);
      }

      public static TypeNumber1Dp parse(java.io.File file) throws XmlException,
            IOException {
         // An unreadable file leads to IOException, and content that fails to parse leads to
         // XmlException.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(file,
               type, null);
      }

      public static TypeNumber1Dp parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(file,
               type, options);
      }

      public static TypeNumber1Dp parse(java.net.URL u) throws XmlException,
            IOException {
         // The URL's content is retrieved before parsing, so connection or read problems surface
         // as IOException.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(u, type,
               null);
      }

      public static TypeNumber1Dp parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(u, type,
               options);
      }

      public static TypeNumber1Dp parse(java.io.InputStream is)
            throws XmlException, IOException {
         // The stream is not closed by this method, so its lifetime remains with the caller.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(is, type,
               null);
      }

      public static TypeNumber1Dp parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(is, type,
               options);
      }

      public static TypeNumber1Dp parse(java.io.Reader r) throws XmlException,
            IOException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(r, type,
               null);
      }

      public static TypeNumber1Dp parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(r, type,
               options);
      }

      public static TypeNumber1Dp parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
         // Takes a StAX reader prepared by the caller as the input source.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(sr, type,
               null);
      }

      public static TypeNumber1Dp parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(sr, type,
               options);
      }

      public static TypeNumber1Dp parse(org.w3c.dom.Node node)
            throws XmlException {
         // Gives an already built DOM node this schema type without going back through text.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(node,
               type, null);
      }

      public static TypeNumber1Dp parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(node,
               type, options);
      }

      public static TypeNumber1Dp parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Reads from the library's own stream interface, which signals read problems with
         // XMLStreamException.
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(xis,
               type, null);
      }

      public static TypeNumber1Dp parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (TypeNumber1Dp) XmlBeans.getContextTypeLoader().parse(xis,
               type, options);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Hands back a validating wrapper rather than a value: events are checked against the
         // type constant as the caller pulls them.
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
       * The empty private constructor blocks instantiation, leaving the static methods as the only
       * way in.
       */
      private Factory() {
      } // No instance of this class allowed
   }
}
