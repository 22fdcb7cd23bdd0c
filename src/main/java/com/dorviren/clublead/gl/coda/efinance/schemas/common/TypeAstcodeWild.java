/*
 * Binds a string-valued XML schema type through Apache XmlBeans and adds a Factory whose static
 * methods build, convert and parse values of that type. The type constant is resolved once, on
 * first use of the interface, and every Factory method passes it to XmlBeans as the expected type.
 * The parse and newInstance methods go through the type loader of the current thread's context
 * class loader, while newValue asks the schema type directly. Overloads come in pairs, one passing
 * null options and one passing the caller's, and every result is cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a subtype of XmlString, a value here reads and writes its text through the inherited string
 * accessors. This interface itself declares only the type constant and the Factory.
 */
public interface TypeAstcodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Loads the named type system through this interface's class loader and resolves the handle to
     * this schema type. This runs during interface initialization, so a failure here appears on
     * the first access to the interface rather than inside a later Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAstcodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeastcodewild380etype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This is the only factory method that does not use the context type loader: it lets the
         * schema type turn obj into a value and then casts that value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) type.newValue( obj ); }
        
        /**
         * Makes a blank instance from the context type loader, where null options means default
         * loader behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's options through unchanged, so a null argument behaves exactly like
         * the no-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Parses a string of XML, expecting this type. Unparsable text gives XmlException, and the
         * overload above is this call with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Reads the file and parses it. A failure opening or reading it comes back as IOException,
         * while bad content comes back as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL and then parses it, so both IOException and
         * XmlException are possible.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * URL parse that forwards caller options in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes undecoded bytes, leaving character-encoding detection to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * Byte-stream overload with options, otherwise the same as the one above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes decoded characters, so the supplied reader's decoding decides the text that gets
         * parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Reader overload that forwards options instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX stream reader supplied by the caller. Because nothing is opened here,
         * only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * Same StAX parse, with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an in-memory DOM node, so there is no I/O and no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM conversion that forwards the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses XmlBeans' own event stream type, which can additionally raise XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * Same event-stream parse as above, but with options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Does not parse to a value: it wraps xis so that each event read is validated against
         * this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating wrapper that forwards the caller's options instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, combined with the final class, means that outside code can
         * neither create nor extend Factory, so it serves purely as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
