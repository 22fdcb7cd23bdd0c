/*
 * Defines a version value as a schema string type and gives callers one way to build or read it.
 * The static type handle is resolved once, when the interface is first initialized. Every Factory
 * method hands that handle to the XMLBeans machinery, so each result is built as this schema type
 * and not as a generic XML object. Values are created with newValue or newInstance, and read with
 * the parse overloads, one for each kind of input source. The validating-stream methods wrap an
 * input stream instead of returning a value. Within each pair of methods, the only difference is
 * whether caller options are passed or null.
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
 * A string-based schema type holding a version value.
 */
public interface TypeVersion extends XmlString {

    /**
     * Finds the named type system through this interface's own class loader and resolves the
     * handle to its SchemaType. Every Factory method below reads this one shared field, so they
     * all build and parse against the same type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeVersion.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeversion5d0dtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        
        /**
         * Wraps an existing Java value through the SchemaType itself rather than through the
         * context loader. The cast assumes the type yields an instance of this interface.
         */
        public static TypeVersion newValue(Object obj) {
            return (TypeVersion) type.newValue( obj ); }
            
        
        public static TypeVersion newInstance() {
          // Uses the type loader of the current thread's context class loader. Passing null
          // options leaves every option at the library default.
          return (TypeVersion) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        public static TypeVersion newInstance(XmlOptions options) {
          // Same as the no-argument form, but the given options control how the empty instance is
          // created.
          return (TypeVersion) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeVersion parse( String xmlAsString ) throws XmlException {
          // Throws XmlException if the text cannot be parsed as this type. On success, the cast
          // holds because the loader was asked for this type.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        public static TypeVersion parse( String xmlAsString, XmlOptions options )
                throws XmlException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeVersion parse( File file ) 
                throws XmlException, IOException {
          // Reading the file can also fail with IOException, in addition to parse errors.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static TypeVersion parse( File file, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static TypeVersion parse( URL u )
                throws XmlException, IOException {
          // Opens and reads the URL's content, so network or access failures surface as
          // IOException.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static TypeVersion parse( URL u, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeVersion parse( InputStream is )
                throws XmlException, IOException {
          // Reads the stream to its end. Closing the stream is left to the caller.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static TypeVersion parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeVersion parse( Reader r )
                throws XmlException, IOException {
          // Reads characters rather than bytes, so no encoding detection is needed for this
          // source.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static TypeVersion parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeVersion parse( XMLStreamReader sr )
                throws XmlException {
          // Consumes events from a StAX reader the caller already positioned. No IOException is
          // declared, because the reader owns all input access.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static TypeVersion parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeVersion parse( Node node )
                throws XmlException {
          // Builds the value from a DOM node already in memory.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static TypeVersion parse( Node node, XmlOptions options )
                throws XmlException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        public static TypeVersion parse( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Pulls events from an XMLBeans input stream. Stream failures arrive as
          // XMLStreamException.
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static TypeVersion parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (TypeVersion)XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks events against this type as they pass through.
            // It produces no parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
