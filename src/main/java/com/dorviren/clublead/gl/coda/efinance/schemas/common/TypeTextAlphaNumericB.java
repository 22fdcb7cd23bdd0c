/*
 * Connects a string-valued XML schema simple type to a Java interface using XmlBeans. The type
 * constant is looked up a single time, and every Factory method hands that constant, the caller's
 * input and optional XmlOptions to XmlBeans, then casts what comes back to this interface. No
 * other state is shared, and the constant never changes after initialization, so the Factory
 * methods can be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlString gives instances text content that is handled by the inherited string
 * accessors; the only members added here are the type constant and Factory.
 */
public interface TypeTextAlphaNumericB extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated when the interface is first initialized: this interface's class loader finds the
     * named type system, and the handle picks this type out of it. The type system therefore has
     * to be loadable through that class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAlphaNumericB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextalphanumericbad1btype");
    
    /**
     * Offers static factories in pairs for each input kind; the overload that takes no XmlOptions
     * passes null and so relies on the library defaults.
     */
    public static final class Factory
    {
        /**
         * Makes an immutable value of this type from a Java object by calling the schema type
         * directly, with no type loader and no XML parsing.
         */
        public static TypeTextAlphaNumericB newValue(Object obj)
          { return (TypeTextAlphaNumericB) type.newValue( obj ); }
                    
        /**
         * Returns a new, empty, mutable instance from the context class loader's type loader, not
         * from the class loader that resolved the type constant.
         */
        public static TypeTextAlphaNumericB newInstance()
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAlphaNumericB newInstance(org.apache.xmlbeans.XmlOptions options)
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text into this type; the caller gets XmlException when the text is malformed
         * or cannot be bound to this type.
         */
        public static TypeTextAlphaNumericB parse(java.lang.String xmlAsString) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeTextAlphaNumericB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Sources read from disk or over a URL can also throw IOException during reading.
         */
        public static TypeTextAlphaNumericB parse(java.io.File file) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeTextAlphaNumericB parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAlphaNumericB parse(java.net.URL u) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeTextAlphaNumericB parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser gets raw bytes and reads the encoding from the XML document itself.
         */
        public static TypeTextAlphaNumericB parse(java.io.InputStream is) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeTextAlphaNumericB parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader has already decoded the text, so no byte decoding happens on this path.
         */
        public static TypeTextAlphaNumericB parse(java.io.Reader r) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeTextAlphaNumericB parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Starts from an existing StAX reader; with no file or network access involved,
         * XmlException is the only checked exception.
         */
        public static TypeTextAlphaNumericB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeTextAlphaNumericB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds a DOM node that the caller already has in memory.
         */
        public static TypeTextAlphaNumericB parse(org.w3c.dom.Node node) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeTextAlphaNumericB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XmlBeans stream type, which reports read failures as XMLStreamException.
         */
        public static TypeTextAlphaNumericB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeTextAlphaNumericB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeTextAlphaNumericB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no bound value; instead it wraps the stream so that each event is validated
         * against this type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
