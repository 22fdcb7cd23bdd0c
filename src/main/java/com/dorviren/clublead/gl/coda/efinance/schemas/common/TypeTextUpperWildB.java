/*
 * Provides one schema string type as an XmlString with a factory that makes, parses and validates
 * its values. The type constant is resolved a single time when the interface initializes, through
 * this interface's class loader and the named type system, and every factory method relies on that
 * one constant. Factory calls forward the input, the type and optional settings to an XmlBeans
 * loader, treating null as default settings, and cast what comes back to this interface, so an
 * object of another type causes ClassCastException; reading and parsing problems surface as the
 * declared checked exceptions.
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
 * Declares nothing beyond the type constant; values go through the inherited XmlString accessors.
 */
public interface TypeTextUpperWildB extends XmlString
{
   /**
    * Resolved once and reused by all factory methods; the handle string chooses this type from the
    * type system that the package's other text types also use.
    */
   static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextUpperWildB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextupperwildb009etype");
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Wraps a plain Java object as a value of this type by calling the schema type directly,
       * bypassing the context loader.
       */
      public static TypeTextUpperWildB newValue(final Object obj) { return (TypeTextUpperWildB) type.newValue( obj ); }
      
      /**
       * Returns a new empty value; null options keep the loader's defaults.
       */
      public static TypeTextUpperWildB newInstance() { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
      
      /**
       * Passes the caller's options to the loader to shape the new instance.
       */
      public static TypeTextUpperWildB newInstance(final XmlOptions options) { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static TypeTextUpperWildB parse(final String xmlAsString) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
      
      /**
       * Treats the string as XML text, not as the bare value; anything that fails to parse raises
       * XmlException.
       */
      public static TypeTextUpperWildB parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static TypeTextUpperWildB parse(final File file) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
      
      /**
       * Each overload reading a file, URL, stream or reader can raise IOException in addition to
       * XmlException.
       */
      public static TypeTextUpperWildB parse(final File file, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
      
      /**
       * The loader opens the URL on its own, so network or access problems arrive as IOException.
       */
      public static TypeTextUpperWildB parse(final URL u) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
      
      public static TypeTextUpperWildB parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
      
      /**
       * The parser receives raw bytes and does the character decoding itself.
       */
      public static TypeTextUpperWildB parse(final InputStream is) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
      
      public static TypeTextUpperWildB parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
      
      public static TypeTextUpperWildB parse(final Reader r) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
      
      public static TypeTextUpperWildB parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
      
      /**
       * Consumes a caller's StAX reader; only XmlException is declared for this input.
       */
      public static TypeTextUpperWildB parse(final XMLStreamReader sr) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
      
      public static TypeTextUpperWildB parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
      /**
       * Uses an existing DOM node as its source instead of serialized text.
       */
      public static TypeTextUpperWildB parse(final Node node) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
      
      public static TypeTextUpperWildB parse(final Node node, final XmlOptions options) throws XmlException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
      /**
       * Works on the XmlBeans stream interface rather than StAX, so that interface's
       * XMLStreamException is also declared.
       */
      public static TypeTextUpperWildB parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
      public static TypeTextUpperWildB parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (TypeTextUpperWildB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
      /**
       * Creates no instance; it wraps the given stream so that its events are checked against this
       * type while being read.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
      private Factory() { } // No instance of this class allowed
   }
}
