/*
 * Defines a Java view of a string-derived schema type, with a nested static factory to create,
 * parse and validate its values. The constant `type` is resolved from the same type system as
 * TypeUdfText, TypeUdfTextb and TypeUmoney, under its own handle. Every Factory method relies on
 * that constant and, apart from newValue, sends its work to the context type loader. Parse
 * overloads exist for strings, files, URLs, byte and character streams, StAX readers, DOM nodes
 * and XMLBeans input streams. Each comes in a pair: one passes null options for defaults, the
 * other forwards XmlOptions from the caller.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Schema type derived from xs:string.
 */
public interface TypeUlongWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up when the interface is initialised, which happens on the first Factory call because
     * every method reads this field. This interface's class loader must find compiled schema
     * resources under the given name and handle. The Factory methods themselves load through
     * XmlBeans.getContextTypeLoader(), which follows the thread's context class loader, so both
     * loaders should see the same resources.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUlongWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeulongwild0c50type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Goes through SchemaType.newValue to wrap a Java object such as a String as an immutable
         * atomic value of this type. Use newInstance for a value that will be edited.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) type.newValue( obj ); }
        
        /**
         * Gives a new, empty, mutable instance of this type, created with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the options to the loader; null yields the same call as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.lang.String xmlAsString) throws XmlException {
          // The string is parsed as XML markup, not stored as the value. Input that is not
          // well-formed XML raises XmlException, so the cast is never reached.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Adds caller-controlled load options to string parsing. Null is the same as the
         * one-argument version.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(File file) throws XmlException, IOException {
          // Reads and parses the file. Failures to open or read it surface as IOException, and
          // faulty XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL's content is fetched before parsing, so fetch failures show up as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Gives raw bytes to the parser, which decodes them itself, unlike the Reader form below.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded. Read errors appear as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a javax StAX reader. No IOException is declared on this path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from a DOM node rather than from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream type, separate from the StAX reader above, and
         * declares its XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUlongWild) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Does not produce an instance. It wraps the given stream so that events are validated
         * against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Validation wrapper with options; null behaves like the single-argument overload.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
