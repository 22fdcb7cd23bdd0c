/*
 * Ties a string-based XML schema simple type to a Java interface by means of XmlBeans. A static
 * constant looks up the schema type once, from the type system whose name appears in the
 * initializer, and the nested Factory routes every create, parse and validate request through
 * XmlBeans with that constant attached. Results are cast to this interface before they are
 * returned. That constant is the only state the methods share, and it is never modified, so no
 * call order is needed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Since it extends XmlString, the content is kept as text and reached through the inherited string
 * getters and setters; beyond that the interface declares just the type constant and Factory.
 */
public interface TypeTextAlphaNumeric extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated once, when the interface initializes: the type system is located by name with this
     * interface's class loader, and the handle selects this particular type inside it. The type
     * system's resources must be reachable from that same loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAlphaNumeric.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextalphanumeric00b7type");
    
    /**
     * Holds only static methods, grouped as pairs per input kind; the variant without XmlOptions
     * passes null so that the library defaults apply.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object to an immutable value of this type through the schema type alone,
         * without parsing XML or consulting a loader.
         */
        public static TypeTextAlphaNumeric newValue(Object obj)
          { return (TypeTextAlphaNumeric) type.newValue( obj ); }
                    
        /**
         * Yields an empty, mutable instance from the type loader of the thread's context class
         * loader, which can differ from the loader that resolved the type constant.
         */
        public static TypeTextAlphaNumeric newInstance()
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAlphaNumeric newInstance(org.apache.xmlbeans.XmlOptions options)
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text and binds the result to this type; XmlException reports malformed input
         * or content that cannot be bound to this type.
         */
        public static TypeTextAlphaNumeric parse(java.lang.String xmlAsString) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeTextAlphaNumeric parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The file and URL variants add IOException because reading the source itself can fail.
         */
        public static TypeTextAlphaNumeric parse(java.io.File file) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeTextAlphaNumeric parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAlphaNumeric parse(java.net.URL u) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeTextAlphaNumeric parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Supplies undecoded bytes, leaving the parser to determine the character encoding from
         * the XML content.
         */
        public static TypeTextAlphaNumeric parse(java.io.InputStream is) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeTextAlphaNumeric parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Supplies decoded characters, so no byte decoding is involved.
         */
        public static TypeTextAlphaNumeric parse(java.io.Reader r) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeTextAlphaNumeric parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from an existing StAX reader; since no file or network is opened here, only
         * XmlException is declared.
         */
        public static TypeTextAlphaNumeric parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeTextAlphaNumeric parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds content already present in a DOM tree.
         */
        public static TypeTextAlphaNumeric parse(org.w3c.dom.Node node) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeTextAlphaNumeric parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XmlBeans stream type, whose failures appear as XMLStreamException alongside
         * XmlException.
         */
        public static TypeTextAlphaNumeric parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeTextAlphaNumeric parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTextAlphaNumeric) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no bound object; the returned wrapper checks each stream event against this type
         * as the caller consumes it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
