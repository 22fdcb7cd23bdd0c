/*
 * Presents one schema simple type, a kind of XML string value, as a Java interface, so values of
 * that type can be handled with their schema type attached. The only added member is a constant
 * schema type, looked up once from a named type system. The nested Factory wraps the XMLBeans
 * context type loader, passing that constant with each source. Callers choose a source (object,
 * string, file, URL, byte stream, character reader, StAX reader, DOM node or XMLInputStream) and
 * optionally XmlOptions. Null options mean defaults in each one-argument overload.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeTextAnyUnlimited extends XmlString
{
    /**
     * Computed during interface initialization. This interface's class loader locates the type
     * system by name, and the handle selects the type within it. Failure here prevents the
     * interface from initializing, so no Factory call can succeed afterward.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyUnlimited.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanyunlimiteddc3dtype");
                 
    public static final class Factory
    {
        public static TypeTextAnyUnlimited newValue(Object obj) {
          // Unlike the other Factory methods, this goes through the schema type directly and not
          // through the context loader. The cast assumes the resulting value implements this
          // interface.
          return (TypeTextAnyUnlimited) type.newValue( obj ); }
        
        public static TypeTextAnyUnlimited newInstance() {
          // Uses the context type loader with null options, giving an empty instance with default
          // settings.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAnyUnlimited newInstance(XmlOptions options) {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyUnlimited parse(java.lang.String xmlAsString) throws XmlException {
          // Text that is malformed or does not conform to the type raises XmlException. An object
          // of another interface from the loader would fail the cast with ClassCastException.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyUnlimited parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyUnlimited parse(File file) throws XmlException, IOException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyUnlimited parse(File file, XmlOptions options) throws XmlException, IOException {
          // Identical to the one-argument file form except that the caller's options replace the
          // default null.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyUnlimited parse(URL u) throws XmlException, IOException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyUnlimited parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Content is fetched from the URL before parsing. IOException covers fetch failures and
          // XmlException covers bad content.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyUnlimited parse(InputStream is) throws XmlException, IOException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyUnlimited parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The stream supplies bytes, so the parser decodes them using the encoding given in the
          // document or the options.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeTextAnyUnlimited parse(Reader r) throws XmlException, IOException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyUnlimited parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeTextAnyUnlimited parse(XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyUnlimited parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // A StAX reader does no reading of its own here, so only XmlException is declared for
          // this source.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeTextAnyUnlimited parse(Node node) throws XmlException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyUnlimited parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeTextAnyUnlimited parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API, which may also report XMLStreamException.
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyUnlimited parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTextAnyUnlimited) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Produces a stream rather than a parsed object. Events read through the returned stream
          // are validated against this schema type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        
        /**
         * Prevents construction, because Factory is only a namespace for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
