/*
 * Declares an XML string type bound to one named schema type, with a nested Factory to create and
 * parse values of it. The only state is the static type handle, which every Factory method passes
 * on. newValue goes through the handle itself, and the rest go through the XmlBeans context type
 * loader, each casting the result back to this interface. Methods come in pairs that differ only
 * in XmlOptions: null means the loader's defaults, otherwise the caller's options are used as
 * given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Being an XmlString, an instance holds one string value. The type field below links it to the
 * schema type it represents.
 */
public interface TypeTextAnyDbError extends XmlString
{
    /**
     * Resolved a single time, during interface initialization, from the schema type system loaded
     * through this interface's class loader. Every Factory method passes this value as the type it
     * expects the result to have.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyDbError.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanydberror3f06type");
    
    /**
     * Holds only static methods for getting instances; its private constructor keeps it from being
     * instantiated.
     */
    public static final class Factory
    {
        /**
         * Goes through the schema type's own newValue rather than the context loader. If the
         * returned object does not implement this interface, the cast throws ClassCastException.
         */
        public static TypeTextAnyDbError newValue(Object obj) {
          return (TypeTextAnyDbError) type.newValue( obj ); }
        
        /**
         * Returns a fresh, empty instance from the loader tied to the current thread's context
         * class loader. Null options mean the defaults apply.
         */
        public static TypeTextAnyDbError newInstance() {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAnyDbError newInstance(XmlOptions options) {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyDbError parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as an XML document, not stored as a raw value, with this schema
          // type expected. Unparseable text gives XmlException, and a result of a different type
          // gives ClassCastException at the cast.
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyDbError parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyDbError parse(java.io.File file) throws XmlException, java.io.IOException {
          // Overloads that read an external source (file, URL, InputStream, Reader) may throw
          // IOException when reading fails, separate from XmlException for the XML itself.
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyDbError parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyDbError parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyDbError parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyDbError parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyDbError parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeTextAnyDbError parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyDbError parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Works from a StAX reader the caller has already opened, so only XmlException is
         * declared.
         */
        public static TypeTextAnyDbError parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyDbError parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes an existing DOM node as the input rather than text to parse.
         */
        public static TypeTextAnyDbError parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyDbError parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts XmlBeans' own XMLInputStream, whose XMLStreamException is declared alongside
         * XmlException.
         */
        public static TypeTextAnyDbError parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyDbError parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeTextAnyDbError) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Hands back a validating stream instead of a value; the loader checks events pulled
         * through it against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
