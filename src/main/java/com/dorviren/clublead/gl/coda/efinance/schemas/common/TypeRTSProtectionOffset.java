/*
 * Binds a schema-defined short-integer simple type to Java through XmlBeans, so its values behave
 * as XmlShort and hold numbers in the xs:short range of -32768 to 32767. The static type field
 * resolves the compiled schema type once. Every method of the nested Factory passes that field to
 * the context type loader, so each object it creates, parses or validates is tied to this one
 * schema type. Most overloads come in pairs: the shorter one passes null options to get library
 * defaults, and the longer one passes the caller's options through.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * Extending XmlShort gives callers that interface's short getter and setter. Nothing here adds
 * members beyond the type field and Factory.
 */
public interface TypeRTSProtectionOffset extends XmlShort
{
    /**
     * Resolved when the interface is first initialized. The class loader that loaded this
     * interface must be able to find the compiled type system named in the first string, and the
     * second string picks this type's handle within it. Every Factory method reads this field, so
     * it is the single point that ties Java objects to the schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRTSProtectionOffset.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typertsprotectionoffset8692type");
    
    /**
     * Factory for the class
     */
    public static final class Factory
    {
        /**
         * Converts an ordinary Java object into a value of this type through the schema type
         * itself rather than by reading XML. The cast holds because the new object is built for
         * this interface's own type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset newValue (Object obj)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) type.newValue( obj ); }
        /**
         * Creates an instance with no value set, using the thread's context type loader. Callers
         * fill it afterwards, for example with a short such as 42.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset newInstance ()
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        /**
         * Same as the no-argument form, except that the caller's options are passed to the loader
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset newInstance (XmlOptions options)
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * The string is XML text, not a bare number. It throws XmlException when that text can't
         * be parsed, and the null options fall back to defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Reads the file's contents itself, so a read failure surfaces as IOException while bad
         * XML surfaces as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Opens and reads the resource the URL points to; the same two exception kinds as in the
         * File form apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Byte input leaves character decoding to the XML parser, which follows the document's
         * encoding declaration or byte order mark.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Characters arrive already decoded, so an encoding declaration in the text does not
         * control how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Builds the value from the events of the StAX reader, starting at its current position.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of raw text, so no I/O exception is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Reads from XmlBeans' own stream type, whose errors arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset parse (org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Does not build an object. It wraps the given stream so that the events passing through
         * it are checked against this type, and it returns the wrapper for the caller to read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRTSProtectionOffset.type, options ); }
        
        /**
         * Together with the final modifier, this leaves Factory as a holder of static methods
         * only, reached as TypeRTSProtectionOffset.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
