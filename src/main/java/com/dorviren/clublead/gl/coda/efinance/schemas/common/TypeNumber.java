/*
 * Exposes one decimal simple type from a compiled XML schema as a Java interface, together with a
 * Factory that creates, converts and parses values of it. The schema type is found by a handle
 * inside a named type system, which this interface's own class loader loads when the interface is
 * first initialized. From then on every Factory call hands that same type constant to the library,
 * and the returned object is cast back to this interface. Paired overloads differ only in whether
 * caller-supplied XmlOptions or null, meaning defaults, is forwarded.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances inherit decimal access and validate() from XmlDecimal; whatever facets narrow the
 * number are defined by the compiled schema type, not in this code. The type field is implicitly
 * public, static and final, so its lookup runs once, on interface initialization, and an error in
 * that lookup appears there.
 */
public interface TypeNumber extends XmlDecimal {
   // Schema type looked up by handle in the compiled type system
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
         TypeNumber.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
         .resolveHandle("typenumber3aa4type");

   /**
    * Final, with a private constructor, so it serves only as a holder for static entry points
    * bound to the type constant.
    */
   final class Factory {
      public static TypeNumber newValue(Object obj) {
         // Goes straight through the schema type's own conversion, not the context type loader, to
         // turn a Java object into a typed value.
         return (TypeNumber) type.newValue(obj);
      }

      public static TypeNumber newInstance() {
         // Uses the loader tied to the current thread's context class loader, while the type
         // constant itself was resolved through this interface's class loader; passing the
         // constant explicitly keeps both paths on the same schema type.
         return (TypeNumber) XmlBeans.getContextTypeLoader()
               .newInstance(type, null);
      }

      public static TypeNumber newInstance(XmlOptions options) {
         return (TypeNumber) XmlBeans.getContextTypeLoader().newInstance(type,
               options);
      }

      public static TypeNumber parse(java.lang.String xmlAsString)
            throws XmlException {
         // Reads the string as an XML document typed as this schema type, and malformed text
         // raises XmlException. No facet check runs here, so call validate() on the result if the
         // content must be confirmed.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(xmlAsString,
               type, null);
      }

      public static TypeNumber parse(java.lang.String xmlAsString,
            XmlOptions options) throws XmlException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(xmlAsString,
               type, options);
      }

      public static TypeNumber parse(java.io.File file) throws XmlException,
            IOException {
         // Read failures on the file raise IOException, and parse failures raise XmlException.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(file, type,
               null);
      }

      public static TypeNumber parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(file, type,
               options);
      }

      public static TypeNumber parse(java.net.URL u) throws XmlException,
            IOException {
         // Opens and reads the URL's content before parsing, so connection or access failures
         // appear as IOException.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(u, type,
               null);
      }

      public static TypeNumber parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(u, type,
               options);
      }

      public static TypeNumber parse(java.io.InputStream is)
            throws XmlException, IOException {
         // The caller owns the stream, because this method does not close it.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(is, type,
               null);
      }

      public static TypeNumber parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(is, type,
               options);
      }

      public static TypeNumber parse(java.io.Reader r) throws XmlException,
            IOException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(r, type,
               null);
      }

      public static TypeNumber parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(r, type,
               options);
      }

      public static TypeNumber parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
         // Accepts a StAX reader supplied by the caller in place of raw text.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(sr, type,
               null);
      }

      public static TypeNumber parse(javax.xml.stream.XMLStreamReader sr,
            XmlOptions options) throws XmlException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(sr, type,
               options);
      }

      public static TypeNumber parse(org.w3c.dom.Node node)
            throws XmlException {
         // Wraps an already built DOM node as a typed value instead of reparsing text.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(node, type,
               null);
      }

      public static TypeNumber parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(node, type,
               options);
      }

      public static TypeNumber parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Uses the library's own stream interface, whose read failures are reported as
         // XMLStreamException.
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(xis, type,
               null);
      }

      public static TypeNumber parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (TypeNumber) XmlBeans.getContextTypeLoader().parse(xis, type,
               options);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         // Yields a stream that checks events against the type constant as the caller reads them,
         // instead of returning a finished value.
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
       * Keeps Factory from being instantiated; only its static methods are meant to be used.
       */
      private Factory() {
      } // No instance of this class allowed
   }
}
