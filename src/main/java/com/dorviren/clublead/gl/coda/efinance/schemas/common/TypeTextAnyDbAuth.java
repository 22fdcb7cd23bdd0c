/*
 * Declares an XML string type tied to one named schema type, with a nested Factory for building
 * and parsing values of it. The Factory methods share one type handle. newValue hands the object
 * to that type, and all the other methods hand their source and the handle to the XmlBeans context
 * type loader, then cast what comes back to this interface. Each overload without XmlOptions
 * passes null, which means default options; its twin passes the caller's options through as given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * As an XmlString, an instance carries a single string value. The static type field ties it to the
 * schema definition it must satisfy.
 */
public interface TypeTextAnyDbAuth extends XmlString
{
    /**
     * Set once, when the interface is initialized: the schema type system is loaded through this
     * interface's class loader and the handle is looked up in it. All Factory methods rely on the
     * result as their expected type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyDbAuth.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanydbauthf89atype");
    
    /**
     * Gathers every creation and parsing route. The private constructor stops instances from being
     * made, so it acts only as a namespace for static methods.
     */
    public static final class Factory
    {
        /**
         * Wraps an arbitrary Java object through the schema type directly rather than through the
         * context loader. A ClassCastException follows if the object returned is not of this
         * interface.
         */
        public static TypeTextAnyDbAuth newValue(Object obj) {
          return (TypeTextAnyDbAuth) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the loader bound to the current thread's context class
         * loader, with default options.
         */
        public static TypeTextAnyDbAuth newInstance() {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAnyDbAuth newInstance(XmlOptions options) {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyDbAuth parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML, expecting this schema type. Bad XML raises
          // XmlException; a result of another type fails at the cast with ClassCastException.
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyDbAuth parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyDbAuth parse(java.io.File file) throws XmlException, java.io.IOException {
          // Source-reading overloads (file, URL, InputStream, Reader) add IOException for failures
          // while reading, kept apart from XmlException for invalid content.
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyDbAuth parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyDbAuth parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyDbAuth parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyDbAuth parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyDbAuth parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeTextAnyDbAuth parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyDbAuth parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a caller-supplied StAX reader; no I/O is declared because the caller owns the
         * underlying source.
         */
        public static TypeTextAnyDbAuth parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyDbAuth parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Treats an existing DOM node as the input, so no text is parsed here.
         */
        public static TypeTextAnyDbAuth parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyDbAuth parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses XmlBeans' own XMLInputStream, which brings that package's XMLStreamException into
         * the throws clause.
         */
        public static TypeTextAnyDbAuth parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyDbAuth parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDbAuth) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a stream rather than a value: events read through it are checked by the loader
         * against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
