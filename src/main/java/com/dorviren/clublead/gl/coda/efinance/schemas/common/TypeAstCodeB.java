/*
 * Declares a string-valued XML schema type bound through Apache XmlBeans, along with a Factory of
 * static methods that create, convert and parse values of it. The static type field resolves the
 * schema type once. Every Factory method hands that field to XmlBeans as the expected type.
 * Creation and parsing go through the type loader of the current thread's context class loader,
 * while newValue goes straight to the schema type. Each pair of overloads differs only in whether
 * it passes null or caller-supplied XmlOptions, and results are cast to this interface so callers
 * receive typed values.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends XmlString, so a value carries that base's string accessors, such as getStringValue and
 * setStringValue. The interface adds no members of its own beyond the type constant and the
 * Factory.
 */
public interface TypeAstCodeB extends org.apache.xmlbeans.XmlString
{
    /**
     * Set once, when the interface is initialized: the named type system is loaded through this
     * interface's own class loader, and the handle selects this type from it. An exception thrown
     * here makes initialization of the interface fail, so it surfaces at first use, before any
     * Factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAstCodeB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeastcodeb6a2etype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this one bypasses the context type loader and asks the
         * schema type itself to build a value from obj, then casts that value to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, passing null options so that
         * the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options. Passing null here is exactly the no-argument form above,
         * because that form passes null literally.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Parses XML text with this type as the expected type, and text that fails to parse raises
         * XmlException. The one-argument overload above is this call with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Opens and parses the file. A read failure surfaces as IOException, which is separate
         * from the XmlException raised for content that does not parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so it can fail with IOException as
         * well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        /**
         * Same fetch-and-parse as the URL overload above, with the caller's options forwarded in
         * place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the XML parser rather than the caller works out the character
         * encoding, for example from the document's declaration.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        /**
         * Byte-stream parse with caller options, otherwise identical to the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that have already been decoded, so the reader's own decoding fixes the
         * characters that the parser sees.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        /**
         * Character-stream parse with the caller's options forwarded instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from a StAX reader that the caller has already positioned. Only
         * XmlException is declared, because no I/O is opened here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        /**
         * StAX overload that takes options, otherwise identical to the one above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of reading text, so no IOException
         * can arise.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        /**
         * DOM overload that forwards the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from XmlBeans' own XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        /**
         * Same as the overload above, but with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAstCodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream instead of a parsed value: the events of xis are checked against this
         * type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validating-stream overload that forwards options, otherwise the same as the one above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the class is final and this constructor is private, neither subclassing nor
         * outside construction compiles. Only the static methods can be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
