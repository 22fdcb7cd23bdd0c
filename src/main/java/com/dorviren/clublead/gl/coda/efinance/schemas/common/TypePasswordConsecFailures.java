/*
 * Maps one schema type whose value is a Java short to a Java interface, with a nested static
 * factory for creating and reading instances. When the interface is initialized, the field type is
 * resolved from a named type system loaded through this interface's class loader, and from then on
 * each Factory method uses that one handle. Instances are created through newValue or newInstance
 * and read through the parse overloads, chosen by the kind of source. newValidatingXMLInputStream
 * checks a stream instead of building an object. Variants without an XmlOptions argument pass
 * null.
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
 * Inherits XmlShort, so the held number is a short: values run from -32768 to 32767, and anything
 * larger, say 40000, is outside what the base type accepts.
 */
public interface TypePasswordConsecFailures extends XmlShort
{
    /**
     * resolveHandle returns a schema component, hence the cast. A failure here aborts
     * initialization of the interface, and later uses of type or Factory then fail as well.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePasswordConsecFailures.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typepasswordconsecfailures86aetype");

    /**
     * Has only static members; the first call into any of them initializes the interface, because
     * each one reads type.
     */
    public static final class Factory
    {
        /**
         * Wraps obj as a value of this schema type by way of type itself; obj must be convertible
         * to this type's value for the call to succeed.
         */
        public static TypePasswordConsecFailures newValue(Object obj)
        {
            return (TypePasswordConsecFailures) type.newValue(obj);
        }

        /**
         * Produces an empty instance from the context type loader, which follows the current
         * thread's context class loader.
         */
        public static TypePasswordConsecFailures newInstance()
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordConsecFailures newInstance(XmlOptions options)
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Builds an instance from XML text, typed against this schema type; badly formed text ends
         * in XmlException.
         */
        public static TypePasswordConsecFailures parse(java.lang.String xmlAsString) throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordConsecFailures parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file and URL overloads may also throw IOException when the source cannot be opened
         * or read.
         */
        public static TypePasswordConsecFailures parse(java.io.File file) throws XmlException, IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordConsecFailures parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordConsecFailures parse(java.net.URL u) throws XmlException, IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordConsecFailures parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * InputStream parsing leaves character decoding to the parser, while the Reader overloads
         * take text that is already decoded.
         */
        public static TypePasswordConsecFailures parse(java.io.InputStream is) throws XmlException, IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordConsecFailures parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordConsecFailures parse(java.io.Reader r) throws XmlException, IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordConsecFailures parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM inputs bind XML that is already in memory, or partway through being read,
         * without writing it back out as text.
         */
        public static TypePasswordConsecFailures parse(XMLStreamReader sr) throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordConsecFailures parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordConsecFailures parse(org.w3c.dom.Node node) throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordConsecFailures parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream type, whose own XMLStreamException can be thrown
         * alongside XmlException.
         */
        public static TypePasswordConsecFailures parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordConsecFailures parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException
        {
            return (TypePasswordConsecFailures) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Yields a stream, not a parsed object: reading through it checks each event against type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same as the one-argument form but with the caller's options; passing null here behaves
         * like that form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private to stop instantiation of the all-static Factory.
         */
        private Factory()
        {
        }
    }
}
