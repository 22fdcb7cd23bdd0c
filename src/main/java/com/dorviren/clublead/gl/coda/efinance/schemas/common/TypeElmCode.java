/*
 * Binds one string-valued XmlBeans schema type to a Java interface and offers a Factory for making
 * and parsing values of it. The type is looked up once, by handle, in a compiled type system
 * reached through this interface's class loader. All Factory methods share that static type field.
 * newValue uses the SchemaType directly. The other Factory methods use the context type loader of
 * the current thread, passing type so the result is of this type. Each one-argument overload
 * equals the two-argument form with null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String-valued schema type resolved from the compiled XmlBeans type system.
 */
public interface TypeElmCode extends org.apache.xmlbeans.XmlString
{
    /**
     * Set during interface initialization, which the first access to this field triggers, such as
     * any Factory call. The lookup uses the class loader of this interface, and resolveHandle
     * selects a single type from that type system by its handle string; every Factory method then
     * reuses the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeElmCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeelmcode8b68type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a value from obj through the SchemaType itself rather than a type loader, so the
         * thread's context class loader plays no part here; the result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) type.newValue( obj ); }

        /**
         * Makes an empty instance with default options through the loader bound to the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Like the no-argument form, but the caller's options go to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * String parsing with caller options; the overload above passes null. XmlException signals
         * text that cannot be parsed as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options, the form above passing null; IOException covers
         * reading the file and XmlException covers its content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Parses the document at the URL with default options; failure to open or read it is
         * reported as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses from an InputStream of bytes with default options; read failures come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * InputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses from a Reader, handing the loader characters instead of bytes; default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from an already open StAX reader, so only XmlException is declared and no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Reads the value from an existing DOM node rather than from text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses from an XmlBeans XMLInputStream; stream errors appear as XMLStreamException
         * rather than IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * XMLInputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapper around xis that validates events against this type as they are read,
         * with default options. The result is a stream, not a value of this type, so nothing is
         * cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
