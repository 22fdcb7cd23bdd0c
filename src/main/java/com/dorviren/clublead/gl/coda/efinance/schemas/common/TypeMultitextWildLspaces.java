/*
 * Connects Java code to a single string-valued schema type through a constant type object and
 * static helpers on Factory. The constant is resolved once, at interface initialization, from a
 * compiled type system found through this interface's class loader. Each Factory method then
 * relies on that constant: newValue builds a value through the type itself, while the other
 * methods hand the type, the input and either null or the caller's options to the context type
 * loader. Results come back cast to this interface, and anything the parser cannot handle comes
 * back as XmlException.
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
public interface TypeMultitextWildLspaces extends XmlString
{
    /**
     * Every Factory method depends on this constant; an exception while loading the type system or
     * resolving the handle appears when the interface is first initialized, not at the call that
     * triggered it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeMultitextWildLspaces.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemultitextwildlspaces94c4type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a value of type from a Java object by asking the schema type directly; no loader
         * or options take part.
         */
        public static TypeMultitextWildLspaces newValue(Object obj) {
          return (TypeMultitextWildLspaces) type.newValue( obj ); }
        
        /**
         * Returns a new instance of type with nothing set yet, using default loader options.
         */
        public static TypeMultitextWildLspaces newInstance() {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The only difference from the no-argument form is that the caller's options are passed to
         * the loader.
         */
        public static TypeMultitextWildLspaces newInstance(XmlOptions options) {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static TypeMultitextWildLspaces parse(String xmlAsString) throws XmlException {
          // Interprets the argument as XML text to parse, not as the value to store; unreadable
          // text raises XmlException.
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeMultitextWildLspaces parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Variant that honours the caller's options while parsing.
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
      /** @param file the file from which to load an xml document */
        public static TypeMultitextWildLspaces parse(File file) throws XmlException, IOException {
          // Reads the entire file; failures reading it are IOException, failures parsing it are
          // XmlException.
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeMultitextWildLspaces parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content at the URL first, so errors reaching it show up as IOException.
         */
        public static TypeMultitextWildLspaces parse(URL u) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeMultitextWildLspaces parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte-oriented input: the parser, not the caller, decides how the bytes become
         * characters.
         */
        public static TypeMultitextWildLspaces parse(InputStream is) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeMultitextWildLspaces parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-oriented input that is already decoded, so an encoding declared in the
         * document does not affect how it was read.
         */
        public static TypeMultitextWildLspaces parse(Reader r) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeMultitextWildLspaces parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a javax.xml.stream reader; only XmlException is declared for this
         * route.
         */
        public static TypeMultitextWildLspaces parse(XMLStreamReader sr) throws XmlException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeMultitextWildLspaces parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing DOM node to type, so no serialized text is parsed.
         */
        public static TypeMultitextWildLspaces parse(Node node) throws XmlException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeMultitextWildLspaces parse(Node node, XmlOptions options) throws XmlException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans-specific stream interface, which is why its XMLStreamException is
         * declared as well.
         */
        public static TypeMultitextWildLspaces parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeMultitextWildLspaces parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeMultitextWildLspaces) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that each event passing through is checked against type; nothing is
         * parsed into a value here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, applying the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
