/*
 * Binds one string-valued XML schema simple type to a Java interface through XmlBeans. The static
 * type constant resolves that schema type once, and every method of the nested Factory passes the
 * same constant to an XmlBeans call that creates, parses or validates values of it. Factory keeps
 * no state of its own, so its calls need no particular order; the only shared state is the
 * resolved type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlString means the content is held as text and read or written through the inherited
 * string accessors; this interface adds nothing but the type constant and Factory.
 */
public interface TypeTermB extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed once, when the interface is first initialized: the type system is found by name
     * through this interface's own class loader, and the handle then selects this one type from
     * it. The compiled type system resources therefore have to be reachable from that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTermB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetermb17cbtype");
    
    /**
     * Each source kind comes as a pair, one overload without XmlOptions and one with it; the plain
     * overload passes null, which leaves the library defaults in place.
     */
    public static final class Factory
    {
        /**
         * Builds an immutable value straight from a Java object through the schema type itself,
         * with no type loader and no XML parsing involved.
         */
        public static TypeTermB newValue(Object obj)
          { return (TypeTermB) type.newValue( obj ); }
                    
        /**
         * Returns an empty, mutable instance from the type loader of the current thread's context
         * class loader, which is not the loader that resolved the type constant.
         */
        public static TypeTermB newInstance()
        { return (TypeTermB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTermB newInstance(org.apache.xmlbeans.XmlOptions options)
        { return (TypeTermB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Reads XML text and binds the result to this type; malformed text, or content the loader
         * cannot bind to this type, surfaces as XmlException.
         */
        public static TypeTermB parse(java.lang.String xmlAsString) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeTermB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File and URL sources can also fail while reading, which is why IOException is added to
         * the XML errors.
         */
        public static TypeTermB parse(java.io.File file) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeTermB parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTermB parse(java.net.URL u) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeTermB parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes are given to the parser, so the character encoding is worked out from the XML
         * itself.
         */
        public static TypeTermB parse(java.io.InputStream is) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeTermB parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader already delivers decoded characters, so bytes are never decoded here.
         */
        public static TypeTermB parse(java.io.Reader r) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeTermB parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Works from an existing StAX pull reader; there is no byte or file I/O, so only
         * XmlException is declared.
         */
        public static TypeTermB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeTermB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds content that is already held in a DOM tree.
         */
        public static TypeTermB parse(org.w3c.dom.Node node) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeTermB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XmlBeans-specific stream type, whose read errors arrive as XMLStreamException.
         */
        public static TypeTermB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeTermB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTermB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns no bound object; it wraps the stream so that events are checked against this
         * type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
