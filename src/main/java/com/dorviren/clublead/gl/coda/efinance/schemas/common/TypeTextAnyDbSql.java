/*
 * Wraps XML string values of one schema simple type in a typed Java interface. The interface adds
 * nothing to XmlString except a constant schema type, and its nested Factory builds instances from
 * Java objects, text, files, URLs, streams, readers, DOM nodes and StAX sources. Every Factory
 * method hands that same constant to the loader, so parsing and validation check input against
 * this schema type rather than against a plain string. The constant is resolved when the interface
 * is first initialized, and every Factory method depends on it.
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

public interface TypeTextAnyDbSql extends XmlString
{
    /**
     * Resolved once, during interface initialization, by loading the named type system through
     * this interface's own class loader and looking up the handle. If that lookup fails,
     * initialization fails, and every Factory method fails with it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeTextAnyDbSql.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanydbsql8b4ctype");
                 
    public static final class Factory
    {
        /**
         * Converts an existing Java value through the schema type itself rather than through the
         * context loader. The cast assumes the result implements this interface.
         */
        public static TypeTextAnyDbSql newValue(Object obj) {
          return (TypeTextAnyDbSql) type.newValue( obj ); }
        
        public static TypeTextAnyDbSql newInstance() {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The no-argument form passes null here, so calling this with null options gives the same
         * result as calling that form.
         */
        public static TypeTextAnyDbSql newInstance(XmlOptions options) {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeTextAnyDbSql parse(java.lang.String xmlAsString) throws XmlException {
          // Text that is not well-formed XML, or that does not match the type, surfaces as
          // XmlException. A result that is not of this interface would fail the cast with
          // ClassCastException.
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeTextAnyDbSql parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeTextAnyDbSql parse(File file) throws XmlException, IOException {
          // IOException reports problems reading the file, separately from XmlException for bad
          // content.
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeTextAnyDbSql parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeTextAnyDbSql parse(URL u) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeTextAnyDbSql parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeTextAnyDbSql parse(InputStream is) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeTextAnyDbSql parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader already supplies characters, so no byte decoding happens at this step.
         */
        public static TypeTextAnyDbSql parse(Reader r) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeTextAnyDbSql parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeTextAnyDbSql parse(XMLStreamReader sr) throws XmlException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeTextAnyDbSql parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeTextAnyDbSql parse(Node node) throws XmlException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeTextAnyDbSql parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeTextAnyDbSql parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeTextAnyDbSql parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTextAnyDbSql) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream instead of a parsed object, so events read through it are
         * checked against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
