/*
 * Binds an XML schema type derived from xs:short to a Java interface, so values are held as 16-bit
 * integers through XmlShort's getShortValue and setShortValue. The schema type may narrow that
 * base range further, but never widens it: text such as 32768 already exceeds the xs:short maximum
 * of 32767 and fails validation. A static type constant links the interface to its compiled schema
 * description. Each Factory method passes that constant to XmlBeans, so created or parsed values
 * carry this exact type. The methods either convert a Java object, create an empty value, or parse
 * one of several XML sources.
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
public interface TypeHardPeriodOnly extends XmlShort {
   /**
    * Resolved once from the schema type system visible to this interface's class loader; the
    * handle chooses this type, and every factory call uses the result.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeHardPeriodOnly.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typehardperiodonly0633type");

   /**
    * Static-only factory; use it as TypeHardPeriodOnly.Factory.
    */
   final class Factory {
      /**
       * Converts a Java object, such as a number, through the SchemaType itself rather than
       * through the context loader.
       */
      public static TypeHardPeriodOnly newValue(Object obj) {
         return (TypeHardPeriodOnly) type.newValue(obj);
      }

      /**
       * Empty instance from the thread's context type loader; null options mean defaults.
       */
      public static TypeHardPeriodOnly newInstance() {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().newInstance(type, null);
      }

      public static TypeHardPeriodOnly newInstance(XmlOptions options) {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().newInstance(type, options);
      }

      /**
       * Every parse overload parses its input as this schema type and casts the result to
       * TypeHardPeriodOnly; malformed XML raises XmlException.
       */
      public static TypeHardPeriodOnly parse(String xmlAsString) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
      }

      /**
       * XmlOptions are passed through unchanged; the single-argument partner is the same call with
       * null.
       */
      public static TypeHardPeriodOnly parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
      }

      /**
       * Sources read from disk, network or streams can also throw IOException.
       */
      public static TypeHardPeriodOnly parse(File file) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(file, type, null);
      }

      public static TypeHardPeriodOnly parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(file, type, options);
      }

      public static TypeHardPeriodOnly parse(URL u) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(u, type, null);
      }

      public static TypeHardPeriodOnly parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(u, type, options);
      }

      public static TypeHardPeriodOnly parse(InputStream is) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(is, type, null);
      }

      public static TypeHardPeriodOnly parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(is, type, options);
      }

      public static TypeHardPeriodOnly parse(Reader r) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(r, type, null);
      }

      public static TypeHardPeriodOnly parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(r, type, options);
      }

      /**
       * A StAX reader source declares only XmlException.
       */
      public static TypeHardPeriodOnly parse(XMLStreamReader sr) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(sr, type, null);
      }

      public static TypeHardPeriodOnly parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(sr, type, options);
      }

      public static TypeHardPeriodOnly parse(Node node) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(node, type, null);
      }

      public static TypeHardPeriodOnly parse(Node node, XmlOptions options) throws XmlException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(node, type, options);
      }

      /**
       * The XmlBeans XMLInputStream form can also throw that package's XMLStreamException.
       */
      public static TypeHardPeriodOnly parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(xis, type, null);
      }

      public static TypeHardPeriodOnly parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeHardPeriodOnly) XmlBeans.getContextTypeLoader().parse(xis, type, options);
      }

      /**
       * Gives back a stream that checks its events against this schema type as they are read,
       * instead of a parsed value.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
      }

      /**
       * Private so that no Factory object is created.
       */
      private Factory() {
      }
   }
}
