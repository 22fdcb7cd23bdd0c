/*
 * Provides a second date-time XML schema type, resolved under its own handle from the same named
 * type system as the other interfaces in this package, with static ways to create or parse it. The
 * type constant is fixed when the interface initialises, using this interface's own class loader,
 * and every Factory method passes it on to XmlBeans. Only newValue calls the type directly;
 * newInstance, parse and the validating-stream methods use the thread's context type loader, so
 * results depend on that loader being able to see the same schema. Overloads without options
 * forward null, giving default XmlBeans behaviour.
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
 * Extends XmlDateTime like TypeDateTime, but the two are separate schema types bound to different
 * handles, so an instance of one is not an instance of the other.
 */
public interface TypeDateTimeb extends org.apache.xmlbeans.XmlDateTime
{
    /**
     * Runs during interface initialisation; an exception while loading the type system escapes at
     * first use of TypeDateTimeb, not from a parse or create call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeDateTimeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatetimeb869ctype");
    
    public static final class Factory
    {
        /**
         * Creates the value through the schema type itself, bypassing the context type loader that
         * every other creator here uses.
         */
        public static TypeDateTimeb newValue(Object obj) {
          return (TypeDateTimeb) type.newValue( obj ); }
        
        /**
         * Returns a new instance of type with default options.
         */
        public static TypeDateTimeb newInstance() {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeDateTimeb newInstance(XmlOptions options) {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeDateTimeb parse(java.lang.String xmlAsString) throws XmlException {
          // Input is XML text; the cast assumes the context loader yields a TypeDateTimeb when
          // asked to parse for type.
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeDateTimeb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeDateTimeb parse(File file) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeDateTimeb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Like the file overloads, these read the resource themselves and can throw IOException
         * besides XmlException.
         */
        public static TypeDateTimeb parse(URL u) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeDateTimeb parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeDateTimeb parse(InputStream is) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeDateTimeb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeDateTimeb parse(Reader r) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeDateTimeb parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader the caller supplies; no I/O exception is declared because the
         * input is already open.
         */
        public static TypeDateTimeb parse(XMLStreamReader sr) throws XmlException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeDateTimeb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeDateTimeb parse(Node node) throws XmlException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeDateTimeb parse(Node node, XmlOptions options) throws XmlException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeDateTimeb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeDateTimeb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeDateTimeb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Gives back a stream whose events are validated against type while being read, instead of
         * a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
