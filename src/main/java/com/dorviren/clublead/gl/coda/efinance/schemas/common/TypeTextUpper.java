/*
 * Gives typed access to one XML schema string type: an XmlString whose schema description is
 * looked up once, when the interface is initialized, plus a nested factory that creates, parses or
 * validates values of it. Every factory method hands the shared type constant to an XmlBeans
 * loader together with caller options, where null keeps the loader's defaults, and casts the
 * result back to this interface. The lookup reads the type system through this interface's own
 * class loader, while most factory calls go through the context type loader of the calling thread.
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
 * Instances hold one string value and use the inherited XmlString accessors; the only member added
 * here is the shared type constant.
 */
public interface TypeTextUpper extends XmlString
{
   /**
    * Resolved once per class loading and shared by every factory method below; the handle string
    * selects this type inside the named type system.
    */
   static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextUpper.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextupperdceatype");
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Converts a plain Java object through the schema type itself rather than the context
       * loader; the cast throws ClassCastException if the result does not implement this
       * interface.
       */
      public static TypeTextUpper newValue(final Object obj) { return (TypeTextUpper) type.newValue( obj ); }
      
      /**
       * Creates an empty instance; passing null for options leaves the loader's default settings
       * in place.
       */
      public static TypeTextUpper newInstance() { return (TypeTextUpper) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
      
      /**
       * Same as the no-argument form, but the caller's options steer creation.
       */
      public static TypeTextUpper newInstance(final XmlOptions options) { return (TypeTextUpper) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static TypeTextUpper parse(final String xmlAsString) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
      
      /**
       * The string must hold XML text, not just the bare value; any parse failure is reported as
       * XmlException.
       */
      public static TypeTextUpper parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static TypeTextUpper parse(final File file) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
      
      /**
       * File, URL, stream and reader overloads declare IOException for read failures in addition
       * to XmlException for parse failures.
       */
      public static TypeTextUpper parse(final File file, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
      
      /**
       * The loader itself opens and reads the URL, so network or access errors appear as
       * IOException.
       */
      public static TypeTextUpper parse(final URL u) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
      
      public static TypeTextUpper parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
      
      /**
       * Bytes reach the parser undecoded, so character decoding is left to it.
       */
      public static TypeTextUpper parse(final InputStream is) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
      
      public static TypeTextUpper parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
      
      public static TypeTextUpper parse(final Reader r) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
      
      public static TypeTextUpper parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
      
      /**
       * Consumes events from a standard StAX reader, so only XmlException is declared, not
       * IOException.
       */
      public static TypeTextUpper parse(final XMLStreamReader sr) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
      
      public static TypeTextUpper parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
      /**
       * Takes its content from an existing DOM node instead of raw text.
       */
      public static TypeTextUpper parse(final Node node) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
      
      public static TypeTextUpper parse(final Node node, final XmlOptions options) throws XmlException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
      /**
       * Uses the XmlBeans stream interface rather than StAX, which is why its own
       * XMLStreamException is declared too.
       */
      public static TypeTextUpper parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
      public static TypeTextUpper parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (TypeTextUpper) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
      /**
       * Builds no instance; it returns a stream that checks the given events against this type
       * while they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
      private Factory() { } // No instance of this class allowed
   }
}
