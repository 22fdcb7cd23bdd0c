/*
 * Binds a schema-defined decimal simple type to Java through XmlBeans. Its values behave as
 * XmlDecimal and carry arbitrary-precision numbers such as 0.125 exactly, where a double could
 * not. The type field resolves the compiled schema type once, and each Factory method hands it to
 * the context type loader, so whatever is created, parsed or validated is bound to this schema
 * type. Overloads come in pairs, the shorter one passing null options for defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adds no accessors of its own. Reading and writing the number go through the XmlDecimal methods,
 * which use BigDecimal.
 */
public interface TypeRate extends XmlDecimal
{
    /**
     * Looked up from the same compiled type system string as the other types shown alongside it,
     * but under this type's own handle. The lookup runs when the interface is initialized and
     * depends on that type system being visible to this interface's class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typerateaa7btype");
    
    /**
     * Factory for the class
     */
    public static final class Factory
    {
        /**
         * Takes a Java object rather than XML markup and lets the schema type turn it into a typed
         * value. The cast is valid because the value is created for TypeRate's own type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate newValue (Object obj)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) type.newValue( obj ); }
        /**
         * Starts with an empty value that must be set before it carries a number. Creation uses
         * the thread's context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate newInstance ()
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        /**
         * Passes the caller's options into instance creation. Null here behaves like the
         * no-argument overload, which passes exactly that.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate newInstance (XmlOptions options)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Parses XML text, and a malformed string raises XmlException rather than returning a
         * value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        /**
         * The no-options overload is exactly this call with null in place of the options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * The loader reads the file's contents, so I/O problems come back as IOException and parse
         * problems as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Fetches the URL's content and parses it the same way as the File form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Leaves decoding of the bytes to the XML parser, which reads the document's declared
         * encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Takes characters that are already decoded, so only the markup, not any byte encoding, is
         * interpreted.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Pulls events from the StAX reader, starting from wherever it currently stands.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Builds from a DOM node rather than text, so only XmlException can arise.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Uses XmlBeans' own XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Returns a wrapped stream that checks events against this decimal type as the caller
         * reads them, instead of building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, null ); }
        /**
         * Same wrapping, with the caller's options forwarded to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate.type, options ); }
        
        /**
         * Keeps Factory a static-only holder, so every method above is called through
         * TypeRate.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
