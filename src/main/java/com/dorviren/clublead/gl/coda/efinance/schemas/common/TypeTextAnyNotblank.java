/*
 * Gives XML string values of a single schema simple type a typed Java form. The interface adds one
 * constant to XmlString: a schema type looked up once from a named type system. The nested Factory
 * routes every creation and parse request through the thread's context type loader together with
 * that constant, so the loader knows which type the input must satisfy. Options overloads pass the
 * caller's XmlOptions through unchanged, while one-argument overloads pass null for defaults.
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

public interface TypeTextAnyNotblank extends XmlString
{
    /**
     * Declared in an interface, so it is implicitly public, static and final. It is set when the
     * interface initializes, using this interface's class loader to find the type system and the
     * handle to pick the type. A loader that cannot see that type system makes initialization, and
     * every Factory call, fail.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyNotblank.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanynotblankb035type");
                 
    public static final class Factory
    {
        /**
         * Builds the value through the schema type directly rather than through the context type
         * loader that the other methods use.
         */
        public static TypeTextAnyNotblank newValue(Object obj) {
          return (TypeTextAnyNotblank) type.newValue( obj ); }
        
        public static TypeTextAnyNotblank newInstance() {
          // Creates an empty instance of this type with default options, because null is passed
          // for the options.
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeTextAnyNotblank newInstance(XmlOptions options) {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyNotblank parse(java.lang.String xmlAsString) throws XmlException {
          // Input that is malformed or does not fit the type raises XmlException. If the loader
          // returned an object outside this interface, the cast would throw ClassCastException.
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyNotblank parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyNotblank parse(File file) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyNotblank parse(File file, XmlOptions options) throws XmlException, IOException {
          // File read failures come back as IOException, kept apart from XmlException for content
          // errors.
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyNotblank parse(URL u) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyNotblank parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyNotblank parse(InputStream is) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyNotblank parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeTextAnyNotblank parse(Reader r) throws XmlException, IOException {
          // The reader yields characters, so no byte decoding happens here, unlike the InputStream
          // form.
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyNotblank parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeTextAnyNotblank parse(XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyNotblank parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeTextAnyNotblank parse(Node node) throws XmlException {
          // Takes an existing DOM node as the source, so callers holding a DOM tree need not
          // serialize it first.
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyNotblank parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeTextAnyNotblank parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyNotblank parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTextAnyNotblank) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the given stream so that events passing through the returned one are validated
          // against this schema type, and returns no parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        
        /**
         * Blocks construction, since Factory only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
