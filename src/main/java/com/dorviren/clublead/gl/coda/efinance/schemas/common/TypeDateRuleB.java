/*
 * Provides one string-valued XML schema type and a set of static ways to create it or read it from
 * XML. The constant type is resolved once, when the interface is initialised, from a named type
 * system found through this interface's own class loader, and every factory method passes that
 * constant on. The parse and newInstance methods hand it to the current thread's context type
 * loader, while newValue asks the type itself, so those paths can behave differently when the
 * calling thread's context class loader is not the one that loaded this interface. Overloads
 * without an options argument pass null, which XmlBeans treats as its default options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are XmlString values, so their text is read and set through the inherited string
 * accessors; this interface adds only the type constant and its factory.
 */
public interface TypeDateRuleB extends org.apache.xmlbeans.XmlString
{
    /**
     * Any exception thrown while loading the type system here escapes during interface
     * initialisation, so it surfaces on first use of TypeDateRuleB or its Factory, not inside a
     * later parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeDateRuleB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedateruleb72adtype");
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object through the schema type directly; it is the only creator in
         * Factory that does not go through the context type loader.
         */
        public static TypeDateRuleB newValue(Object obj) {
          return (TypeDateRuleB) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance of type with default options, for callers that build a value
         * rather than read one.
         */
        public static TypeDateRuleB newInstance() {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeDateRuleB newInstance(XmlOptions options) {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeDateRuleB parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as XML text, not as a bare value, and the cast assumes the loader
          // returns an object implementing this interface for type.
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeDateRuleB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeDateRuleB parse(File file) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeDateRuleB parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The file and URL overloads open and read the content themselves, so they can fail with
         * IOException as well as XmlException for malformed XML.
         */
        public static TypeDateRuleB parse(URL u) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeDateRuleB parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeDateRuleB parse(InputStream is) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeDateRuleB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeDateRuleB parse(Reader r) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeDateRuleB parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeDateRuleB parse(XMLStreamReader sr) throws XmlException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeDateRuleB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * A DOM node is already parsed input, so this pair declares only XmlException, like the
         * XMLStreamReader pair above.
         */
        public static TypeDateRuleB parse(Node node) throws XmlException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeDateRuleB parse(Node node, XmlOptions options) throws XmlException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeDateRuleB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeDateRuleB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeDateRuleB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against type as they are pulled, instead
         * of building an instance of this interface.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
