/*
 * Maps a string-valued XML Schema simple type onto a Java interface with static creation and
 * parsing. The schema type in `type` is fetched once as the interface initializes; each factory
 * method passes it to XMLBeans so results are bound to that type. newValue builds a value from a
 * Java object through the schema type, while newInstance, parse and newValidatingXMLInputStream go
 * through the current thread's context type loader. For each source (string, file, URL, byte
 * stream, reader, StAX reader, DOM node, XMLBeans input stream), one overload passes null options
 * and its twin passes the caller's options.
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
 * XmlString supplies the string-value behaviour; what this interface adds is the schema type
 * binding and the Factory below.
 */
public interface TypeParameterValueB extends XmlString
{
    /**
     * Looked up through the class loader of this interface, so the named type system must be
     * visible to it. Since this is static initialization, a lookup failure appears the first time
     * the interface or its Factory is used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeParameterValueB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeparametervalueb822ftype");
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Differs from the rest of Factory by asking the schema type itself to convert the object,
         * such as a String with the value's text, with no type loader involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) type.newValue( obj ); }
        
        /**
         * Creates an empty instance via the context class loader of the calling thread, which need
         * not be the loader that resolved `type`; null options apply XMLBeans defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Reads the string as a full XML text of this schema type; parse failures are thrown as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Besides XmlException, file reading failures reach the caller as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(File file) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieval from the URL happens before parsing, so access errors come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser decodes the raw bytes, honouring the encoding the document declares.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Input from a Reader is already characters, so a declared encoding in the XML does not
         * govern decoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX and DOM input declare only XmlException, with no IOException path.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * This overload can also fail with the XMLBeans stream library's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParameterValueB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of building a value, wraps the stream so its events are checked against `type`
         * as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is final and cannot be constructed, so it acts only as a container for the
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
