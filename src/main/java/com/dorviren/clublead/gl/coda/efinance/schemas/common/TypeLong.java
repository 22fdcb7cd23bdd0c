/*
 * Declares an XML integer schema type backed by XMLBeans' XmlInt, with no added members of its
 * own. The interface resolves its SchemaType once from the type system for its class loader. The
 * nested Factory is the only entry point: each method hands that type to the context type loader,
 * or to the SchemaType itself, to create, parse or validate a value and cast it to this interface.
 * Overloads come in pairs, one of which passes null options for default behaviour.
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
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlInt means values follow xs:int, a 32-bit signed integer, despite the name of this
 * interface.
 */
public interface TypeLong extends XmlInt
{
    /**
     * Resolved once, when the interface is initialised, from the type system for this interface's
     * class loader. Every Factory call passes it so results have this exact type.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeLong.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typelong2a17type");
    
    /**
     * Static helpers only; each binds its operation to the type above so callers never handle the
     * SchemaType directly.
     */
    public static final class Factory
    {
        /**
         * Converts an object such as a number or a numeric string into this type through the
         * SchemaType, not through the context type loader.
         */
        public static TypeLong newValue(java.lang.Object obj)
        {
            return (TypeLong) type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options; the next overload passes the caller's
         * options instead.
         */
        public static TypeLong newInstance()
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeLong newInstance(final XmlOptions options)
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses an XML document held in the string, not a bare number. Content that is not a
         * valid instance of this type raises XmlException.
         */
        public static TypeLong parse(final String s) throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(s, type, null);
        }
        
        public static TypeLong parse(final String s, final XmlOptions options)
            throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads can also raise IOException when reading
         * the source fails.
         */
        public static TypeLong parse(final File file) throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeLong parse(final File file, final XmlOptions options)
            throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeLong parse(final URL u) throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static TypeLong parse(final URL u, final XmlOptions options)
            throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static TypeLong parse(final InputStream is) throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static TypeLong parse(final InputStream is, final XmlOptions options)
            throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static TypeLong parse(final Reader r) throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static TypeLong parse(final Reader r, final XmlOptions options)
            throws XmlException, IOException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Parsing begins from the reader's current position, which the caller controls.
         */
        public static TypeLong parse(final XMLStreamReader sr) throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static TypeLong parse(final XMLStreamReader sr, final XmlOptions options)
            throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static TypeLong parse(final Node node) throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static TypeLong parse(final Node node, final XmlOptions options)
            throws XmlException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static TypeLong parse(final XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static TypeLong parse(final XMLInputStream xis, final XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (TypeLong) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the stream so that its events are validated against this type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance
    }
}
