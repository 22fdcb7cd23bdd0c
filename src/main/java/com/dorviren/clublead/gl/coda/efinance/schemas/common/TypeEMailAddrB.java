/*
 * Gives typed XmlBeans access to one string-valued schema type: the interface binds to a
 * SchemaType looked up by handle in a compiled type system. The nested Factory builds values of
 * that type from plain objects or empty instances. It also parses them from strings, files, URLs,
 * byte and character streams, DOM nodes and streaming readers. Every Factory method reads the
 * shared static type field, so the first call triggers the type-system lookup. Each one-argument
 * overload is the options form called with null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String-valued schema type resolved from the compiled XmlBeans type system.
 */
public interface TypeEMailAddrB extends org.apache.xmlbeans.XmlString
{
    /**
     * A non-constant static field of an interface, so it is set when the interface is first
     * initialized, for example on the first Factory call, and then shared by every method below.
     * The type system is found through the class loader of this interface, not the thread's
     * context loader, and resolveHandle then picks one type out of it by its handle string.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeEMailAddrB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeemailaddrb0bf0type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts obj by asking the SchemaType itself, so unlike the other factory methods it
         * does not go through the thread's context type loader; the result is cast to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) type.newValue( obj ); }

        /**
         * Creates an empty instance through the type loader tied to the current thread's context
         * class loader; null options means library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form but hands the caller's options to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Options form of string parsing; the overload above is this call with null. The string
         * holds XML text, and XmlException reports text that cannot be parsed as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options, the overload above passing null; IOException reports a
         * failure to read the file, XmlException a failure to parse its content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Reads and parses the document at the URL with default options; opening or reading it can
         * throw IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses the bytes of an InputStream with default options; read errors surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * InputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses character input from a Reader, so the loader receives characters rather than
         * bytes; default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader the caller already holds; only XmlException is declared, with
         * no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds a value from an existing DOM node instead of raw text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Parses from the XmlBeans XMLInputStream API, whose read errors arrive as
         * XMLStreamException instead of IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * XMLInputStream parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeEMailAddrB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps xis in a stream that checks the events read through it against this type, with
         * default options. It returns a stream rather than a value, so there is no cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
