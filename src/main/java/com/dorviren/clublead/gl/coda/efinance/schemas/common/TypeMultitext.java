/*
 * Binds Java code to one string-valued schema type and offers static ways to build, parse or
 * validate its values. The public constant type is resolved once, during interface initialization,
 * from a compiled type system reached through this interface's class loader. Every Factory method
 * reuses that constant: newValue asks the type directly, and the rest delegate to the context type
 * loader with either null options or the caller's options. Each result is cast to this interface
 * before it is returned.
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
 * An XML string type.
 */
public interface TypeMultitext extends XmlString
{
    /**
     * Shared by every Factory method below; if the type system cannot be loaded or the handle
     * cannot be resolved, the exception is thrown when this interface is first initialized.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeMultitext.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemultitext35dbtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps an arbitrary Java object as a value of type through the schema type itself; no
         * XmlOptions can be supplied here.
         */
        public static TypeMultitext newValue(Object obj) {
          return (TypeMultitext) type.newValue( obj ); }
        
        /**
         * Returns a fresh instance of type that holds no value yet, built with default loader
         * settings.
         */
        public static TypeMultitext newInstance() {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Lets the caller pass loader options that the no-argument variant replaces with null.
         */
        public static TypeMultitext newInstance(XmlOptions options) {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static TypeMultitext parse(String xmlAsString) throws XmlException {
          // Parses the argument as XML markup bound to type; it is not stored as the literal
          // string value.
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeMultitext parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse, with the caller's options in place of the defaults.
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
      /** @param file the file from which to load an xml document */
        public static TypeMultitext parse(File file) throws XmlException, IOException {
          // Loads the file contents and parses them; both IOException and XmlException can escape.
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeMultitext parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the resource behind the URL before parsing, so network or access errors appear
         * as IOException.
         */
        public static TypeMultitext parse(URL u) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeMultitext parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Works on raw bytes, so the parser decides how to turn them into characters.
         */
        public static TypeMultitext parse(InputStream is) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeMultitext parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Works on characters that are already decoded, so any encoding declared in the document
         * plays no part in reading them.
         */
        public static TypeMultitext parse(Reader r) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeMultitext parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX stream reader instead of raw input; only XmlException is declared.
         */
        public static TypeMultitext parse(XMLStreamReader sr) throws XmlException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeMultitext parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from a DOM node rather than serialized text.
         */
        public static TypeMultitext parse(Node node) throws XmlException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeMultitext parse(Node node, XmlOptions options) throws XmlException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the older XMLBeans stream interface, hence the extra XMLStreamException from that
         * package.
         */
        public static TypeMultitext parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeMultitext parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeMultitext) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a stream that checks passing events against type instead of returning a bound
         * value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
