/*
 * Exposes a string-valued schema type to Java together with a family of static constructors and
 * parsers for it. The constant type is resolved when the interface is first initialized, and every
 * later call depends on that constant. Factory methods either ask the type for a new value or hand
 * the type, the input and optional XmlOptions to the context type loader, with null standing for
 * default options. Returned objects are cast to this interface, and parsing failures are reported
 * as XmlException.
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
public interface TypeMultitextWild extends XmlString
{
    /**
     * Looked up through the class loader of this interface, not the context loader that Factory
     * uses; a load or resolution failure is thrown during interface initialization rather than on
     * a later call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeMultitextWild.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemultitextwild2945type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a Java object into a value of type by calling the schema type itself; this path
         * takes no options.
         */
        public static TypeMultitextWild newValue(Object obj) {
          return (TypeMultitextWild) type.newValue( obj ); }
        
        /**
         * Makes a new, empty instance of type with default loader settings.
         */
        public static TypeMultitextWild newInstance() {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The caller's options are forwarded to the loader instead of null.
         */
        public static TypeMultitextWild newInstance(XmlOptions options) {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static TypeMultitextWild parse(String xmlAsString) throws XmlException {
          // Parses the string as an XML document and binds it to type; text the parser cannot read
          // raises XmlException.
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeMultitextWild parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Same as above, with caller options.
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
      /** @param file the file from which to load an xml document */
        public static TypeMultitextWild parse(File file) throws XmlException, IOException {
          // Opens and reads the given file; read errors surface as IOException, separately from
          // parse errors.
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeMultitextWild parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL, then parses it like the other sources.
         */
        public static TypeMultitextWild parse(URL u) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeMultitextWild parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Leaves character decoding of the byte stream to the parser.
         */
        public static TypeMultitextWild parse(InputStream is) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeMultitextWild parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies decoded characters, so an encoding named inside the document is not
         * used to decode them.
         */
        public static TypeMultitextWild parse(Reader r) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeMultitextWild parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls its input from a standard StAX reader rather than from raw bytes or characters.
         */
        public static TypeMultitextWild parse(XMLStreamReader sr) throws XmlException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeMultitextWild parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes a DOM node as input, so there is no text to decode.
         */
        public static TypeMultitextWild parse(Node node) throws XmlException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeMultitextWild parse(Node node, XmlOptions options) throws XmlException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans-specific stream type; its own XMLStreamException is declared next to
         * XmlException.
         */
        public static TypeMultitextWild parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeMultitextWild parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeMultitextWild) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of a bound object, returns a stream whose events are checked against type while
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * As above, with the caller's options used for the check.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
