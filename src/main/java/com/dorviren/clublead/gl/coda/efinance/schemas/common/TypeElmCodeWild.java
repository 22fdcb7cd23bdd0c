/*
 * Exposes one string-valued schema type as a Java interface, with a Factory that makes values of
 * it and parses them from many XML sources. The SchemaType is taken by handle from a compiled type
 * system located through this interface's class loader and held in a single static field. Every
 * Factory method reads that field, so the first call forces the lookup. newValue converts through
 * the SchemaType, and the other methods call the current thread's context type loader with that
 * type. One-argument overloads are their options forms given null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String-valued schema type resolved from the compiled XmlBeans type system.
 */
public interface TypeElmCodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Initialized with the interface on first access to this field, for instance through any
     * Factory method. The type system is located via this interface's class loader, not the
     * thread's context loader, and resolveHandle chooses one type from it by the handle string.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeElmCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeelmcodewildf052type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Turns obj into a value of this type through the SchemaType itself, so it does not depend
         * on the thread's context class loader, unlike the methods below; the result is cast to
         * this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) type.newValue( obj ); }

        /**
         * Creates an empty instance with default options from the type loader tied to the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The no-argument form with the caller's options passed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * String parsing with caller options; the form above passes null. XmlException reports
         * text that cannot be parsed as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options, the form above passing null; IOException is for
         * reading the file, XmlException for its content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Parses the document found at the URL with default options; failing to open or read it
         * throws IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses an InputStream of bytes with default options; read failures surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * InputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses from a Reader, which gives the loader characters instead of bytes; default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader already opened by the caller; XmlException is the only
         * declared exception.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the value from an in-memory DOM node rather than text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses from an XmlBeans XMLInputStream; its stream failures arrive as
         * XMLStreamException, not IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * XMLInputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream wrapping xis whose events are validated against this type as they are
         * read, with default options. The result is a stream rather than a value, so no cast is
         * made.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
