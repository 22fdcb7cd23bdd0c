/*
 * Links a string-based XML schema type to a Java interface and offers static ways to get instances
 * of it. The one constant, `type`, is looked up once in a compiled schema type system through this
 * interface's class loader. Every Factory method passes that same constant to XMLBeans, so they
 * all depend on that lookup having worked. Instances come straight from a Java object, start out
 * empty, or are parsed from a string, file, URL, byte or character stream, StAX reader, DOM node
 * or XMLBeans input stream. Each parse source has a second overload that takes XmlOptions; the
 * first one passes null so the library defaults apply.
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
public interface TypeUdfText extends org.apache.xmlbeans.XmlString
{
    /**
     * Set up when the interface is first initialised, which the first Factory call triggers by
     * reading this field. The type system name and handle must match the compiled schema resources
     * that this interface's class loader can see. Factory methods, by contrast, load through
     * XmlBeans.getContextTypeLoader(), which follows the current thread's context class loader, so
     * both loaders need to reach the same resources.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeUdfText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeudftextb7b9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Turns a plain Java value, such as a String, into an atomic value of this type through
         * SchemaType.newValue. The result is immutable, so use newInstance when the value has to
         * change later.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) type.newValue( obj ); }
        
        /**
         * Returns a new, empty, modifiable instance of this type with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's options to the type loader. Null gives exactly the call that
         * newInstance() makes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is read as XML text, not as the string value itself, so it must be
          // well-formed markup. Malformed input raises XmlException before the cast to this
          // interface is reached.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The options reach the loader unchanged; null makes this identical to the one-argument
         * overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(File file) throws XmlException, IOException {
          // Reads the whole file and parses it. Problems opening or reading the file surface as
          // IOException, and bad XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        /**
         * Same as the File overload above, with caller-supplied load options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL before it is parsed, so access or network failures
         * arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, which the parser decodes itself. The Reader overload below takes
         * characters that the caller has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Use this when the text has already been decoded to characters. Read failures surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance by pulling events from a javax StAX reader, so no IOException is
         * declared here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from an existing DOM node instead of raw markup. Only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from XMLBeans' own XMLInputStream type, which is separate from the javax StAX
         * reader above and brings its own XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUdfText) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no instance. It wraps the stream so that its events are checked against this type
         * as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Options given here control how that check is set up; null matches the single-argument
         * form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
