/*
 * Declares an XML string type tied to one named schema type, plus a nested Factory that creates
 * and parses values of it. Every Factory method except newValue passes its input and the shared
 * type handle to the XmlBeans context type loader, then casts the result to this interface.
 * newValue asks the schema type itself instead. Overloads come in pairs: the one without options
 * passes null, so the loader uses its defaults, and the other passes the caller's XmlOptions
 * through unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Extending XmlString gives instances the string-value accessors of that base type. Here the value
 * is tied to the schema type held in the field below.
 */
public interface TypeTextAnyDb255 extends XmlString
{
    /**
     * Set once, when the interface is initialized, by loading the schema type system through this
     * interface's own class loader and looking up the handle. Every Factory method passes this
     * value along as the type it expects to get back.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyDb255.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanydb255a1f0type");
    
    /**
     * Static helper holding every way to obtain an instance. Its constructor is private, so its
     * methods are only ever called through the class name.
     */
    public static final class Factory
    {
        /**
         * Unlike the other methods, this one asks the schema type itself to wrap the given object
         * rather than going through the context type loader. The cast throws ClassCastException if
         * the object returned does not implement this interface.
         */
        public static TypeTextAnyDb255 newValue(Object obj) {
          return (TypeTextAnyDb255) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the loader that XmlBeans ties to the current thread's
         * context class loader, so the result can change if that thread's class loader is swapped.
         */
        public static TypeTextAnyDb255 newInstance() {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAnyDb255 newInstance(XmlOptions options) {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyDb255 parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as XML with this schema type as the expected type. Malformed XML is
          // reported as XmlException, and a result of another type makes the cast throw
          // ClassCastException.
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyDb255 parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyDb255 parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file, URL, stream and reader overloads read from an outside source, so they can
          // also throw IOException on top of XmlException for bad content.
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyDb255 parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyDb255 parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyDb255 parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyDb255 parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyDb255 parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeTextAnyDb255 parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyDb255 parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader and DOM node overloads read no bytes themselves, so they declare only
         * XmlException.
         */
        public static TypeTextAnyDb255 parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyDb255 parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads an existing DOM node as this type instead of parsing text.
         */
        public static TypeTextAnyDb255 parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyDb255 parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XmlBeans' own XMLInputStream and so can also throw that package's
         * XMLStreamException.
         */
        public static TypeTextAnyDb255 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyDb255 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDb255) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream, not a parsed value: the loader checks the events read through
         * it against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
