/*
 * Exposes a second string-valued XML Schema simple type through XmlBeans, with a Factory of static
 * creation, parsing and validation methods. The type field is looked up from the same type system
 * name as TypeVocabid, using a different handle. It is computed once when the interface
 * initializes and is read by every Factory method. Each Factory method forwards its input, the
 * type and either the caller's XmlOptions or null to XmlBeans, then casts the result to
 * TypeVocabidWild.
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
 * An XML simpleType.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVocabidWild
 */
public interface TypeVocabidWild extends XmlString
{
    /**
     * An implicitly static final interface field: the lookup runs once, through this interface's
     * class loader, and every Factory call reuses the resolved SchemaType.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeVocabidWild.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevocabidwild5f65type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        
        public static TypeVocabidWild newValue(Object obj)
          {
            // Builds the value from any Java object through the SchemaType directly. It is the
            // only Factory method here that does not use the context type loader.
            return (TypeVocabidWild) type.newValue( obj ); }
        
        
        public static TypeVocabidWild newInstance() {
          // Starts from an empty instance of this type, using default options because null is
          // passed.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeVocabidWild newInstance(XmlOptions options) {
          // The options-taking form; given null it matches newInstance() exactly.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeVocabidWild parse(java.lang.String xmlAsString) throws XmlException
        {
          // Treats the string as a complete XML fragment to parse, not as the raw text value. Bad
          // markup is reported as XmlException.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TypeVocabidWild parse(java.lang.String xmlAsString, XmlOptions options ) throws XmlException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
          }
        
        /** @param file the file from which to load an xml document */
        public static TypeVocabidWild parse(File file) throws XmlException, IOException
        {
          // File access can fail separately from parsing, hence the extra IOException.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static TypeVocabidWild parse(File file, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( file, type, options );
          }
        
        public static TypeVocabidWild parse(URL u) throws XmlException, IOException
        {
          // The content is retrieved from the URL first, so I/O failures appear as IOException
          // before any XML error.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeVocabidWild parse(URL u, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( u, type, options );
          }
        
        public static TypeVocabidWild parse(InputStream is) throws XmlException, IOException
        {
          // Bytes from the stream are decoded by the XML parser, so the caller supplies no
          // encoding.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeVocabidWild parse(InputStream is, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( is, type, options );
          }
        
        public static TypeVocabidWild parse(Reader r) throws XmlException, IOException
        {
          // Characters arrive already decoded from the Reader, so byte encoding plays no part.
          return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeVocabidWild parse(Reader r, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( r, type, options );
          }
        
        public static TypeVocabidWild parse(XMLStreamReader sr) throws XmlException
          {
            // Consumes events from a caller-supplied StAX reader. Only XmlException is declared.
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( sr, type, null );
          }
        
        public static TypeVocabidWild parse(XMLStreamReader sr, XmlOptions options) throws XmlException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( sr, type, options );
          }
        
        public static TypeVocabidWild parse(Node node) throws XmlException
          {
            // Takes its content from a DOM node already in memory instead of from text.
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( node, type, null );
          }
        
        public static TypeVocabidWild parse(Node node, XmlOptions options) throws XmlException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( node, type, options );
          }
        
        public static TypeVocabidWild parse(XMLInputStream xis) throws XmlException, XMLStreamException
          {
            // Parses the XmlBeans stream type, which can also fail with XMLStreamException.
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( xis, type, null );
          }
        
        public static TypeVocabidWild parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
          {
            return (TypeVocabidWild) XmlBeans.getContextTypeLoader().parse( xis, type, options );
          }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
          {
            // Yields a stream that validates against this type while being consumed, rather than
            // returning a parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
          }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
          {
            // Same wrapper as the one-argument form, with the caller's options applied.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
          }
        
        private Factory() { } // No instance of this class allowed
    }
}
