/*
 * Binds an XML schema type derived from xs:dateTime to a Java interface, so its values keep the
 * XmlDateTime accessors such as getCalendar and setCalendar. A Factory is added for building and
 * parsing these values. The type constant is resolved once from the shared schema type system and
 * passed into every Factory call, which makes each result carry this exact schema type rather than
 * plain xs:dateTime. Input may come from text, files, URLs, byte or character streams, StAX
 * readers, DOM nodes or XMLInputStream.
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
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlDateTime directly, so date-time reading and writing come from XmlBeans and are not
 * redefined here.
 */
public interface TypeHard extends XmlDateTime {
   /**
    * Loaded through this interface's class loader; the handle selects this type within the type
    * system, and all factory methods rely on the result.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         TypeHard.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
         "typehard7a06type");

   /**
    * Static-only factory; the private constructor at its end blocks instantiation.
    */
   final class Factory {
      /**
       * Goes through the SchemaType directly to turn a Java object into a value of this type.
       */
      public static TypeHard newValue(Object obj) {
         return (TypeHard) type.newValue(obj);
      }

      /**
       * Uses the thread's context type loader; the no-argument form passes null options for
       * defaults.
       */
      public static TypeHard newInstance() {
         return (TypeHard) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static TypeHard newInstance(XmlOptions options) {
         return (TypeHard) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      /**
       * Parses the string as this schema type and casts the result to TypeHard; badly formed XML
       * raises XmlException.
       */
      public static TypeHard parse(String xmlAsString) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
      }

      /**
       * Each options overload forwards XmlOptions unchanged to the loader; its partner without
       * options passes null.
       */
      public static TypeHard parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
      }

      /**
       * Reading from a file, URL, InputStream or Reader adds IOException to the failures a caller
       * must handle.
       */
      public static TypeHard parse(File file) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(file, type, null);
      }

      public static TypeHard parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(file, type, options);
      }

      public static TypeHard parse(URL u) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(u, type, null);
      }

      public static TypeHard parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(u, type, options);
      }

      public static TypeHard parse(InputStream is) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(is, type, null);
      }

      public static TypeHard parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(is, type, options);
      }

      public static TypeHard parse(Reader r) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(r, type, null);
      }

      public static TypeHard parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(r, type, options);
      }

      public static TypeHard parse(XMLStreamReader sr) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(sr, type, null);
      }

      public static TypeHard parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(sr, type, options);
      }

      /**
       * Parses from an existing DOM node instead of raw text.
       */
      public static TypeHard parse(Node node) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(node, type, null);
      }

      public static TypeHard parse(Node node, XmlOptions options) throws XmlException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(node, type, options);
      }

      /**
       * Uses the XmlBeans streaming interface, so the streaming package's XMLStreamException can
       * also arise.
       */
      public static TypeHard parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(xis, type, null);
      }

      public static TypeHard parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeHard) XmlBeans.getContextTypeLoader().parse(xis, type, options);
      }

      /**
       * Wraps the stream so that its events are validated against this type while they are
       * consumed; no TypeHard object is built.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
      }

      /**
       * Private constructor; Factory is never instantiated.
       */
      private Factory() {
      }
   }
}
