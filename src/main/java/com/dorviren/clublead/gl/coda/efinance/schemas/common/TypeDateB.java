/*
 * Defines a second date-time schema type, kept separate from TypeDate, plus a Factory that
 * creates, parses and validates instances through XMLBeans. Its type field is resolved once from
 * the shared type system under a different handle from TypeDate's. Each Factory method hands it to
 * the context type loader and casts the result. Values are read and written through the inherited
 * XmlDateTime methods. Because the two handles differ, an instance made here does not implement
 * TypeDate, even though both share the same Java base.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlOptions;

public interface TypeDateB extends XmlDateTime
{
    /**
     * Resolved once, while the interface initializes, using this interface's class loader to find
     * the type system; all Factory methods below depend on it.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDateB.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typedatebcfc9type");

    /**
     * Static helpers only. Each one pairs the context type loader with type and either the given
     * options or null for defaults, then casts the result to TypeDateB.
     */
    public final static class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB newValue(Object obj)
        {
            // Converts a Java object to a value of this type through the schema type directly; no
            // document is read.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB newInstance()
        {
            // Creates an empty instance; it has no date until one is set through the inherited
            // setters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB newInstance(XmlOptions options)
        {
            // Options variant: the caller's XmlOptions replace the null used by the no-argument
            // version.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as XML markup, not as a path or URL; bad input raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.lang.String xmlAsString,
            XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File input adds IOException for read failures, separate from XmlException for
            // invalid XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.File file,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is fetched by the loader, so access or network errors surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.net.URL u,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte input, so the parser infers the character encoding from the XML content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.InputStream is,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input, already decoded by the caller's Reader before parsing starts.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(java.io.Reader r,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // StAX reader input; this overload declares no IOException, unlike the file, URL and
            // stream overloads.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Wraps an existing DOM node as an instance of this type instead of reading text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(org.w3c.dom.Node node,
            XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLBeans XMLInputStream input, which can also throw XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks each event against type as it is read, so validation
            // errors appear while the caller consumes the stream, not up front.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance
    }
}
