/*
 * Binds a string-valued XML Schema simple type to a Java interface and gives static ways to create
 * or read values of it. The `type` field is looked up once, when the interface is initialized, and
 * every factory method hands that same schema type to XMLBeans, so each result carries it. Values
 * come from a Java object through the schema type itself, or from XML in strings, files, URLs,
 * streams, readers, StAX readers, DOM nodes or XMLBeans input streams through the current thread's
 * context type loader. Each input kind has a null-options overload and one that passes the
 * caller's options through.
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
 * Through XmlString, instances get the usual XMLBeans string accessors; this interface adds only
 * the bound schema type and its Factory.
 */
public interface TypeParamValueTextb extends XmlString
{
    /**
     * Resolved with the class loader that loaded this interface, so the named type system must be
     * reachable from it. Because this runs in the interface's static initialization, a failed
     * lookup surfaces on first use of the type or of any Factory method.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeParamValueTextb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeparamvaluetextb0806type");
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * This is the one factory method that skips the context type loader and asks the schema
         * type to turn a Java object, such as a String holding the text, into a value of this
         * type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) type.newValue( obj ); }
        
        /**
         * Uses the loader of the current thread's context class loader, which may differ from the
         * loader that resolved `type`; null options mean XMLBeans defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the whole string as XML typed as this schema type; malformed input is reported as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reading the file can also fail with IOException, which reaches the caller next to
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(File file) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The XML parser decodes the bytes itself, so the encoding declared in the document
         * applies.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters from a Reader are already decoded, so an encoding declaration in the XML does
         * not change how the text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Unlike the file, URL, stream and reader forms, the StAX and DOM forms declare no
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans stream type, which adds that library's XMLStreamException to the
         * failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeParamValueTextb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no instance: it returns a stream that checks the events of the given stream
         * against `type` as they are read, so validation can happen while events are passed on.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only static members and this private constructor, Factory serves purely as a holder
         * for the methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
