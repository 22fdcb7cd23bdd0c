/*
 * Defines a string-valued schema type with a Factory that creates, parses and validates instances
 * through XMLBeans. The type field is resolved once from the shared type system by its own handle.
 * Each Factory method hands that field to the context type loader and casts the result to this
 * interface. Getting and setting the text goes through the inherited XmlString methods. Any
 * restriction this schema type places on the text is held in the resolved type, not in Java code,
 * so the rules come into play when validating.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface TypeDateRule extends XmlString
{
    /**
     * Resolved during interface initialization through this interface's class loader; the Factory
     * methods pass it on so parsing and validation use this type's rules, not plain xs:string.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDateRule.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typedaterule40e5type");

    /**
     * Each method follows one pattern: the context type loader, this type, options or null for
     * defaults, then a cast that holds because the loader was told which type to produce.
     */
    public final static class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule newValue(Object obj)
        {
            // Creates a value of this type from a Java object through the schema type itself, with
            // no document parsing.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule newInstance()
        {
            // Returns an empty instance whose text is not set until a setter is called.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule newInstance(XmlOptions options)
        {
            // Same as newInstance(), but with the caller's XmlOptions in place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The string is XML markup to parse, not the rule text on its own; malformed markup
            // raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File reading can fail with IOException, which is kept apart from XmlException for
            // content that is not valid XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.File file,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader opens the URL itself, so connection and access failures arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.net.URL u,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte input: the XML parser determines the encoding from the content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.InputStream is,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input, so decoding has already been done by the caller's Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(java.io.Reader r,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // StAX input; this overload and its options twin declare no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from an existing DOM node rather than from serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(org.w3c.dom.Node node,
            XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XMLBeans XMLInputStream, so XMLStreamException is declared alongside
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateRule) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream rather than an object; each event read from it is validated against
            // type, so any error shows up during consumption.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping, with the caller's options applied to the validation in place of null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance
    }
}
