/*
 * Defines one more schema string type of this package as an XmlString, together with a factory for
 * creating, parsing and validating its values. Its schema description is resolved once, at
 * interface initialization, from the named type system through the interface's own class loader,
 * and that single constant is reused by every factory method. Each method passes the input, the
 * type and optional settings to an XmlBeans loader, where null gives default settings, then casts
 * the result to this interface, so a result of another type throws ClassCastException.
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
 * No new accessors are declared; the value is handled through the inherited XmlString methods.
 */
public interface TypeTextUpperWild extends XmlString
{
   /**
    * Computed once for this interface and shared; its handle string picks this type out of the
    * same type system the sibling text types read.
    */
   static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextUpperWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextupperwildb0d4type");
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Turns an arbitrary Java object into a value by asking the schema type directly rather than
       * the context loader.
       */
      public static TypeTextUpperWild newValue(final Object obj) { return (TypeTextUpperWild) type.newValue( obj ); }
      
      /**
       * Creates an empty value with the loader's default settings, since null options are passed.
       */
      public static TypeTextUpperWild newInstance() { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
      
      /**
       * Gives the caller control over creation through the supplied options.
       */
      public static TypeTextUpperWild newInstance(final XmlOptions options) { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static TypeTextUpperWild parse(final String xmlAsString) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
      
      /**
       * The string is parsed as XML text, so it must contain markup around the value; failures
       * surface as XmlException.
       */
      public static TypeTextUpperWild parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static TypeTextUpperWild parse(final File file) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
      
      /**
       * Every overload that reads from a file, URL, stream or reader may throw IOException as well
       * as XmlException.
       */
      public static TypeTextUpperWild parse(final File file, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
      
      /**
       * The loader fetches the URL content itself, so failures to reach or read it arrive as
       * IOException.
       */
      public static TypeTextUpperWild parse(final URL u) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
      
      public static TypeTextUpperWild parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
      
      /**
       * Bytes go to the parser undecoded, leaving character decoding to it.
       */
      public static TypeTextUpperWild parse(final InputStream is) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
      
      public static TypeTextUpperWild parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
      
      public static TypeTextUpperWild parse(final Reader r) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
      
      public static TypeTextUpperWild parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
      
      /**
       * Reads through a standard StAX reader supplied by the caller; no IOException is declared
       * for this source.
       */
      public static TypeTextUpperWild parse(final XMLStreamReader sr) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
      
      public static TypeTextUpperWild parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
      /**
       * Reads an existing DOM node rather than serialized text.
       */
      public static TypeTextUpperWild parse(final Node node) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
      
      public static TypeTextUpperWild parse(final Node node, final XmlOptions options) throws XmlException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
      /**
       * Takes the XmlBeans stream interface instead of StAX, which brings its own
       * XMLStreamException into the signature.
       */
      public static TypeTextUpperWild parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
      public static TypeTextUpperWild parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (TypeTextUpperWild) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
      /**
       * Instead of parsing into an instance, returns a stream that checks events against this type
       * as they are consumed.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
      private Factory() { } // No instance of this class allowed
   }
}
