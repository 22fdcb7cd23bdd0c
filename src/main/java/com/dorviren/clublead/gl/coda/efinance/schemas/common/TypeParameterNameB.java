/*
 * Ties a string-valued XML Schema simple type to a Java interface and exposes static creation and
 * parsing for it. The `type` field is resolved once at interface initialization, and all factory
 * methods pass that one schema type to XMLBeans, so created and parsed objects are typed alike.
 * Apart from newValue, which converts a Java object through the schema type, each method goes
 * through the current thread's context type loader. Every source kind comes in a pair: one
 * overload with null options and one forwarding the caller's XmlOptions.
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
 * Extends XmlString, so string reading and writing come from XMLBeans; the only additions are the
 * schema type handle and its Factory.
 */
public interface TypeParameterNameB extends XmlString
{
    /**
     * Looked up with this interface's own class loader, so the type system named here must be on
     * that loader's path. A failed lookup in this static initialization shows up when the type or
     * a Factory method is first touched.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeParameterNameB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeparameternameb1dc9type");
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object, for example a String with the parameter text, directly through
         * the schema type instead of the context type loader used by the other methods.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the thread's context class loader rather than the
         * interface's loader; null options leave XMLBeans defaults in force.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's options forwarded instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Treats the string as a complete XML text and types the result as this schema type;
         * syntax errors surface as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * File access problems propagate as IOException in addition to parsing errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(File file) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched from the URL before parsing, so retrieval failures arrive as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are decoded by the XML parser using the document's own encoding declaration.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Text from a Reader is already in characters, so the document's encoding declaration
         * plays no part in decoding it.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Only XmlException is declared here; there is no IOException path for StAX or DOM input.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLBeans input stream form can also raise that library's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterNameB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against `type` while they are consumed,
         * rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with the final modifier, this keeps Factory a purely static holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
