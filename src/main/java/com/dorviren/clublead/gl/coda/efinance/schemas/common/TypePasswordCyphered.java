/*
 * Ties one string-valued XML schema type to a Java interface and supplies static creation and
 * parsing through a nested factory. The type field is set once, when the interface is initialized,
 * by loading a named type system from this interface's class loader and resolving a handle within
 * it. Every Factory method depends on that field. The parse overloads cover text, files, URLs,
 * byte and character streams, StAX, DOM and XmlBeans streams, each in a default form and a form
 * taking XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlString supplies the string accessors; nothing in this interface changes the text
 * itself.
 */
public interface TypePasswordCyphered extends XmlString
{
    /**
     * Each type in this package resolves a different handle from the same type system; the cast
     * narrows what resolveHandle returns to SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordCyphered.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typepasswordcyphered0950type");

    /**
     * All-static; each method reads type, so the first call also completes interface
     * initialization and surfaces any lookup failure.
     */
    public static final class Factory
    {
        /**
         * Makes a value of the type from obj by way of type rather than through the context
         * loader, and casts the result to this interface.
         */
        public static TypePasswordCyphered newValue(Object obj)
        {
            return (TypePasswordCyphered) type.newValue(obj);
        }

        /**
         * Starts from an empty instance built by the context type loader; the string is set
         * afterwards through the inherited setters.
         */
        public static TypePasswordCyphered newInstance()
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordCyphered newInstance(XmlOptions options)
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text into this type; input that is not well-formed raises XmlException.
         */
        public static TypePasswordCyphered parse(java.lang.String xmlAsString) throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordCyphered parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading a file or URL can also raise IOException on top of any XmlException.
         */
        public static TypePasswordCyphered parse(java.io.File file) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordCyphered parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordCyphered parse(java.net.URL u) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordCyphered parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * A byte stream leaves decoding to the parser, while the Reader form receives characters
         * that are already decoded.
         */
        public static TypePasswordCyphered parse(java.io.InputStream is) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordCyphered parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordCyphered parse(java.io.Reader r) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordCyphered parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM inputs allow XML already held by other code to be bound without serializing
         * it again.
         */
        public static TypePasswordCyphered parse(XMLStreamReader sr) throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordCyphered parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordCyphered parse(org.w3c.dom.Node node) throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordCyphered parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream classes, so the XMLStreamException here belongs to that
         * package, not to javax.xml.stream.
         */
        public static TypePasswordCyphered parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordCyphered parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException
        {
            return (TypePasswordCyphered) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against type as they are read, instead of building
         * an instance.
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
         * Private so Factory is never instantiated.
         */
        private Factory()
        {
        }
    }
}
