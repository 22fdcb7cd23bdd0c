/*
 * Binds a decimal-valued XML schema type to a Java interface and gives a static factory for
 * making, parsing and validating its values. The constant `type` comes from the same type system
 * as the three string types TypeUdfText, TypeUdfTextb and TypeUlongWild, but this one extends
 * XmlDecimal, so values are read back as numbers. Every Factory method passes `type` to XMLBeans
 * and casts the result to this interface. newValue uses the schema type directly, and the other
 * methods use the context type loader. Each parse source has two overloads, one using default
 * options through null and one taking XmlOptions.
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
 * Schema type derived from xs:decimal.
 */
public interface TypeUmoney extends org.apache.xmlbeans.XmlDecimal
{
    /**
     * Resolved the first time the interface is initialised, which happens on the first Factory
     * call. The type system name and handle must match compiled schema resources reachable from
     * this interface's class loader. The Factory methods use the thread's context class loader
     * through XmlBeans.getContextTypeLoader(), so both loaders need access to those resources.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUmoney.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeumoney55c6type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Wraps a Java value, for example new java.math.BigDecimal("12.50"), as an immutable
         * atomic decimal of this type. For a value that will be changed later, start from
         * newInstance.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) type.newValue( obj ); }
        
        /**
         * Produces an empty, modifiable instance with default options. It holds no number until
         * one is set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Sends the options to the loader; null makes this the same as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the argument as XML markup, not as a decimal literal, so a bare "12.50" is not
          // the expected input. Malformed markup raises XmlException before the cast.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * String parsing with options; null matches the one-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(File file) throws XmlException, IOException {
          // Reads the file and parses it. Open and read failures arrive as IOException, and XML
          // errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * File parsing with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL before it is parsed, so retrieval failures come as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes and leaves decoding to the parser. The Reader form below expects
         * characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * For text that is already decoded into characters. Read problems come as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from events pulled off a javax StAX reader. Only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from a DOM node in place of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans XMLInputStream type, distinct from the javax reader, which adds
         * XMLStreamException to the failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUmoney) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this decimal type as the caller
         * reads them. No instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same validation wrapper with options passed through; null gives the one-argument
         * behaviour.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
