/*
 * Defines a string-valued XML schema type for Apache XmlBeans, together with a Factory of static
 * methods for producing values of it from objects, from scratch, or from parsed XML. A single
 * static type constant is resolved when the interface is initialized, and each Factory method
 * forwards that constant as the expected type. Parsing and blank-instance creation use the type
 * loader of the current thread's context class loader, whereas newValue delegates to the schema
 * type itself. Each operation has a null-options form and a caller-options form, and each returned
 * value is cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Because it derives from XmlString, a value's text is reached through the string accessors
 * inherited from that base type. This interface declares only the type constant and the Factory.
 */
public interface TypeAstcodeWildf extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved during interface initialization by loading the named type system through this
     * interface's class loader and looking up the handle in it. Any exception thrown at this point
     * stops the interface from initializing, so it shows up on first use rather than in an
     * individual factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAstcodeWildf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeastcodewildfbac8type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Routes obj through the schema type itself instead of a type loader and casts the value
         * it produces. It is the only method here that skips getContextTypeLoader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) type.newValue( obj ); }
        
        /**
         * Returns a new empty instance from the context type loader, with null options so the
         * defaults hold.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Hands the caller's options to the loader. A null argument gives the same call as the
         * no-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Parses XML held in a string, with this type expected. Input that cannot be parsed throws
         * XmlException, and the single-argument overload above is this call with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Loads the file and parses it. Problems reading the file raise IOException, while
         * problems with its XML raise XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads from the URL and then parses, so either a network or read error (IOException) or a
         * parse error (XmlException) can result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL overload that forwards the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Accepts raw bytes, so the XML parser decides how they decode into characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * Byte-stream parse, identical to the one above apart from the options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Accepts characters that the reader has already decoded, so any encoding choice was made
         * before parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader parse with options forwarded in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes a StAX reader provided by the caller. Since no source is opened here,
         * XmlException is the only declared failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX parse that passes the caller's options along.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an existing DOM node, which involves no I/O and therefore declares no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * Same DOM conversion, with options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses XmlBeans' own XMLInputStream, which brings XMLStreamException as an extra
         * declared failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * Event-stream parse with the caller's options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a wrapping stream rather than a value: reading events through it validates them
         * against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Options-taking overload of the validating wrapper above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With the class final and its sole constructor private, Factory cannot be subclassed or
         * constructed from outside, which leaves its static methods as the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
