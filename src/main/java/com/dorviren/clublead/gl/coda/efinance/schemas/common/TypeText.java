/*
 * Maps one string-valued schema simple type onto a Java interface via XmlBeans. The type constant
 * is resolved a single time, and each Factory method forwards it, together with the caller's input
 * and optional XmlOptions, to an XmlBeans loader call before casting the result back to this
 * interface. The only state shared between the methods is that constant, so calls can come in any
 * order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * As an XmlString subtype, its value is plain text handled by the inherited string accessors; the
 * interface itself declares only the type constant and Factory.
 */
public interface TypeText extends org.apache.xmlbeans.XmlString
{
    /**
     * Runs during interface initialization: the named type system is loaded through this
     * interface's class loader, and the handle picks this type out of it, so those resources must
     * be visible to that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetext2348type");
    
    /**
     * Static helpers only; every overload without XmlOptions forwards null, which keeps the
     * library's default behaviour.
     */
    public static final class Factory
    {
        /**
         * Produces an immutable value from a Java object by asking the schema type directly, so no
         * parser or type loader is involved.
         */
        public static TypeText newValue(Object obj)
          { return (TypeText) type.newValue( obj ); }
                    
        /**
         * Creates an empty, mutable instance using the type loader tied to the current thread's
         * context class loader rather than to the loader that resolved the type constant.
         */
        public static TypeText newInstance()
        { return (TypeText) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeText newInstance(org.apache.xmlbeans.XmlOptions options)
        { return (TypeText) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the given XML text and binds it to this type; syntax errors, or content that
         * cannot be bound to this type, are thrown as XmlException.
         */
        public static TypeText parse(java.lang.String xmlAsString) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeText parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reading from a file or a URL can fail with IOException in addition to parse errors.
         */
        public static TypeText parse(java.io.File file) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeText parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeText parse(java.net.URL u) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeText parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser receives bytes and determines their character encoding from the document.
         */
        public static TypeText parse(java.io.InputStream is) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeText parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded, so no encoding step happens here.
         */
        public static TypeText parse(java.io.Reader r) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeText parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes an existing StAX reader; with no file or network access, XmlException is the
         * only checked error.
         */
        public static TypeText parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeText parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds from a DOM node the caller has already built.
         */
        public static TypeText parse(org.w3c.dom.Node node) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeText parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the XmlBeans stream type, which reports read failures as XMLStreamException.
         */
        public static TypeText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeText parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (TypeText) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Creates no bound value; it wraps the input stream so that each event is checked against
         * this type while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
