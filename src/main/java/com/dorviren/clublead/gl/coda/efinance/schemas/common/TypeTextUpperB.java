/*
 * Exposes a second schema string type as an XmlString with a nested factory, in the same shape as
 * the other text types of this package. The type constant is resolved once at interface
 * initialization from the named type system through this interface's class loader, and all factory
 * methods reuse it. Each factory method forwards its input, the type and optional settings to an
 * XmlBeans loader, with null meaning default settings, then casts the returned object to this
 * interface; parse and read failures come back as checked exceptions.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Adds no accessors of its own; values are read and set through the inherited XmlString methods.
 */
public interface TypeTextUpperB extends XmlString
{
   /**
    * Looked up once and shared; a different handle string from the package's other text types
    * selects a different type within the same type system.
    */
   static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextUpperB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextupperb5748type");
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Builds a value directly from the schema type, without the context loader; a result that is
       * not of this interface makes the cast throw ClassCastException.
       */
      public static TypeTextUpperB newValue(final Object obj) { return (TypeTextUpperB) type.newValue( obj ); }
      
      /**
       * Returns a fresh, empty instance; the null argument means default options.
       */
      public static TypeTextUpperB newInstance() { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
      
      /**
       * Lets the caller pass options that shape the new instance.
       */
      public static TypeTextUpperB newInstance(final XmlOptions options) { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static TypeTextUpperB parse(final String xmlAsString) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
      
      /**
       * Expects XML markup in the string, not the plain text value; parse errors raise
       * XmlException.
       */
      public static TypeTextUpperB parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static TypeTextUpperB parse(final File file) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
      
      /**
       * Overloads that read from files, URLs, streams or readers may also throw IOException when
       * reading fails.
       */
      public static TypeTextUpperB parse(final File file, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
      
      /**
       * Opening and reading the URL is done by the loader, so connection errors arrive as
       * IOException.
       */
      public static TypeTextUpperB parse(final URL u) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
      
      public static TypeTextUpperB parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
      
      /**
       * Raw bytes are given to the parser, which does the character decoding.
       */
      public static TypeTextUpperB parse(final InputStream is) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
      
      public static TypeTextUpperB parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
      
      public static TypeTextUpperB parse(final Reader r) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
      
      public static TypeTextUpperB parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
      
      /**
       * Reads from a caller's StAX reader; only XmlException is declared for this source.
       */
      public static TypeTextUpperB parse(final XMLStreamReader sr) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
      
      public static TypeTextUpperB parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
      /**
       * Parses from an existing DOM node instead of serialized text.
       */
      public static TypeTextUpperB parse(final Node node) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
      
      public static TypeTextUpperB parse(final Node node, final XmlOptions options) throws XmlException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
      /**
       * Accepts the XmlBeans stream interface, not StAX, and so also declares that interface's
       * XMLStreamException.
       */
      public static TypeTextUpperB parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
      public static TypeTextUpperB parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (TypeTextUpperB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
      /**
       * Returns a wrapping stream that validates events against this type as they are read, with
       * no instance built.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
      private Factory() { } // No instance of this class allowed
   }
}
