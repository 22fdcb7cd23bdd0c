/*
 * Defines a schema type whose values are XML date-time values, with a Factory that creates, parses
 * and validates instances through XMLBeans. The type field is resolved once from a shared type
 * system by its handle. Each Factory method passes it to the context type loader and casts the
 * result to this interface. Reading and writing the date comes from the inherited XmlDateTime
 * methods; the interface itself adds only the type field and the Factory.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlOptions;

public interface TypeDate extends XmlDateTime
{
    /**
     * Comes from the same type system as the other types in this package but under its own handle.
     * That makes it a distinct schema type, even though its Java base is XmlDateTime like
     * TypeDateB's.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDate.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                .resolveHandle("typedated049type");

    /**
     * Every method here delegates the same way: take the context type loader, pass type and the
     * options (null meaning defaults), then cast. The cast is valid because the loader is told
     * which type to produce.
     */
    public final static class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate newValue(Object obj)
        {
            // Turns a plain Java object into a value of this type through the schema type itself,
            // without parsing any document.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate newInstance()
        {
            // Returns a fresh instance that holds no date until one is set through the inherited
            // setters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Same as newInstance(), with the caller's XmlOptions passed through in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate newInstance(XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // The argument is parsed as XML markup, so a bare date text without markup is not what
            // this overload expects; failures come back as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.lang.String xmlAsString,
            XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reading the file can fail with IOException, which is separate from XmlException for
            // content that is not valid XML.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.File file,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader opens and reads the URL itself, so connection or access problems surface
            // as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.net.URL u,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Receives bytes, so the parser determines the encoding from the XML content rather
            // than from the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.InputStream is,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Receives characters that are already decoded, so the caller's Reader decides how the
            // bytes were interpreted.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(java.io.Reader r,
            XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // StAX input: this overload and its options twin declare only XmlException, with no
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(org.w3c.dom.Node node,
            XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the XMLBeans XMLInputStream, so XMLStreamException may be thrown as well as
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Does not parse into an object; it returns a stream whose events are validated
            // against type as the caller reads them.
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
