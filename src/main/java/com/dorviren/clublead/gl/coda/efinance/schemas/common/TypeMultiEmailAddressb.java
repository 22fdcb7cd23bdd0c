/*
 * Gives code a typed handle on one string-valued schema type, plus static entry points that create
 * or read values of it. The constant type is resolved once, when the interface is first
 * initialized, and every Factory method passes that same constant on, so all of them agree on
 * which schema type is meant. Creation and parsing go through the XMLBeans context type loader,
 * while newValue asks the type itself. Each one-argument method passes null options, so the
 * loader's defaults apply, and its two-argument twin forwards the caller's XmlOptions unchanged.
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
public interface TypeMultiEmailAddressb extends XmlString
{
    /**
     * Looked up through this interface's own class loader, whereas the Factory methods use the
     * context type loader; any exception while loading or resolving it is thrown during interface
     * initialization, before any Factory call can run.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeMultiEmailAddressb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemultiemailaddressbeccctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of type by asking the schema type directly,
         * with no loader or options involved; the cast assumes the result implements this
         * interface.
         */
        public static TypeMultiEmailAddressb newValue(Object obj) {
          return (TypeMultiEmailAddressb) type.newValue( obj ); }
        
        /**
         * Creates a new, empty instance of type with default settings, because null is passed as
         * the options.
         */
        public static TypeMultiEmailAddressb newInstance() {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader.
         */
        public static TypeMultiEmailAddressb newInstance(XmlOptions options) {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static TypeMultiEmailAddressb parse(String xmlAsString) throws XmlException {
          // The string is XML text to be parsed, not the string value itself; text that cannot be
          // parsed raises XmlException.
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeMultiEmailAddressb parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
      /** @param file the file from which to load an xml document */
        public static TypeMultiEmailAddressb parse(File file) throws XmlException, IOException {
          // Reads the whole file before binding it to type: read failures surface as IOException
          // and parse failures as XmlException.
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeMultiEmailAddressb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and then parses it in the same way as the file form.
         */
        public static TypeMultiEmailAddressb parse(URL u) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeMultiEmailAddressb parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input, so decoding the characters is left to the parser rather than to the caller.
         */
        public static TypeMultiEmailAddressb parse(InputStream is) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeMultiEmailAddressb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character input: the Reader has already decoded the text, so an encoding declared inside
         * the XML cannot change how it was read.
         */
        public static TypeMultiEmailAddressb parse(Reader r) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeMultiEmailAddressb parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from events pulled from a javax.xml.stream reader; only XmlException is
         * declared for this path.
         */
        public static TypeMultiEmailAddressb parse(XMLStreamReader sr) throws XmlException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeMultiEmailAddressb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node instead of text, so no character decoding takes place.
         */
        public static TypeMultiEmailAddressb parse(Node node) throws XmlException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeMultiEmailAddressb parse(Node node, XmlOptions options) throws XmlException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the XMLBeans-specific stream type, which is why that package's
         * XMLStreamException is declared alongside XmlException.
         */
        public static TypeMultiEmailAddressb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeMultiEmailAddressb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeMultiEmailAddressb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream rather than a parsed value; events read from it are checked
         * against type as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * The same validating wrapper, with the caller's options applied to the check.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
