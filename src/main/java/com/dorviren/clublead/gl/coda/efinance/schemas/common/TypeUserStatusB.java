/*
 * Ties another string-valued schema type to a Java interface, with a static Factory that creates,
 * converts, parses and validates values of it through the XMLBeans runtime. When the interface is
 * initialized it fetches its schema type once, and each Factory method passes that single object
 * into the library, so every value produced is bound to it. The overloads with no options argument
 * supply null and fall back to library defaults, whereas the overloads taking options forward them
 * as given.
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
 * Being an XmlString subtype, each value is held as text and picks up the base type's string
 * accessors.
 */
public interface TypeUserStatusB extends XmlString
{
    /**
     * Resolved by handle from the type system visible to this interface's class loader; the handle
     * has to name an entry in that type system for the lookup to locate this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUserStatusB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuserstatusb6a7atype");
    
    /**
     * Offers static methods only, with the type field as the only thing they have in common.
     */
    public static final class Factory
    {
        /**
         * Produces an instance from an arbitrary Java value by calling newValue on the schema
         * type, so no type loader takes part.
         */
        public static TypeUserStatusB newValue(Object obj) {
          return (TypeUserStatusB) type.newValue( obj ); }
        
        /**
         * Returns an empty instance from the context type loader, which XMLBeans obtains from the
         * running thread rather than from this interface's class loader.
         */
        public static TypeUserStatusB newInstance() {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeUserStatusB newInstance(XmlOptions options) {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * The whole string is parsed as a single document of this type; XML that is not well
         * formed raises XmlException, and the outcome is cast to this interface.
         */
        public static TypeUserStatusB parse(String xmlAsString) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeUserStatusB parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reading a file brings IOException for access or read errors in addition to XmlException
         * for parse errors.
         */
        public static TypeUserStatusB parse(File file) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeUserStatusB parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Content is first loaded from the URL and then parsed; a failure in loading or in parsing
         * propagates to the caller.
         */
        public static TypeUserStatusB parse(URL u) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeUserStatusB parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser receives undecoded bytes and works out their character encoding itself.
         */
        public static TypeUserStatusB parse(InputStream is) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeUserStatusB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded through the caller's Reader, so the parser skips
         * encoding detection.
         */
        public static TypeUserStatusB parse(Reader r) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeUserStatusB parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads StAX events beginning at the reader's current position; XmlException is the only
         * checked exception it declares.
         */
        public static TypeUserStatusB parse(XMLStreamReader sr) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeUserStatusB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from a DOM node held in memory instead of from text.
         */
        public static TypeUserStatusB parse(Node node) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeUserStatusB parse(Node node, XmlOptions options) throws XmlException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Works with the XMLBeans XMLInputStream, whose XMLStreamException may be thrown, separate
         * from the StAX exception of the same name.
         */
        public static TypeUserStatusB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeUserStatusB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeUserStatusB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Gives back a wrapping stream that validates each event against this type as it is
         * pulled, rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents instances, so Factory is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
