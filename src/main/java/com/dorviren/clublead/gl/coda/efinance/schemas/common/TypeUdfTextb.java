/*
 * Maps a second string-derived schema type to a Java interface, with a static factory that
 * creates, parses or validates values of it. The constant `type` comes from the same type system
 * name as TypeUdfText, TypeUlongWild and TypeUmoney, and only the handle differs. Each Factory
 * method passes `type` to XMLBeans, either directly through SchemaType.newValue or through the
 * context type loader, and casts the result to this interface. Parsing accepts strings, files,
 * URLs, byte and character streams, StAX readers, DOM nodes and XMLBeans input streams. Each
 * source appears once with null options, meaning library defaults, and once with caller-given
 * XmlOptions.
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
public interface TypeUdfTextb extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved on the first read of this field, which includes the first Factory call. The name
     * and handle must both match compiled schema resources that this interface's class loader can
     * reach. The Factory methods go through the thread's context class loader instead, so the two
     * loaders must agree on those resources, or the lookup and later parsing will not line up.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUdfTextb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeudftextb2679type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Wraps a Java value, for example a String, as an immutable atomic value of this type.
         * Mutable instances come from newInstance instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) type.newValue( obj ); }
        
        /**
         * Creates an empty, editable instance of this type with default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Hands the options to the loader; null is the same as calling newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the argument as XML markup to parse, not as the string value to store. Markup
          // that is not well formed fails with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Same string parsing, with caller-given options. Null makes it match the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(File file) throws XmlException, IOException {
          // Opens and parses the file. I/O failures become IOException and XML errors become
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File overload with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content behind the URL first, so connection or access problems arrive as
         * IOException before any parsing error can.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Passes undecoded bytes to the parser, which decodes them itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * For text already decoded into characters. Read failures are reported as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a javax StAX reader. Only XmlException is declared, because no
         * separate I/O step happens here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from a DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Source is the XMLBeans XMLInputStream type, not the javax reader, and its failures come
         * as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfTextb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapped stream that validates events against this type while they are
         * consumed. No instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same validation wrapper, with options passed through; null matches the one-argument
         * form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
