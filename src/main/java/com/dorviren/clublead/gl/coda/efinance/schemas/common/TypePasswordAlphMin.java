/*
 * Binds one XML schema type with a short-integer value to a Java interface and gives static entry
 * points to build or read instances of it. The handle in type is looked up once from a named type
 * system through this interface's class loader. Every Factory method reuses that handle, either
 * calling it directly or passing it to the context type loader. Overloads come in pairs: one takes
 * XmlOptions, and the other passes null and uses the loader's defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * As an XmlShort, the value is a Java short limited to -32768..32767, so a text such as 40000 lies
 * outside what the base type accepts; any tighter bounds come from the schema type rather than
 * from this code.
 */
public interface TypePasswordAlphMin extends XmlShort
{

    /**
     * The cast narrows the component that resolveHandle returns. Each interface in this package
     * resolves its own handle from the same type system, so this handle is what distinguishes this
     * type from its siblings.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordAlphMin.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typepasswordalphmin6609type");

    /**
     * Static-only helper; any call reads type and so forces the interface to initialize first,
     * which is where a failed lookup would surface.
     */
    public static final class Factory
    {
        /**
         * Converts obj straight into a value of the schema type through type itself rather than
         * through the context loader, then casts it to this interface.
         */
        public static TypePasswordAlphMin newValue(Object obj)
        {
            return (TypePasswordAlphMin) type.newValue(obj);
        }

        /**
         * Gives a fresh instance with no value yet, built by the context type loader, which
         * follows the current thread's context class loader; the short is set later through the
         * inherited XmlShort setters.
         */
        public static TypePasswordAlphMin newInstance()
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordAlphMin newInstance(XmlOptions options)
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text into this type; text that is not well-formed XML raises XmlException, as
         * in every parse overload here.
         */
        public static TypePasswordAlphMin parse(java.lang.String xmlAsString) throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordAlphMin parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL reads add IOException for failures in opening or reading the source.
         */
        public static TypePasswordAlphMin parse(java.io.File file) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordAlphMin parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordAlphMin parse(java.net.URL u) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordAlphMin parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The byte-stream and Reader variants differ only in whether decoding to characters is
         * left to the parser or has already been done by the caller.
         */
        public static TypePasswordAlphMin parse(java.io.InputStream is) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordAlphMin parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordAlphMin parse(java.io.Reader r) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordAlphMin parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM inputs let XML that another component already holds be bound without
         * turning it back into text.
         */
        public static TypePasswordAlphMin parse(XMLStreamReader sr) throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordAlphMin parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordAlphMin parse(org.w3c.dom.Node node) throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordAlphMin parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These take the XmlBeans stream type and can throw that package's own XMLStreamException,
         * not the one in javax.xml.stream.
         */
        public static TypePasswordAlphMin parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordAlphMin parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException
        {
            return (TypePasswordAlphMin) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream rather than an object: events pulled through it are validated
         * against type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated.
         */
        private Factory()
        {
        }
    }
}
