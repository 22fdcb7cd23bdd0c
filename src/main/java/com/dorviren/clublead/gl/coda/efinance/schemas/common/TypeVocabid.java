/*
 * Exposes an XML Schema simple type as a string-valued XmlBeans interface, with a static Factory
 * that creates, parses and stream-validates values of it. The type field resolves the schema type
 * once from the named type system, found through this interface's class loader. Every Factory
 * method hands that field to XmlBeans so the result is typed as this simple type, then casts it to
 * this interface. Most operations come in pairs: one takes XmlOptions, the other passes null for
 * default options.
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
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVocabid
 */
public interface TypeVocabid extends XmlString
{
    /**
     * Resolved by the handle string within the named type system. As an interface field it is
     * implicitly public, static and final, so it is set once when the interface is initialized and
     * then shared by every Factory method.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeVocabid.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevocabid7bfbtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        
        public static TypeVocabid newValue(Object obj)
          {
            // Converts an arbitrary Java object through the SchemaType itself; unlike the other
            // methods it does not go through XmlBeans.getContextTypeLoader().
            return (TypeVocabid) type.newValue( obj ); }
        
        
        public static TypeVocabid newInstance() {
          // Creates an empty value of this type. Passing null options gives XmlBeans defaults.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeVocabid newInstance(XmlOptions options) {
          // Passes the caller's options through unchanged, so a null argument behaves exactly like
          // newInstance().
          return (TypeVocabid) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeVocabid parse(java.lang.String xmlAsString) throws XmlException
        {
          // The string is parsed as XML text, not taken as the bare simple value. Malformed XML
          // surfaces as XmlException.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static TypeVocabid parse(java.lang.String xmlAsString, XmlOptions options ) throws XmlException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
          }
        
        /** @param file the file from which to load an xml document */
        public static TypeVocabid parse(File file) throws XmlException, IOException
        {
          // Reads the file itself, so both XML errors (XmlException) and read errors (IOException)
          // can escape.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static TypeVocabid parse(File file, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( file, type, options );
          }
        
        public static TypeVocabid parse(URL u) throws XmlException, IOException
        {
          // Fetches the content behind the URL before parsing, and that access is where an
          // IOException can arise.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeVocabid parse(URL u, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( u, type, options );
          }
        
        public static TypeVocabid parse(InputStream is) throws XmlException, IOException
        {
          // Reads raw bytes, so the XML parser, not the caller, decides the character encoding.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeVocabid parse(InputStream is, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( is, type, options );
          }
        
        public static TypeVocabid parse(Reader r) throws XmlException, IOException
        {
          // Takes already-decoded characters, so no byte decoding happens here.
          return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeVocabid parse(Reader r, XmlOptions options) throws XmlException, IOException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( r, type, options );
          }
        
        public static TypeVocabid parse(XMLStreamReader sr) throws XmlException
          {
            // Parses from a StAX reader supplied by the caller. Unlike the file, URL and stream
            // forms, it declares no IOException.
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( sr, type, null );
          }
        
        public static TypeVocabid parse(XMLStreamReader sr, XmlOptions options) throws XmlException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( sr, type, options );
          }
        
        public static TypeVocabid parse(Node node) throws XmlException
          {
            // Reads the value from an existing DOM node rather than from text.
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( node, type, null );
          }
        
        public static TypeVocabid parse(Node node, XmlOptions options) throws XmlException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( node, type, options );
          }
        
        public static TypeVocabid parse(XMLInputStream xis) throws XmlException, XMLStreamException
          {
            // Parses through the XmlBeans XMLInputStream, which adds XMLStreamException to the
            // declared failures.
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( xis, type, null );
          }
        
        public static TypeVocabid parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
          {
            return (TypeVocabid) XmlBeans.getContextTypeLoader().parse( xis, type, options );
          }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
          {
            // Returns a wrapper stream whose events are checked against this type as they are
            // read, instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
          }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
          {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
          }
        
        private Factory() { } // No instance of this class allowed
    }
}
