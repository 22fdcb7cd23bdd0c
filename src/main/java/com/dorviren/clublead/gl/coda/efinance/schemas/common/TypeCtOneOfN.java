/*
 * Declares a schema type that adds no enumeration values of its own to TypeBaseEnum, and provides
 * typed ways to create or parse it. Factory hands each input, together with the SchemaType held in
 * the static type field, to the type loader of the current thread's context and casts the result
 * to this interface. All factory methods read type, so the lookup in the interface's static
 * initialization has run before any of them returns. Because nothing here adds accessors or
 * constants, callers work with the members inherited from TypeBaseEnum.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Apart from the factory and the type handle, this interface adds no members to TypeBaseEnum.
 */
public interface TypeCtOneOfN extends TypeBaseEnum {

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the resolved schema type to wrap obj as a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) type.newValue( obj ); }
        
        /**
         * Creates a blank instance with default options by passing null to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The caller's options are passed on to the loader instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in the string; the cast assumes the loader returns an instance of
          // this interface for this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Parses XML text as in the version above, with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(File file) throws XmlException, IOException {
          // Loads the file's content and parses it against type; read failures raise IOException
          // and bad content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.net.URL u) throws XmlException, IOException {
          // Fetches and parses the resource at the URL.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from raw bytes, so the character encoding is worked out from the document
          // itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.io.Reader r) throws XmlException, IOException {
          // Parses from a reader whose characters are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader, and declares XmlException only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(org.w3c.dom.Node node) throws XmlException {
          // Treats an existing DOM node as the document to parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XmlBeans' XMLInputStream, so XMLStreamException may also be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtOneOfN) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an object, returns a stream that checks the events of xis against
          // this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor stops Factory from being instantiated; it exists only to group
         * the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Type handle shared by every Factory method, resolved from the compiled type system visible
     * to this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtOneOfN.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectoneofncdfdtype");
}
