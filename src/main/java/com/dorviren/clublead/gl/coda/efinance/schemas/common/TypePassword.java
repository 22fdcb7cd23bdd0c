/*
 * Binds one XML schema simple type, whose value is a string, to a Java interface and offers static
 * ways to create or read instances of it. The static field type is resolved once, when the
 * interface is first initialized, and every Factory method works through that one handle, so all
 * results share the same schema type. Callers pick an overload by input source; each has a form
 * taking XmlOptions, while the other passes null and so runs with the loader's defaults.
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
 * Extending XmlString gives instances the inherited string value accessors, so callers read and
 * set the text through those rather than through anything declared here.
 */
public interface TypePassword extends XmlString
{
    /**
     * The handle is looked up inside the named type system, which is found through this
     * interface's own class loader; the cast is needed because resolveHandle returns a general
     * schema component. If this lookup throws, initializing the interface fails, and any later use
     * of type or Factory fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePassword.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typepassword5236type");

    /**
     * Holds only static methods; each one reads type, which forces the interface to initialize on
     * the first call if it has not already done so.
     */
    public static final class Factory
    {
        /**
         * Builds a value directly from obj through the schema type itself, with no parse step,
         * then casts the result to this interface.
         */
        public static TypePassword newValue(Object obj)
        {
            return (TypePassword) type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options; the value is filled in afterwards
         * through the inherited setters.
         */
        public static TypePassword newInstance()
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePassword newInstance(XmlOptions options)
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Reads the XML text and returns it typed as this schema type; text that is not
         * well-formed raises XmlException. The parse overloads below follow the same pattern and
         * differ only in the input source.
         */
        public static TypePassword parse(java.lang.String xmlAsString) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePassword parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL inputs can also fail with IOException while the source is opened or read,
         * in addition to XmlException for bad XML.
         */
        public static TypePassword parse(java.io.File file) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePassword parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePassword parse(java.net.URL u) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePassword parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * A byte stream leaves it to the parser to work out the encoding, while the Reader
         * overloads below receive characters that are already decoded.
         */
        public static TypePassword parse(java.io.InputStream is) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePassword parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePassword parse(java.io.Reader r) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePassword parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Accepting a StAX reader or a DOM node lets XML that other code already holds be bound
         * without first writing it out as text.
         */
        public static TypePassword parse(XMLStreamReader sr) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePassword parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePassword parse(org.w3c.dom.Node node) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePassword parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Overloads for the XmlBeans XMLInputStream type may throw that package's
         * XMLStreamException, which is a different class from the one in javax.xml.stream.
         */
        public static TypePassword parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePassword parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TypePassword) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Builds no object: it wraps xis so that events read through the returned stream are
         * checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so Factory cannot be instantiated; all its members are static.
         */
        private Factory()
        {
        }
    }
}
