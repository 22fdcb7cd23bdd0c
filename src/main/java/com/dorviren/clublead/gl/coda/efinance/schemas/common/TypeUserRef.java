/*
 * Gives a string-valued XML schema type a Java interface and a static Factory that creates,
 * converts, parses and validates values of it through the XMLBeans runtime. The schema type is
 * looked up once, when the interface is initialized, and every Factory method hands that same type
 * object to the library, so each result is built against it. The one-argument overloads pass null
 * options, which leaves the library defaults in place, while the two-argument forms forward the
 * caller's options unchanged.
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
 * Extending XmlString means instances hold their content as text and inherit the string accessors
 * of the library base type.
 */
public interface TypeUserRef extends XmlString
{
    /**
     * Resolved from the compiled type system found through this interface's own class loader; the
     * handle string must match an entry in that type system for the lookup to find this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUserRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuserrefd4fdtype");
    
    /**
     * Holds only static entry points; no call keeps state beyond the shared type field.
     */
    public static final class Factory
    {
        /**
         * Turns a plain Java value into an instance of this type by asking the schema type itself,
         * without going through a type loader.
         */
        public static TypeUserRef newValue(Object obj) {
          return (TypeUserRef) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the context type loader, which XMLBeans takes from the
         * current thread rather than from this interface's class loader.
         */
        public static TypeUserRef newInstance() {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeUserRef newInstance(XmlOptions options) {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the whole string as a document of this type; malformed XML surfaces as
         * XmlException, and the result is cast to this interface.
         */
        public static TypeUserRef parse(String xmlAsString) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeUserRef parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reads from the file, so read failures arrive as IOException alongside parse errors.
         */
        public static TypeUserRef parse(File file) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeUserRef parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content behind the URL before parsing; both read and parse failures
         * propagate to the caller.
         */
        public static TypeUserRef parse(URL u) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeUserRef parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the character encoding is worked out by the parser rather than given
         * by the caller.
         */
        public static TypeUserRef parse(InputStream is) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeUserRef parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies characters the caller has already decoded, so no encoding detection
         * applies.
         */
        public static TypeUserRef parse(Reader r) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeUserRef parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a StAX reader at its current position; only XmlException is declared
         * here.
         */
        public static TypeUserRef parse(XMLStreamReader sr) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeUserRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static TypeUserRef parse(Node node) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeUserRef parse(Node node, XmlOptions options) throws XmlException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's own XMLInputStream type, so the XMLBeans XMLStreamException, not the
         * StAX one, can propagate.
         */
        public static TypeUserRef parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeUserRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeUserRef) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of producing an instance.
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
