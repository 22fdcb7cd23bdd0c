/*
 * Gives Java access, through XmlBeans, to a second decimal simple type from the same compiled
 * schema. It matches TypeRate in structure, holding XmlDecimal values backed by BigDecimal, and
 * differs only in the schema handle it resolves. Each Factory method passes this interface's own
 * type field to the context type loader, so objects built here are bound to this type and not to
 * TypeRate, even when the parsed text is identical. Most methods come in a default form with null
 * options and a form taking the caller's options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlOptions;

/**
 * Inherits all value access from XmlDecimal. Any constraint that separates it from TypeRate sits
 * in the compiled schema, not in this Java code.
 */
public interface TypeRateB extends XmlDecimal
{
    /**
     * Resolved once, when the interface is initialized, from the same type system string as
     * TypeRate but with a different handle. That handle is the only thing in this code that
     * distinguishes the two types.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRateB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typerateb3bd7type");
    
    /**
     * Factory for the class
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type by way of the schema type. The
         * result is cast to TypeRateB because it was built for this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB newValue (Object obj)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) type.newValue( obj ); }
        /**
         * Returns an instance with no number set yet, created through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB newInstance ()
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        /**
         * Like the previous method, but with the options forwarded; passing null would make the
         * two identical.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB newInstance (XmlOptions options)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Treats the string as XML markup and throws XmlException when it can't be parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        /**
         * The caller's options are forwarded to the parse, whereas the single-argument form passes
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Reading the file can fail with IOException, separately from XmlException for content
         * that can't be parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Resolves and reads the URL, then parses the content as the other overloads do.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * The XML parser decodes the bytes according to the document's encoding declaration or
         * byte order mark.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Character input skips byte decoding, so an encoding declaration in the text does not
         * govern how it is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Consumes StAX events from the reader's current position onward.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Builds the value from a DOM node. No I/O exception is declared, since there is no stream
         * to read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Accepts XmlBeans' own stream interface, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Wraps the stream so its events are checked against this type while the caller reads
         * them; no TypeRateB object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, null ); }
        /**
         * The options-taking variant of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRateB.type, options ); }
        
        /**
         * Only static access remains, through TypeRateB.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
