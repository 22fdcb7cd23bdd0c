/*
 * Maps one string-valued schema type onto this interface and supplies a Factory that creates and
 * parses values of it through XmlBeans. The SchemaType is resolved by handle from a compiled type
 * system found with this interface's class loader, and kept in one static field that every Factory
 * method reads. newValue converts through the SchemaType. The remaining Factory methods go through
 * the current thread's context type loader and pass that type so the loader produces this type.
 * Each overload without options behaves as its options form given null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String-valued schema type resolved from the compiled XmlBeans type system.
 */
public interface TypeElmCodeB extends org.apache.xmlbeans.XmlString
{
    /**
     * Filled in when the interface is first initialized, which any Factory call triggers because
     * each one reads this field. The type system comes from the class loader of this interface,
     * and resolveHandle selects one type within it by the handle string.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeElmCodeB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeelmcodeb788atype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts obj using the SchemaType directly, so the context type loader used by the other
         * methods is not involved; the returned value is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) type.newValue( obj ); }

        /**
         * Creates an empty instance with default options via the type loader of the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Variant of the no-argument form that forwards the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * String parsing with caller options; the form above passes null. Text that cannot be
         * parsed as this type is reported by XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options, the form above passing null; reading errors raise
         * IOException, parse errors XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Loads and parses the document behind the URL with default options; connection or read
         * problems give IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses an InputStream of bytes with default options; reading problems give IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * InputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses a Reader, so the loader gets characters rather than bytes; default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader the caller has already opened; the signature declares
         * XmlException alone.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Takes the value from a DOM node already in memory instead of text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses from an XmlBeans XMLInputStream, whose stream errors are XMLStreamException
         * rather than IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * XMLInputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeElmCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps xis so that events read through the returned stream are validated against this
         * type, using default options. A stream comes back rather than a value of this type, so
         * there is no cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
