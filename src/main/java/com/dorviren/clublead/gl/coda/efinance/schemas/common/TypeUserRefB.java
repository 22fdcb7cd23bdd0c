/*
 * Binds a second string-valued schema type to a Java interface and pairs it with a static Factory
 * that makes, converts, parses and validates its values through XMLBeans. The type object is
 * fetched a single time, when the interface is initialized, and each Factory method passes that
 * object to the library so results are built for it. Single-argument overloads send null options
 * and so get the library defaults; the paired overloads pass the caller's options straight
 * through.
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
 * As a subtype of XmlString, each instance stores its value as text and inherits the string
 * getters and setters of the base type.
 */
public interface TypeUserRefB extends XmlString
{
    /**
     * Looks the type up by handle in the type system reached through this interface's class
     * loader; the handle must exist in that type system for the lookup to succeed.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUserRefB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuserrefb6195type");
    
    /**
     * A container of static methods that share nothing except the type field above.
     */
    public static final class Factory
    {
        /**
         * Converts an ordinary Java value into an instance by calling the schema type directly,
         * with no type loader involved.
         */
        public static TypeUserRefB newValue(Object obj) {
          return (TypeUserRefB) type.newValue( obj ); }
        
        /**
         * Creates a blank instance via the context type loader, which XMLBeans resolves from the
         * calling thread, not from this interface's loader.
         */
        public static TypeUserRefB newInstance() {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeUserRefB newInstance(XmlOptions options) {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Treats the full string as an XML document of this type; badly formed XML is reported as
         * XmlException and the parsed object is cast to this interface.
         */
        public static TypeUserRefB parse(String xmlAsString) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeUserRefB parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * File input adds IOException for read problems on top of parse errors.
         */
        public static TypeUserRefB parse(File file) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeUserRefB parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the URL's content, then parses it; failures from either stage reach the
         * caller.
         */
        public static TypeUserRefB parse(URL u) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeUserRefB parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are handed over undecoded, leaving encoding detection to the parser.
         */
        public static TypeUserRefB parse(InputStream is) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeUserRefB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters from the Reader are already decoded by the caller, so the parser does no
         * encoding detection.
         */
        public static TypeUserRefB parse(Reader r) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeUserRefB parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader starting where the caller left it; XmlException is the only
         * checked exception declared.
         */
        public static TypeUserRefB parse(XMLStreamReader sr) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeUserRefB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Works from a DOM node already in memory rather than from serialized text.
         */
        public static TypeUserRefB parse(Node node) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeUserRefB parse(Node node, XmlOptions options) throws XmlException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the XMLBeans XMLInputStream, whose own XMLStreamException can be thrown,
         * distinct from the StAX exception.
         */
        public static TypeUserRefB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeUserRefB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeUserRefB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a wrapping stream that validates events against this type while they are
         * consumed; no instance is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Making the constructor private stops anyone creating a Factory object.
         */
        private Factory() { } // No instance of this class allowed
    }
}
