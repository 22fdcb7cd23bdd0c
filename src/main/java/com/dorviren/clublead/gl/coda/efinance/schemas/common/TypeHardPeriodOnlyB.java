/*
 * Binds a second XML schema type derived from xs:short, whose Java shape matches
 * TypeHardPeriodOnly. It resolves a different handle, so its instances carry a different
 * SchemaType. Values are read and written as 16-bit integers through XmlShort; anything outside
 * -32768 to 32767, or outside any narrower range the schema sets, fails validation. The static
 * type constant is looked up once and fed to every Factory method. That lets creation, conversion
 * and parsing from strings, files, URLs, streams, readers, StAX readers, DOM nodes or
 * XMLInputStream all yield this specific type.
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
 * Extends XmlShort, so numeric access and range checks come from XmlBeans and are not redefined
 * here.
 */
public interface TypeHardPeriodOnlyB extends XmlShort {
   /**
    * Looked up through this interface's class loader in the shared type system; the handle differs
    * from TypeHardPeriodOnly's, which keeps the two types apart even though their values are both
    * shorts.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         TypeHardPeriodOnlyB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
         "typehardperiodonlyb571ftype");

   /**
    * Static-only factory; use it as TypeHardPeriodOnlyB.Factory.
    */
   final class Factory {
      /**
       * Converts a Java object through the SchemaType directly, bypassing the context type loader
       * that the remaining methods use.
       */
      public static TypeHardPeriodOnlyB newValue(Object obj) {
         return (TypeHardPeriodOnlyB) type.newValue(obj);
      }

      /**
       * Builds an empty value with the thread's context type loader and default options.
       */
      public static TypeHardPeriodOnlyB newInstance() {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static TypeHardPeriodOnlyB newInstance(XmlOptions options) {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      /**
       * Each parse overload reads its input as this schema type and casts the result to
       * TypeHardPeriodOnlyB; malformed XML raises XmlException.
       */
      public static TypeHardPeriodOnlyB parse(String xmlAsString) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
      }

      /**
       * The options overloads forward XmlOptions as given, and their partners without options pass
       * null.
       */
      public static TypeHardPeriodOnlyB parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
      }

      /**
       * File, URL, InputStream and Reader sources can additionally fail with IOException.
       */
      public static TypeHardPeriodOnlyB parse(File file) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(file, type, null);
      }

      public static TypeHardPeriodOnlyB parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(file, type, options);
      }

      public static TypeHardPeriodOnlyB parse(URL u) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(u, type, null);
      }

      public static TypeHardPeriodOnlyB parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(u, type, options);
      }

      public static TypeHardPeriodOnlyB parse(InputStream is) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(is, type, null);
      }

      public static TypeHardPeriodOnlyB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(is, type, options);
      }

      public static TypeHardPeriodOnlyB parse(Reader r) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(r, type, null);
      }

      public static TypeHardPeriodOnlyB parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(r, type, options);
      }

      public static TypeHardPeriodOnlyB parse(XMLStreamReader sr) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
      }

      public static TypeHardPeriodOnlyB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
      }

      /**
       * Parses from a DOM node that already exists instead of from serialized text.
       */
      public static TypeHardPeriodOnlyB parse(Node node) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(node, type, null);
      }

      public static TypeHardPeriodOnlyB parse(Node node, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(node, type, options);
      }

      /**
       * The XmlBeans XMLInputStream form adds that package's XMLStreamException.
       */
      public static TypeHardPeriodOnlyB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
      }

      public static TypeHardPeriodOnlyB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeHardPeriodOnlyB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
      }

      /**
       * Produces a validating wrapper stream: its events are checked against this type as the
       * caller reads them, and no typed value is returned.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
      }

      /**
       * Private, so the Factory can never be instantiated.
       */
      private Factory() {
      }
   }
}
