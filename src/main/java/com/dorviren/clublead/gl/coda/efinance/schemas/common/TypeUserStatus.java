/*
 * Maps a string-valued XML schema type onto a Java interface and supplies a static Factory whose
 * methods create instances, convert Java values, parse XML from many sources and wrap streams for
 * validation, all through XMLBeans. The one schema type object is obtained when the interface is
 * initialized and is the shared argument of every Factory call, tying each result to it. Overloads
 * without options hand the library null, so its defaults apply; those with options pass the
 * caller's settings on untouched.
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

/**
 * Inheriting from XmlString means the value lives as text and the base type's string access
 * methods apply to it.
 */
public interface TypeUserStatus extends XmlString
{
    /**
     * Found by handle in the type system that this interface's class loader can reach; without a
     * matching entry for the handle, the lookup cannot return this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUserStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuserstatus9b78type");
    
    /**
     * Static methods only, sharing no state other than the type constant.
     */
    public static final class Factory
    {
        /**
         * Builds an instance from a Java object by delegating to the schema type's own newValue,
         * bypassing any type loader.
         */
        public static TypeUserStatus newValue(Object obj) {
          return (TypeUserStatus) type.newValue( obj ); }
        
        /**
         * Makes an empty instance through the context type loader, which XMLBeans picks from the
         * current thread instead of this interface's class loader.
         */
        public static TypeUserStatus newInstance() {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeUserStatus newInstance(XmlOptions options) {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the entire string as one document of this type; syntax errors in the XML come
         * back as XmlException, and the result is cast to this interface.
         */
        public static TypeUserStatus parse(String xmlAsString) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeUserStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Because the source is a file, IOException can be thrown for read failures as well as
         * XmlException for parse failures.
         */
        public static TypeUserStatus parse(File file) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeUserStatus parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL's content is retrieved and then parsed, and an error at either step is passed up
         * to the caller.
         */
        public static TypeUserStatus parse(URL u) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeUserStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes go to the parser, which determines the character encoding itself.
         */
        public static TypeUserStatus parse(InputStream is) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeUserStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The caller's Reader has already decoded the characters, so no encoding detection happens
         * here.
         */
        public static TypeUserStatus parse(Reader r) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeUserStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a StAX reader from its current position on; only XmlException is
         * declared.
         */
        public static TypeUserStatus parse(XMLStreamReader sr) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeUserStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an in-memory DOM node rather than parsing serialized text.
         */
        public static TypeUserStatus parse(Node node) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeUserStatus parse(Node node, XmlOptions options) throws XmlException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans-specific XMLInputStream, so it declares that library's
         * XMLStreamException rather than the StAX exception.
         */
        public static TypeUserStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeUserStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeUserStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the input so that events are validated against this type as they are read; it
         * yields a stream, not an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor means the class serves solely as a namespace for static calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
