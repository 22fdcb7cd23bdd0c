/*
 * Gives Java code a typed handle on one XML schema type that derives from TypeBaseSoftDate, plus a
 * static factory for creating and reading its values. The type constant ties the interface to its
 * compiled schema description. Every Factory method hands that constant to XmlBeans, so whatever
 * comes back is typed as this schema type. Callers either build a value from a Java object or as
 * an empty instance, or parse XML from a string, file, URL, stream, reader, StAX reader, DOM node
 * or XMLInputStream, each with or without XmlOptions.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlBeans values of this schema type; besides what it inherits from
 * TypeBaseSoftDate, the interface adds only the type constant and the Factory.
 */
public interface TypeHSDateB extends TypeBaseSoftDate {
   /**
    * Set once, when the interface's static state is first initialized: the schema type system is
    * looked up through this interface's own class loader, and the handle picks this type out of
    * it. Every factory method below depends on this lookup succeeding.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         TypeHSDateB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typehsdatebaedetype");

   /**
    * Holds only static methods; callers write TypeHSDateB.Factory.parse(...) and so on.
    */
   final class Factory {
      /**
       * Converts a plain Java object through the SchemaType itself, not through the context type
       * loader that the other methods use.
       */
      public static TypeHSDateB newValue(Object obj) {
         return (TypeHSDateB) type.newValue(obj);
      }

      public static TypeHSDateB newInstance() {
         // Creates an empty instance through the type loader tied to the current thread's context
         // class loader; null options mean default behaviour.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static TypeHSDateB newInstance(XmlOptions options) {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      public static TypeHSDateB parse(String xmlAsString) throws XmlException {
         // Every parse overload has this shape: the context type loader reads the input as this
         // schema type, and the result is cast to this interface. Malformed XML raises
         // XmlException.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
      }

      public static TypeHSDateB parse(String xmlAsString, XmlOptions options) throws XmlException {
         // The caller's options are forwarded unchanged; the one-argument form is the same call
         // with null.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
      }

      public static TypeHSDateB parse(File file) throws XmlException, IOException {
         // File, URL, stream and reader sources can also fail with IOException while the input is
         // being read.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(file, type, null);
      }

      public static TypeHSDateB parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(file, type, options);
      }

      public static TypeHSDateB parse(URL u) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(u, type, null);
      }

      public static TypeHSDateB parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(u, type, options);
      }

      public static TypeHSDateB parse(InputStream is) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(is, type, null);
      }

      public static TypeHSDateB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(is, type, options);
      }

      public static TypeHSDateB parse(Reader r) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(r, type, null);
      }

      public static TypeHSDateB parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(r, type, options);
      }

      public static TypeHSDateB parse(XMLStreamReader sr) throws XmlException {
         // A StAX reader source declares only XmlException.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
      }

      public static TypeHSDateB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
      }

      public static TypeHSDateB parse(Node node) throws XmlException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(node, type, null);
      }

      public static TypeHSDateB parse(Node node, XmlOptions options) throws XmlException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(node, type, options);
      }

      public static TypeHSDateB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // The XmlBeans XMLInputStream form can also throw that package's XMLStreamException.
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
      }

      public static TypeHSDateB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeHSDateB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a stream rather than a parsed value: events read from it are checked against
         // this schema type as they pass through.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
      }

      /**
       * Private, so no Factory object can exist.
       */
      private Factory() {
      }
   }
}
