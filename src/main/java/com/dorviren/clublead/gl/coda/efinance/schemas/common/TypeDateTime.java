/*
 * Provides one date-time XML schema type and static ways to create or parse it. The type constant
 * is looked up once, at interface initialisation, through this interface's class loader and a
 * fixed type system name, the same name the other interfaces in this package use, with its own
 * handle. All Factory methods pass that constant to XmlBeans: newValue to the type itself, the
 * rest to the thread's context type loader, so the context class loader of the caller matters for
 * parsing and creation. Each no-options overload forwards null so default options apply.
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
 * Being an XmlDateTime, instances expose their value through the inherited date-time accessors;
 * nothing beyond the type constant and Factory is declared here.
 */
public interface TypeDateTime extends org.apache.xmlbeans.XmlDateTime
{
    /**
     * Loading happens in the interface initialiser, so an exception from a missing or unloadable
     * type system is raised the first time TypeDateTime or Factory is touched.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeDateTime.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatetime4736type");
    
    public static final class Factory
    {
        /**
         * Goes through the schema type rather than the context loader; the object passed must be
         * convertible to this date-time type for the call to succeed.
         */
        public static TypeDateTime newValue(Object obj) {
          return (TypeDateTime) type.newValue( obj ); }
        
        /**
         * Returns a new, empty instance of type using default options.
         */
        public static TypeDateTime newInstance() {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeDateTime newInstance(XmlOptions options) {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeDateTime parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing targets type, and the cast relies on the loader returning an object of this
          // interface for it.
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeDateTime parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeDateTime parse(File file) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeDateTime parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL and file forms fetch the content themselves and so also declare IOException.
         */
        public static TypeDateTime parse(URL u) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeDateTime parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeDateTime parse(InputStream is) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeDateTime parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeDateTime parse(Reader r) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeDateTime parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX and DOM overloads read input the caller has already opened or built, which is
         * why they declare only XmlException.
         */
        public static TypeDateTime parse(XMLStreamReader sr) throws XmlException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeDateTime parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeDateTime parse(Node node) throws XmlException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeDateTime parse(Node node, XmlOptions options) throws XmlException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeDateTime parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeDateTime parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeDateTime) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks each event against type as it is read, rather than
         * returning a parsed TypeDateTime.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
