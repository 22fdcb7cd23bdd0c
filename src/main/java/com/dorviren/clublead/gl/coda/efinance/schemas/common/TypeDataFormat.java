/*
 * Ties one XML Schema string type to a Java interface extending XmlString, so its values can be
 * created, parsed and read like any XmlString. The static type field is resolved once, when the
 * interface is initialized, from a type system found by name through this interface's class
 * loader. Every Factory method hands that same SchemaType to XmlBeans and casts the result back to
 * this interface. Factory offers newValue to convert a Java object, newInstance for an empty
 * instance, parse overloads for strings, files, URLs, byte and character streams, StAX readers,
 * DOM nodes and XmlBeans streams, and validating stream wrappers; each overload without options
 * passes null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeDataFormat extends org.apache.xmlbeans.XmlString
{
    /**
     * Runs during interface initialization: the named type system is loaded through the class
     * loader of this interface, then resolveHandle picks out this one type. Any exception from
     * either step surfaces as an initialization error of the interface the first time type is
     * used, including from inside a Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedataformatbe1ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts obj through the SchemaType itself rather than the context type loader, so it
         * does not depend on the thread's class loader; the cast assumes the new value is an
         * instance of this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat newValue(Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) type.newValue( obj );
        }

        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader, which in a container with several class loaders can differ from the loader that
         * resolved type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * The options argument is passed to XmlBeans as given; a null argument behaves exactly
         * like the no-argument form above, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Reads the whole string as XML and builds an instance of this type from it; malformed XML
         * raises XmlException before any cast happens.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.lang.String s) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * File and URL sources add IOException for failures opening or reading them, on top of
         * XmlException for content that is not well-formed XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.File f) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.File f, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(f, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Takes raw bytes, so the XML parser works out the character encoding from the document
         * itself; the Reader overloads below take characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * These overloads read from a StAX reader or DOM node the caller supplies, and declare
         * only XmlException, never IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException can be thrown
         * here in addition to XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataFormat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis in a stream that validates its content against this type while it is read,
         * instead of building an instance; the options form passes options through unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
