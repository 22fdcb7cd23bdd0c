/*
 * Maps a second schema type, also derived from TypeBaseYearPeriod, onto a Java interface with
 * static creation and parsing helpers. The type constant is resolved when the interface
 * initialises and is shared by every helper in Factory. Each helper passes it to the XmlBeans
 * context type loader along with the input. Option-less overloads pass null options, which the
 * loader reads as its defaults. Each result is cast to TypePeriodAny, which relies on the loader
 * producing an instance of exactly this schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny
 */
public interface TypePeriodAny extends TypeBaseYearPeriod
{
    /**
     * Looked up with this interface's own class loader by type system name and handle. The strings
     * must match schema resources that this loader can reach. The Factory methods load through the
     * thread context loader instead, so both loaders need access to the same schema classes.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( TypePeriodAny.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle( "typeperiodany94e0type" );
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a free-standing value of this type from obj through the SchemaType directly; no
         * XML is parsed and the value belongs to no document.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny newValue( java.lang.Object obj )
          { return ((com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) type.newValue( obj )); }
        
        /**
         * Returns an empty instance under default options; content is set by the caller
         * afterwards.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny newInstance()
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty-instance variant whose options are handed to the loader as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny newInstance( org.apache.xmlbeans.XmlOptions options )
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses the string against type with options; syntax errors or content the loader rejects
         * raise XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Loads the file and parses it against type with options; file access problems give
         * IOException and XML problems give XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses its content with default options; if the resource cannot be
         * read, IOException results.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards options, otherwise the same as the default-option version.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes with default options, so the XML parser, not a Reader, decides how to
         * decode the characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with options forwarded; read and parse failures keep their separate
         * exception types.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses already decoded characters from r with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with options passed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from StAX reader events with default options; XmlException is the
         * only checked exception declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options forwarded; parsing starts from wherever the caller has left
         * the reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds an instance of this type from the DOM node using default options, without parsing
         * any text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream under default options; stream-level errors arrive
         * as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream variant that passes options through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodAny) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no object; it returns a wrapper over xis that validates each event against type
         * as it is consumed, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper that hands options to the loader for use while events are checked
         * against type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory has only static members, so the private constructor leaves nothing to gain from
         * an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
